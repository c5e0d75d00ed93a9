/*
 * Besides navigation actions 0 to 3, validates and submits the promo creation form for any other
 * action number. The form path reads the link and count fields, checks the count against the
 * screen's maxCount and the total cost against userCoins, then shows a progress dialog and
 * enqueues an asynchronous createPromo request whose result CreatePromoCallback handles. Each
 * rejection shows a message and sends no request.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.AboutusActivity;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.Rewards;
import com.zalrelin.rewards.activities.VideoActivity;
import com.zalrelin.rewards.promo.CreatePromo;
import com.zalrelin.rewards.promo.CreatePromoCallback;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.AppConstants;

public final class PromoSubmitClickListener implements View.OnClickListener {
    // Selects which screen's handler runs on click; target is that screen.
    public final int action;
    public final AppCompatActivity target;

    public PromoSubmitClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                InviteActivity inviteActivity = (InviteActivity)this.target;
                inviteActivity.startActivity(new Intent(inviteActivity.activity, FaqActivity.class).putExtra("type", "invite"));
                inviteActivity.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                return;
            case 1:
                ((AboutusActivity)this.target).openUrl(App.config.getTertiaryAboutUrl());
                return;
            case 2:
                ((Rewards)this.target).onBackPressed();
                return;
            case 3:
                ((VideoActivity)this.target).onBackPressed();
                return;
            default:
        }
        CreatePromo createPromo = (CreatePromo)this.target;
        // Link and count must both be non-empty; the title is not checked. The test uses the
        // untrimmed count, and Integer.parseInt throws NumberFormatException for trimmed text that
        // is not a plain integer, such as whitespace only.
        if (!createPromo.binding.link.getText().toString().isEmpty() && !createPromo.countInput.getText().toString().isEmpty()) {
            int count = Integer.parseInt(createPromo.countInput.getText().toString().trim());
            // A count above maxCount gets the max-promotion message; otherwise the cost check
            // follows, e.g. count 50 at coinsPerCount 10 costs 500 and proceeds only if userCoins
            // is at least 500.
            if (count <= createPromo.maxCount) {
                // The promotion costs coinsPerCount for each requested count.
                if (count * createPromo.coinsPerCount <= createPromo.userCoins) {
                    createPromo.progressDialog.show();
                    // Sends the user id, promo type, title, link, a null argument and the trimmed
                    // count as text; enqueue returns at once and CreatePromoCallback receives the
                    // response.
                    RetrofitClient.getClient(createPromo.activity).create(ApiService.class).createPromo(createPromo.session.getUserId(), createPromo.type, createPromo.binding.title.getText().toString(), createPromo.binding.link.getText().toString(), null, createPromo.countInput.getText().toString().trim()).enqueue(new CreatePromoCallback(createPromo));
                    return;
                }
                // The second showMessage argument is 1 here and 0 for the other two rejections.
                createPromo.showMessage(createPromo.getString(R.string.not_enough_coin), 1);
                return;
            }
            createPromo.showMessage(createPromo.getString(R.string.max_promomtion_limit) + AppConstants.maxPromotionLimit, 0);
            return;
        }
        createPromo.showMessage(createPromo.getString(R.string.please_fill_details), 0);
    }
}
