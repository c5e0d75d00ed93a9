/*
 * Shows the signed-in user's referral code and hands each of five buttons to a listener class
 * built with this activity and index 0; the actions live in those listeners.
 */
package com.zalrelin.rewards.account;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.databinding.ActivityInviteBinding;

/**
 * Shows the user's referral code with share and copy buttons and links to the invite FAQ.
 */
public class InviteActivity extends AppCompatActivity {
    public InviteActivity activity;
    public ActivityInviteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once from App.user in onCreate, so a changed code appears only after the screen is
        // created again; App.user must be set before this screen opens.
        binding.codeText.setText(App.user.getReferralCode());
        binding.shareButton.setOnClickListener(new ActionClickListener3(this, 0));
        binding.copyButton.setOnClickListener(new ClipboardClickListener(this, 0));
        binding.faqButton.setOnClickListener(new FaqNavigationClickListener(this, 0));
        binding.howButton.setOnClickListener(new PromoSubmitClickListener(this, 0));
        binding.backButton.setOnClickListener(new NavigationClickListener2(this, 0));
    }
}
