/*
 * Routes small UI clicks on several activities through one listener: type chooses the branch, and
 * host is cast to that branch's activity. The branches dismiss dialogs, go back, open the history
 * screen, run the daily FAQ handler or confirm a signup. Any type other than 0 to 5 is handled as
 * the support screen.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.PaymentActivity;
import com.zalrelin.rewards.activities.StoreList;
import com.zalrelin.rewards.offerwall.offers.DailyOffer;
import com.zalrelin.rewards.support.SupportActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final AppCompatActivity host;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FrontSignup frontSignup = (FrontSignup) this.host;
                frontSignup.confirmDialog.dismiss();
                // confirmed is set before signup is called, so it is already true while signup
                // runs; the three fields are trimmed before they are passed.
                frontSignup.confirmed = true;
                frontSignup.signup(frontSignup.binding.nameInput.getText().toString().trim(),
                        frontSignup.binding.emailInput.getText().toString().trim(),
                        frontSignup.binding.passwordInput.getText().toString().trim());
                return;
            }
            case 1:
                ((Profile) this.host).dialog.dismiss();
                return;
            case 2: {
                MainActivity mainActivity = (MainActivity) this.host;
                // Opens History on top of the main screen without finishing it.
                mainActivity.startActivity(new Intent(mainActivity.activity, History.class));
                return;
            }
            case 3:
                ((PaymentActivity) this.host).onBackPressed();
                return;
            case 4:
                ((StoreList) this.host).onBackPressed();
                return;
            case 5:
                ((DailyOffer) this.host).dailyFaq(view);
                return;
            default:
                ((SupportActivity) this.host).dialog.dismiss();
                return;
        }
    }

    public FinishClickListener(AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }
}
