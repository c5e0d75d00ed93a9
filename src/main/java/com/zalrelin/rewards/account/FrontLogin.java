/*
 * Signs a user in with email and password. login shows the loading dialog, sends a register
 * request and treats only a successful reply with code "201" as signed in, passing it to signedIn;
 * every other outcome goes into the one reused alert through showAlert. signedIn saves the reply's
 * data into App.session and restarts the task at MainActivity, and FrontSignup calls it too.
 */
package com.zalrelin.rewards.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.databinding.ActivityFrontLoginBinding;
import com.zalrelin.rewards.databinding.AlertDialogBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Email login. ClickDispatcher 0 checks the fields and calls login(); a refused login shows the
 * server's message in the alert, closed by DialogClickListener 0.
 */
public class FrontLogin extends AppCompatActivity {
    public FrontLogin activity;
    public ActivityFrontLoginBinding binding;
    public String emailPattern = Patterns.EMAIL_ADDRESS.pattern();
    public AlertDialogBinding alertBinding;
    public AlertDialog alertDialog;
    public AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityFrontLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        alertBinding = AlertDialogBinding.inflate(getLayoutInflater());
        alertDialog = CommonUtils.createDialog(this, alertBinding);
        alertBinding.secondaryButton.setVisibility(View.GONE);
        alertBinding.primaryButton.setText(getString(R.string.h6_ok));
        // The alert is built once here; showAlert only refills title and message before each show.
        alertBinding.primaryButton.setOnClickListener(new DialogClickListener(this, 0));
        loadingDialog = CommonUtils.createLoadingDialog(this);

        binding.loginButton.setOnClickListener(new ClickDispatcher(this, 0));
        binding.signupLink.setOnClickListener(new AccountClickListener(this, 0));
        binding.forgotLink.setOnClickListener(new LinkClickListener(this, 0));
        binding.privacyLink.setOnClickListener(new OptionClickListener(this, 0));
    }

    /** Asks the backend to sign in with email and password (register request type 1). */
    public void login(String email, String password) {
        // Shown before enqueueing and dismissed first in both callbacks, so it closes whatever the
        // outcome.
        loadingDialog.show();
        // Login sends no name and empty trailing strings; "email" names the sign-in method.
        String data = CommonUtils.build_register_request(this, "", email, password, "email", "", "", 1);
        RetrofitClient.getClient(this).create(ApiService.class).login(data).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                loadingDialog.dismiss();
                // Both conditions are needed; e.g. HTTP 200 with code "400" is refused and shows
                // that body's message. Calling equals on the literal also turns a null code into a
                // refusal.
                if (response.isSuccessful() && "201".equals(response.body().getCode())) {
                    signedIn(activity, response.body());
                } else {
                    // For HTTP error statuses Retrofit leaves body() null, so the generic message
                    // is shown.
                    showAlert(response.body() == null ? getString(R.string.try_again_later) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                loadingDialog.dismiss();
                // Network and conversion errors land here and get the generic message too.
                showAlert(getString(R.string.try_again_later));
            }
        });
    }

    private void showAlert(String message) {
        alertBinding.title.setText(getString(R.string.h6_login));
        alertBinding.message.setText(message);
        alertDialog.show();
    }

    /** Keeps the signed-in user and opens the home screen as the only screen left. */
    static void signedIn(Activity from, ApiResponse body) {
        // The session is written before the home screen starts.
        App.session.saveAll(body.getData());
        // NEW_TASK with CLEAR_TASK empties the task first, so back from MainActivity cannot return
        // to a login or signup screen.
        from.startActivity(new Intent(from, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        from.finish();
    }
}
