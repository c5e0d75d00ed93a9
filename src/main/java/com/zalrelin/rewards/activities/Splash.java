/*
 * Starts the app. onCreate builds a no-internet dialog with retry and exit buttons and a message
 * dialog, then calls startApp when the network is up or shows the no-internet dialog. startApp
 * fetches the server config, saves it into App.config and either calls proceed directly or first
 * shows the config's "message" text, whose continue button is handled by DialogClickListener.
 * proceed chooses the home or login screen from App.session. Any failed or empty config response
 * brings the no-internet dialog back.
 */
package com.zalrelin.rewards.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.account.AccountClickListener;
import com.zalrelin.rewards.account.DialogClickListener;
import com.zalrelin.rewards.account.LoginMainActivity;
import com.zalrelin.rewards.account.OptionClickListener;
import com.zalrelin.rewards.databinding.ActivitySplashBinding;
import com.zalrelin.rewards.databinding.AlertDialogBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher: checks the network, loads the server config, shows the server's message if any, then
 * opens the login landing or the home screen depending on the stored session.
 */
public class Splash extends AppCompatActivity {
    public AlertDialog noInternetDialog;
    public AlertDialog messageDialog;
    private AlertDialogBinding messageBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is not kept because nothing on the splash layout is changed later.
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());

        // Retry re-checks the network (AccountClickListener 4), Exit goes home (OptionClickListener 4).
        AlertDialogBinding noInternetBinding = AlertDialogBinding.inflate(getLayoutInflater());
        noInternetDialog = CommonUtils.createDialog(this, noInternetBinding);
        noInternetBinding.title.setText(getString(R.string.no_internet));
        noInternetBinding.message.setText(getString(R.string.h6_check_connection));
        noInternetBinding.primaryButton.setText(getString(R.string.h6_retry));
        noInternetBinding.secondaryButton.setText(getString(R.string.h6_exit));
        noInternetBinding.secondaryButton.setVisibility(View.VISIBLE);
        noInternetBinding.primaryButton.setOnClickListener(new AccountClickListener(this, 4));
        noInternetBinding.secondaryButton.setOnClickListener(new OptionClickListener(this, 4));

        messageBinding = AlertDialogBinding.inflate(getLayoutInflater());
        // Filled in startApp only when the config carries a message.
        messageDialog = CommonUtils.createDialog(this, messageBinding);
        messageBinding.primaryButton.setText(getString(R.string.h6_continue));
        messageBinding.secondaryButton.setVisibility(View.GONE);
        messageBinding.primaryButton.setOnClickListener(new DialogClickListener(this, 3));

        // Without a network the config request is not sent at all.
        if (CommonUtils.isNetworkAvailable(this)) {
            startApp();
        } else {
            noInternetDialog.show();
        }
    }

    /** Loads the server config and its optional message; a failed load offers the retry dialog again. */
    public void startApp() {
        RetrofitClient.getClient(this).create(ApiService.class).getConfig().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A non-2xx reply or an empty body is treated like a lost connection.
                if (!response.isSuccessful() || response.body() == null) {
                    noInternetDialog.show();
                    return;
                }
                // The config is saved before "message" is read, so proceed and later screens see
                // the new values.
                App.config.saveAll(response.body().getData());
                String message = App.config.getString("message");
                // isEmpty treats null and "" alike, so either one skips the dialog.
                if (TextUtils.isEmpty(message)) {
                    proceed();
                } else {
                    messageBinding.title.setText(getString(R.string.app_name));
                    messageBinding.message.setText(message);
                    messageDialog.show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                noInternetDialog.show();
            }
        });
    }

    /** Signed in: home screen; signed out: login landing. */
    public void proceed() {
        Class<?> next = App.session.isLoggedIn() ? MainActivity.class : LoginMainActivity.class;
        startActivity(new Intent(this, next));
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }
}
