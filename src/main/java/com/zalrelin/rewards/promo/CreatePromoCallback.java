/*
 * Retrofit callback that reports to the CreatePromo it was built with. Both outcomes first dismiss
 * that screen's progress dialog. Success stores the new balance, refreshes the display and shows
 * the created dialog with the server's message. Every other case goes to showMessage with kind 0.
 */
package com.zalrelin.rewards.promo;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The backend's answer to a new promotion: on success the new balance and the created dialog,
 * otherwise the server's message.
 */
public final class CreatePromoCallback implements Callback<ApiResponse> {
    public final CreatePromo createPromo;

    public CreatePromoCallback(CreatePromo createPromo) {
        this.createPromo = createPromo;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        createPromo.progressDialog.dismiss();
        ApiResponse body = response.body();
        // Success needs a 2xx status, a body and the code string "201"; for example, HTTP 200 with
        // code "200" goes to the else branch.
        if (response.isSuccessful() && body != null && "201".equals(body.getCode())) {
            // Stored before showBalance, which reads the session again.
            createPromo.session.setBalance(body.getBalance());
            createPromo.showBalance();
            createPromo.doneBinding.message.setText(body.getMessage());
            createPromo.dialog.show();
        } else {
            // Retrofit leaves the body null on error statuses, so the generic failure text is
            // shown then.
            createPromo.showMessage(body != null ? body.getMessage() : createPromo.getString(R.string.request_failed), 0);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        createPromo.progressDialog.dismiss();
        createPromo.showMessage(createPromo.getString(R.string.request_failed), 0);
    }
}
