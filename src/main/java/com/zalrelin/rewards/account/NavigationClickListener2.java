/*
 * Handles three kinds of click by action number: going back from the invite screen, opening the
 * primary about URL, and, for any other value, opening the store list from the promo screen. The
 * target must be the class the chosen branch casts to.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.activities.AboutusActivity;
import com.zalrelin.rewards.activities.StoreList;
import com.zalrelin.rewards.promo.CreatePromo;

public final class NavigationClickListener2 implements View.OnClickListener {
    // Selects which screen's handler runs on click; target is that screen.
    public final int action;
    public final AppCompatActivity target;

    public NavigationClickListener2(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((InviteActivity)this.target).onBackPressed();
                return;
            case 1:
                ((AboutusActivity)this.target).openUrl(App.config.getPrimaryAboutUrl());
                return;
            default:
        }
        CreatePromo createPromo = (CreatePromo)this.target;
        // No transition override follows, unlike the FAQ launches.
        createPromo.startActivity(new Intent(createPromo.activity, StoreList.class));
    }
}
