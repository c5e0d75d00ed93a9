/*
 * Handles several clicks by type through an if chain, casting host in each branch. The branches
 * dismiss the signup info dialog, go back, open the about screen, open a chat link from the
 * payment screen, or open the daily offer submit screen for the selected task.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.Responsemodel.TaskItem;
import com.zalrelin.rewards.activities.AboutusActivity;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.PaymentActivity;
import com.zalrelin.rewards.activities.SubmitDailyoffer;
import com.zalrelin.rewards.offerwall.offers.DailyOffer;

public final class SupportClickListener implements View.OnClickListener {
    public final AppCompatActivity host;
    public final int type;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            ((FrontSignup) this.host).infoDialog.dismiss();
            return;
        }
        if (i == 1) {
            ((ReferBonusActivity) this.host).onBackPressed();
            return;
        }
        if (i == 2) {
            MainActivity mainActivity = (MainActivity) this.host;
            mainActivity.startActivity(new Intent(mainActivity.activity, AboutusActivity.class));
            return;
        }
        // Type 3 skips this block and reaches the payment branch at the end; every type other than
        // 0 to 4 goes to the daily offer branch.
        if (i != 3) {
            if (i == 4) {
                ((SubmitDailyoffer) this.host).onBackPressed();
                return;
            } else {
                DailyOffer dailyOffer = (DailyOffer) this.host;
                // selectedIndex must be a valid index into offerList, or get throws
                // IndexOutOfBoundsException.
                dailyOffer.startActivity(new Intent(dailyOffer.activity, SubmitDailyoffer.class)
                        .putExtra("id", ((TaskItem) dailyOffer.offerList.get(dailyOffer.selectedIndex)).getId()));
                return;
            }
        }
        PaymentActivity paymentActivity = (PaymentActivity) this.host;
        // The support dialog is dismissed before the link opens.
        paymentActivity.supportDialog.dismiss();
        // whatsappNumber is inserted into the URL as it is; the text parameter is already
        // percent-encoded.
        paymentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send/?phone=" + paymentActivity.whatsappNumber + "&text=I%20want%20to%20purchase%20coin&app_absent=0/")));
    }

    public SupportClickListener(AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }
}
