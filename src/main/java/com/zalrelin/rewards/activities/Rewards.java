/*
 * Lists the rewards of one category and lets the user redeem one. onCreate builds the list, the
 * redeem form, the result dialog, a loading dialog the user cannot cancel and an ad object, then
 * requests the rewards of the "id" extra through RewardsCallback. onItemClick fills the form for
 * the tapped reward and gives its redeem button a RewardClickListener holding the input, the input
 * kind, the coin cost and the reward id. redeem sends the request and reports through showAlert;
 * on success it leaves closing the loader to RewardsDismissTask, which it posts on the main
 * thread.
 */
package com.zalrelin.rewards.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.Responsemodel.RewardResponse;
import com.zalrelin.rewards.account.DispatchClickListener;
import com.zalrelin.rewards.account.FaqNavigationClickListener;
import com.zalrelin.rewards.account.PromoSubmitClickListener;
import com.zalrelin.rewards.account.SettingsClickListener;
import com.zalrelin.rewards.adapters.RewardAdapter;
import com.zalrelin.rewards.databinding.ActivityRewardsBinding;
import com.zalrelin.rewards.databinding.DialogRedeemBinding;
import com.zalrelin.rewards.databinding.LayoutMessageDialogBinding;
import com.zalrelin.rewards.listener.OnItemClickListener;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.SessionManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The rewards of the category in the "id" extra (RewardsCallback). A tap opens the redeem form
 * (RewardClickListener checks it), and redeem() asks the backend, which takes the coins.
 */
public class Rewards extends AppCompatActivity implements OnItemClickListener {
    public Rewards activity;
    public Context context;
    public ActivityRewardsBinding binding;
    /**
     * A raw list shared with the adapter; onItemClick casts its entries to RewardResponse.Data, so
     * only that type may be added.
     */
    public final ArrayList rewardList = new ArrayList();
    public RewardAdapter adapter;
    public SessionManager prefManager;
    public final String emailPattern = Patterns.EMAIL_ADDRESS.pattern();
    /**
     * Index of the reward whose form is open, set on each tap.
     */
    public int selectedPosition;
    /** The redeem form. */
    public Dialog dialog;
    public DialogRedeemBinding formBinding;
    /** The result message. */
    public Dialog infoDialog;
    public LayoutMessageDialogBinding alertBinding;
    public ProgressDialog loadingDialog;
    public com.ads.androidsdk.sdk.format.i ad;

    /** Stops the loader and shows the no-data text. */
    public static void showError(Rewards rewards) {
        rewards.binding.shimmer.cancelAnimation();
        rewards.binding.shimmer.setVisibility(View.GONE);
        rewards.binding.noResult.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        prefManager = App.session;
        binding = ActivityRewardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new RewardAdapter(this, rewardList);
        adapter.itemListener = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.faq.setOnClickListener(new FaqNavigationClickListener(this, 3));
        binding.back.setOnClickListener(new PromoSubmitClickListener(this, 2));

        formBinding = DialogRedeemBinding.inflate(getLayoutInflater());
        dialog = new Dialog(this);
        dialog.setContentView(formBinding.getRoot());
        formBinding.closeButton.setOnClickListener(new DispatchClickListener(this, 2));
        alertBinding = LayoutMessageDialogBinding.inflate(getLayoutInflater());
        infoDialog = new Dialog(this);
        infoDialog.setContentView(alertBinding.getRoot());
        alertBinding.primaryButton.setOnClickListener(new SettingsClickListener(this, 3));
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.loading_wait));
        // The user cannot dismiss the loader, so it stays until a callback or RewardsDismissTask
        // closes it.
        loadingDialog.setCancelable(false);
        ad = new com.ads.androidsdk.sdk.format.i(this);
        ad.a();

        // The "id" extra names the category; RewardsCallback gets this activity to fill the list.
        RetrofitClient.getClient(this).create(ApiService.class).getRewards(getIntent().getStringExtra("id"))
                .enqueue(new RewardsCallback(this));
    }

    /** Opens the redeem form of the tapped reward; its input kind comes from the reward. */
    @Override
    public void onItemClick(View view, int position) {
        selectedPosition = position;
        RewardResponse.Data reward = (RewardResponse.Data) rewardList.get(position);
        // A missing input kind is treated as text, and any value other than "email" or "number"
        // also takes the text branch.
        String type = reward.getInputType() == null ? "text" : reward.getInputType();
        formBinding.title.setText(reward.getTitle());
        formBinding.coins.setText(getString(R.string.coins_needed, reward.getCoins()));
        // One form dialog is reused for every reward, so the field is cleared of the last entry.
        formBinding.input.setText("");
        if (type.equals("email")) {
            formBinding.input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            formBinding.input.setHint(R.string.email_hint);
        } else if (type.equals("number")) {
            formBinding.input.setInputType(InputType.TYPE_CLASS_NUMBER);
            formBinding.input.setHint(R.string.redeem_number_hint);
        } else {
            formBinding.input.setInputType(InputType.TYPE_CLASS_TEXT);
            formBinding.input.setHint(R.string.redeem_text_hint);
        }
        // Each tap installs a new listener, so the button acts on the tapped reward. The cost is
        // parsed here, e.g. " 250 " becomes 250; a non-numeric cost throws before the dialog
        // opens.
        formBinding.redeemButton.setOnClickListener(new RewardClickListener(this, formBinding.input, type,
                Integer.parseInt(reward.getCoins().trim()), reward.getId()));
        dialog.show();
    }

    /** Asks the backend to redeem rewardId to detail; it takes the coins and records the request. */
    public void redeem(String detail, String rewardId) {
        loadingDialog.show();
        RetrofitClient.getClient(this).create(ApiService.class).redeem(detail, rewardId).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Success needs an HTTP success with code "201"; the form closes and the new
                // balance is stored.
                if (response.isSuccessful() && response.body() != null && "201".equals(response.body().getCode())) {
                    dialog.dismiss();
                    prefManager.setBalance(response.body().getBalance());
                    showAlert(response.body().getMessage(), "success");
                    // Closes the loader and shows an interstitial when one is loaded.
                    new Handler(Looper.getMainLooper()).post(new RewardsDismissTask(Rewards.this));
                } else {
                    // On any other answer the form stays open, so the user can correct the detail
                    // and retry.
                    loadingDialog.dismiss();
                    // Retrofit gives no body for a non-2xx reply, so that case shows the
                    // request-failed text.
                    showAlert(response.body() != null ? response.body().getMessage() : getString(R.string.request_failed), "error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                loadingDialog.dismiss();
                showAlert(getString(R.string.request_failed), "error");
            }
        });
    }

    /** Shows message in the result dialog; type is "success" or "error". */
    public void showAlert(String message, String type) {
        // Any type other than "success" gets the error title.
        alertBinding.title.setText(type.equals("success") ? R.string.redeem_success : R.string.error_title);
        alertBinding.message.setText(message);
        infoDialog.show();
    }
}
