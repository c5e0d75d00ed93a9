/*
 * Shows the signed-in user's name, email and coin balance, read once from App.session in onCreate,
 * and connects eight buttons to listener classes. The aliases are all set in onCreate, so a
 * listener using either name reaches the same object.
 */
package com.zalrelin.rewards.account;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.databinding.ActivityProfileBinding;
import com.zalrelin.rewards.databinding.AlertDialogBinding;
import com.zalrelin.rewards.utils.CommonUtils;
import com.zalrelin.rewards.utils.SessionManager;

/**
 * The signed-in user, logout and account deletion, and links to the user's other pages.
 * The listeners name one dialog, one loading dialog and one store under two names each.
 */
public class Profile extends AppCompatActivity {
    public Profile activity;
    public ActivityProfileBinding binding;
    public AlertDialogBinding alertBinding;
    public AlertDialog alertDialog;
    public AlertDialog dialog;
    public AlertDialog progressDialog;
    public AlertDialog loadingDialog;
    public SessionManager session;
    public SessionManager prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        session = App.session;
        // prefs is the same SessionManager as session, so changes through either name are seen
        // through both.
        prefs = session;
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        alertBinding = AlertDialogBinding.inflate(getLayoutInflater());
        alertDialog = CommonUtils.createDialog(this, alertBinding);
        // Dismissing through either name closes the same dialog; ProfileRequestCallback dismisses
        // it as alertDialog.
        dialog = alertDialog;
        progressDialog = CommonUtils.createLoadingDialog(this);
        loadingDialog = progressDialog;

        binding.nameText.setText(session.getName());
        binding.emailText.setText(session.getEmail());
        // Formatted with the h6_coins string resource; the shown balance is not updated until the
        // screen is created again.
        binding.balanceText.setText(getString(R.string.h6_coins, session.getBalance()));

        // OptionClickListener, AccountClickListener, QuizClickListener, NavigationClickListener
        // and LinkClickListener also serve FrontLogin or ForgotPassword with index 0; here they
        // get index 1.
        binding.logoutButton.setOnClickListener(new OptionClickListener(this, 1));
        binding.deleteButton.setOnClickListener(new AccountClickListener(this, 1));
        binding.notificationsButton.setOnClickListener(new ActivityClickListener(this, 0));
        binding.historyButton.setOnClickListener(new QuizClickListener(this, 1));
        binding.leaderboardButton.setOnClickListener(new NavigationClickListener(this, 1));
        binding.supportButton.setOnClickListener(new MultiClickListener(this, 0));
        binding.faqButton.setOnClickListener(new LinkClickListener(this, 1));
        binding.inviteButton.setOnClickListener(new ActivityClickListener2(this, 0));
    }
}
