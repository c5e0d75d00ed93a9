/*
 * Maps action numbers to screen actions: launching the FAQ with type "invite" or "redeem", opening
 * the secondary about URL, or switching the main screen to English. Actions 0 to 3 return inside
 * the switch; every other value falls through to a back press on the promo screen. The target's
 * class must match the case the action selects, or the cast throws ClassCastException.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.AboutusActivity;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.Rewards;
import com.zalrelin.rewards.promo.CreatePromo;

public final class FaqNavigationClickListener implements View.OnClickListener {
    // Selects which screen's handler runs on click; target is that screen.
    public final int action;
    public final AppCompatActivity target;

    public FaqNavigationClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                InviteActivity inviteActivity = (InviteActivity)this.target;
                // Same behaviour as action 0 of PromoSubmitClickListener.
                inviteActivity.startActivity(new Intent(inviteActivity.activity, FaqActivity.class).putExtra("type", "invite"));
                inviteActivity.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                return;
            case 1:
                ((AboutusActivity)this.target).openUrl(App.config.getSecondaryAboutUrl());
                return;
            case 2:
                MainActivity mainActivity = (MainActivity)this.target;
                mainActivity.languageDialog.dismiss();
                // The dialog closes before setLanguage("en"); SettingsClickListener action 2
                // instead stores "en" under SELECTED_LANGUAGE without calling setLanguage.
                mainActivity.setLanguage("en");
                return;
            case 3:
                Rewards rewards = (Rewards)this.target;
                // The "redeem" type is also launched from RewardCategory by ActionClickListener3
                // action 3.
                rewards.startActivity(new Intent(rewards.activity, FaqActivity.class).putExtra("type", "redeem"));
                rewards.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                return;
            default:
        }
        ((CreatePromo)this.target).onBackPressed();
    }
}
