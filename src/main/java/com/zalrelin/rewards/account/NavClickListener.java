/*
 * Handles clicks for the signup, refer bonus, main, daily offer submit and daily offer screens,
 * chosen by type, with host cast to match. The refer bonus branch is a two-step flow. The first
 * click requests an OTP for the refer code, and ReferOtpCallback sets otpSent on success. After
 * that, each click verifies the typed OTP against the same code.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.activities.GalleryPermissionListener;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.SubmitDailyoffer;
import com.zalrelin.rewards.offerwall.offers.DailyOffer;
import com.zalrelin.rewards.utils.AppConstants;
import com.zalrelin.rewards.utils.CommonUtils;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.karumi.dexter.Dexter;

public final class NavClickListener implements View.OnClickListener {
    public final AppCompatActivity host;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Opens AppConstants.SIGNUP_LINK through CommonUtils.openLink, using the signup
                // activity as context.
                CommonUtils.openLink(((FrontSignup) this.host).activity, AppConstants.SIGNUP_LINK);
                return;
            case 1: {
                ReferBonusActivity referBonusActivity = (ReferBonusActivity) this.host;
                // otpSent stays false until ReferOtpCallback accepts the send reply, so it decides
                // which of the two requests this click makes.
                if (referBonusActivity.otpSent) {
                    String otp = referBonusActivity.binding.otpInput.getText().toString().trim();
                    referBonusActivity.showLoading();
                    // The refer field is disabled after a successful send, so the code read here
                    // is the one the OTP was sent for.
                    RetrofitClient.getClient(referBonusActivity.activity).create(ApiService.class)
                            .verifyReferOtp(otp, referBonusActivity.binding.referInput.getText().toString())
                            .enqueue(new ReferVerifyCallback(referBonusActivity));
                } else {
                    String value = referBonusActivity.binding.referInput.getText().toString().trim();
                    referBonusActivity.showLoading();
                    RetrofitClient.getClient(referBonusActivity.activity).create(ApiService.class)
                            .sendReferOtp(value, "verify").enqueue(new ReferOtpCallback(referBonusActivity));
                }
                return;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) this.host;
                // Opens Profile on top of the main screen.
                mainActivity.startActivity(new Intent(mainActivity.activity, Profile.class));
                return;
            }
            case 3: {
                SubmitDailyoffer submitDailyoffer = (SubmitDailyoffer) this.host;
                // Dexter checks READ_EXTERNAL_STORAGE and requests it when needed;
                // GalleryPermissionListener receives the outcome.
                Dexter.withActivity(submitDailyoffer.activity).withPermission("android.permission.READ_EXTERNAL_STORAGE")
                        .withListener(new GalleryPermissionListener(submitDailyoffer)).check();
                return;
            }
            default:
                ((DailyOffer) this.host).onBackPressed();
                return;
        }
    }

    public NavClickListener(AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }
}
