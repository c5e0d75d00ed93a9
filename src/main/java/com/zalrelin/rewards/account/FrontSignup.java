/*
 * Registers a new account. login checks every field, marking each bad one, then checks
 * connectivity and opens the terms question; signup sends a register request only while confirmed
 * is true and, on a successful reply with code "201", signs in through FrontLogin.signedIn.
 * Refusals and failures go to a reused info dialog. Both dialogs are built once in onCreate and
 * only refilled afterwards.
 */
package com.zalrelin.rewards.account;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.databinding.ActivityFrontSignupBinding;
import com.zalrelin.rewards.databinding.AlertDialogBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signup. The button (ActionClickListener2 0) checks the form and asks to accept the terms; accept
 * (FinishClickListener 0) signs up, decline (MenuClickListener 0) leaves for the home screen.
 */
public class FrontSignup extends AppCompatActivity {
    public FrontSignup activity;
    public ActivityFrontSignupBinding binding;
    /**
     * Starts false; signup sends nothing until it is set true.
     */
    public boolean confirmed;
    public AlertDialog confirmDialog;
    public AlertDialogBinding infoBinding;
    public AlertDialog infoDialog;
    public AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityFrontSignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The terms question keeps only a local binding because its texts are fixed here and never
        // changed later.
        AlertDialogBinding confirmBinding = AlertDialogBinding.inflate(getLayoutInflater());
        confirmDialog = CommonUtils.createDialog(this, confirmBinding);
        confirmBinding.title.setText(getString(R.string.h6_terms));
        confirmBinding.message.setText(getString(R.string.h6_accept_terms));
        confirmBinding.primaryButton.setText(getString(R.string.yes));
        confirmBinding.secondaryButton.setText(getString(R.string.no));
        // Shown explicitly, unlike the one-button info dialog, which hides its second button.
        confirmBinding.secondaryButton.setVisibility(View.VISIBLE);
        confirmBinding.primaryButton.setOnClickListener(new FinishClickListener(this, 0));
        confirmBinding.secondaryButton.setOnClickListener(new MenuClickListener(this, 0));

        infoBinding = AlertDialogBinding.inflate(getLayoutInflater());
        infoDialog = CommonUtils.createDialog(this, infoBinding);
        infoBinding.secondaryButton.setVisibility(View.GONE);
        infoBinding.primaryButton.setText(getString(R.string.h6_ok));
        infoBinding.primaryButton.setOnClickListener(new SupportClickListener(this, 0));
        loadingDialog = CommonUtils.createLoadingDialog(this);

        binding.signupButton.setOnClickListener(new ActionClickListener2(this, 0));
        binding.termsLink.setOnClickListener(new NavClickListener(this, 0));
    }

    /** Checks name, email and password, marking each bad field, then asks for the terms. */
    public void login(View view) {
        // All three checks run even after one fails, so every bad field gets its error at once;
        // e.g. an empty name and a 4-character password mark both.
        boolean valid = true;
        // Trimmed first, so a name of only spaces counts as empty.
        if (binding.nameInput.getText().toString().trim().isEmpty()) {
            binding.nameInput.setError(getString(R.string.error_field_required));
            valid = false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailInput.getText().toString().trim()).matches()) {
            binding.emailInput.setError(getString(R.string.error_invalid_email));
            valid = false;
        }
        // Counted after trim, so six spaces give length 0 and fail.
        if (binding.passwordInput.getText().toString().trim().length() < 6) {
            binding.passwordInput.setError(getString(R.string.h6_password_short));
            valid = false;
        }
        if (!valid) {
            return;
        }
        // The network check comes after the form, so an offline user with bad fields sees field
        // errors rather than the toast.
        if (!CommonUtils.isNetworkAvailable(this)) {
            CommonUtils.showWarningToast(activity, getString(R.string.no_internet));
            return;
        }
        // No request yet; the account is created only after the terms answer.
        confirmDialog.show();
    }

    /** Creates the account once the terms are accepted (register request type 0). */
    public void signup(String name, String email, String password) {
        // Returns with no dialog or message when the terms are not accepted.
        if (!confirmed) {
            return;
        }
        loadingDialog.show();
        // Same builder as FrontLogin.login but with type 0 and the typed name.
        String data = CommonUtils.build_register_request(this, name, email, password, "email", "", "", 0);
        RetrofitClient.getClient(this).create(ApiService.class).signup(data).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                loadingDialog.dismiss();
                // On "201" the new account is signed in at once, and the task restarts at the home
                // screen.
                if (response.isSuccessful() && "201".equals(response.body().getCode())) {
                    FrontLogin.signedIn(activity, response.body());
                } else {
                    // A null body, as Retrofit gives for HTTP error statuses, falls back to
                    // try_again_later.
                    showInfo(response.body() == null ? getString(R.string.try_again_later) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                loadingDialog.dismiss();
                showInfo(getString(R.string.try_again_later));
            }
        });
    }

    private void showInfo(String message) {
        infoBinding.title.setText(getString(R.string.h6_signup));
        infoBinding.message.setText(message);
        infoDialog.show();
    }
}
