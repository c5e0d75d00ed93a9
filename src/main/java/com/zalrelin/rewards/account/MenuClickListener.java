/*
 * Dispatches clicks for several activities by type, and each branch casts host to the activity it
 * expects. The branches leave to the home screen from the signup confirm dialog, send a profile
 * request, open the invite or FAQ screens, or check and send the support form. The network
 * branches show a progress dialog and then enqueue a Retrofit call whose callback receives the
 * activity, so the reply is handled outside this listener.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.PaymentActivity;
import com.zalrelin.rewards.activities.StoreList;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.support.SupportActivity;
import com.zalrelin.rewards.support.SupportCallback;
import com.zalrelin.rewards.utils.CommonUtils;

public final class MenuClickListener implements View.OnClickListener {
    public final AppCompatActivity host;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FrontSignup frontSignup = (FrontSignup) this.host;
                frontSignup.confirmDialog.dismiss();
                // Sends the user to the home screen.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                // FLAG_ACTIVITY_NEW_TASK lets the home screen start in its own task rather than
                // inside this app's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                frontSignup.startActivity(intent);
                return;
            }
            case 1: {
                Profile profile = (Profile) this.host;
                // The dialog is shown before the request is queued; ProfileRequestCallback
                // receives the profile activity to act on the reply.
                profile.progressDialog.show();
                RetrofitClient.getClient(profile.activity).create(ApiService.class)
                        .submitProfileRequest(CommonUtils.build_normal_request("", 13, 0)).enqueue(new ProfileRequestCallback(profile));
                return;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) this.host;
                // Opens InviteActivity on top of the main screen, which stays open.
                mainActivity.startActivity(new Intent(mainActivity.activity, InviteActivity.class));
                return;
            }
            case 3: {
                PaymentActivity paymentActivity = (PaymentActivity) this.host;
                paymentActivity.startActivity(new Intent(paymentActivity.activity, FaqActivity.class).putExtra("type", "coinstore"));
                // overridePendingTransition must run right after startActivity to replace the
                // animation of that launch.
                paymentActivity.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                return;
            }
            case 4: {
                StoreList storeList = (StoreList) this.host;
                // Same FAQ screen and "coinstore" type as the payment branch, reached from the
                // store list.
                storeList.startActivity(new Intent(storeList.activity, FaqActivity.class).putExtra("type", "coinstore"));
                storeList.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                return;
            }
            default: {
                SupportActivity supportActivity = (SupportActivity) this.host;
                // Fields are checked in order: email, subject, message. The first empty one shows
                // a short toast and nothing is sent.
                if (supportActivity.binding.emailInput.getText().toString().isEmpty()) {
                    Toast.makeText(supportActivity.activity, supportActivity.getString(R.string.error_invalid_email), Toast.LENGTH_SHORT).show();
                } else if (supportActivity.binding.subjectInput.getText().toString().isEmpty()) {
                    Toast.makeText(supportActivity.activity, supportActivity.getString(R.string.please_fill_details), Toast.LENGTH_SHORT).show();
                } else if (supportActivity.binding.messageInput.getText().toString().isEmpty()) {
                    Toast.makeText(supportActivity.activity, supportActivity.getString(R.string.please_fill_details), Toast.LENGTH_SHORT).show();
                } else {
                    // The values are read again after the checks and sent untrimmed, so text made
                    // only of spaces passes the empty checks and is sent as typed.
                    String email = supportActivity.binding.emailInput.getText().toString();
                    String subject = supportActivity.binding.subjectInput.getText().toString();
                    String message = supportActivity.binding.messageInput.getText().toString();
                    // The progress dialog is shown before the call is queued; SupportCallback
                    // receives the activity to handle the reply.
                    supportActivity.progressDialog.show();
                    RetrofitClient.getClient(supportActivity.activity).create(ApiService.class)
                            .sendSupportMessage(email, subject, message).enqueue(new SupportCallback(supportActivity));
                }
                return;
            }
        }
    }

    public MenuClickListener(AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }
}
