/*
 * Handles back, dialog-dismiss and navigation clicks for several screens, picking the branch from
 * actionId and casting target accordingly. Ids above 3 use the PromoWeb branch, which opens
 * CreatePromo.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import com.zalrelin.rewards.activities.BannerCallback;
import com.zalrelin.rewards.activities.Games;
import com.zalrelin.rewards.activities.ScratchActivity;
import com.zalrelin.rewards.promo.CreatePromo;
import com.zalrelin.rewards.promo.PromoWeb;

public final class BackClickListener implements View.OnClickListener
{
    public final int actionId;
    public final Object target;

    public BackClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        switch (actionId) {
            case 0:
                ((NotificationActivity) this.target).onBackPressed();
                return;
            case 1:
                ((Games) this.target).onBackPressed();
                return;
            case 2:
                ((BannerCallback) this.target).activity.dialog.dismiss();
                return;
            case 3:
                ScratchActivity scratchActivity = (ScratchActivity) this.target;
                scratchActivity.onBackPressed();
                return;
            default:
                PromoWeb promoWeb = (PromoWeb) this.target;
                // The PromoWeb activity itself is the Context, and type=web is passed as an extra
                // to CreatePromo.
                Intent intent = new Intent(promoWeb, CreatePromo.class);
                intent.putExtra("type", "web");
                promoWeb.startActivity(intent);
                return;
        }
    }
}
