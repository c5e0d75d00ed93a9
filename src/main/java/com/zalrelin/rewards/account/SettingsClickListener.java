/*
 * Dispatches clicks by action number: dismissing info dialogs, going back from an article, storing
 * English as the selected language, or opening the promo creation screen. Actions 0 to 3 return
 * inside the switch; any other value falls through to the PromoVideo branch.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.activities.ArticleActivity;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.Rewards;
import com.zalrelin.rewards.promo.CreatePromo;
import com.zalrelin.rewards.promo.PromoVideo;

public final class SettingsClickListener implements View.OnClickListener {
    // Selects which screen's handler runs on click; target is that screen.
    public final int action;
    public final AppCompatActivity target;

    public SettingsClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((LoginMainActivity)this.target).infoDialog.dismiss();
                return;
            case 1:
                ((ArticleActivity)this.target).onBackPressed();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity)this.target;
                // The language is stored and the dialog closed; no setLanguage call follows,
                // unlike FaqNavigationClickListener action 2.
                mainActivity.preferences.putString("SELECTED_LANGUAGE", "en");
                mainActivity.languageDialog.dismiss();
                return;
            case 3:
                ((Rewards)this.target).infoDialog.dismiss();
                return;
            default:
        }
        PromoVideo promoVideo = (PromoVideo)this.target;
        // The activity itself is the intent's context, where the other listeners pass their
        // activity field.
        Intent intent = new Intent(promoVideo, CreatePromo.class);
        intent.putExtra("type", "video");
        promoVideo.startActivity(intent);
    }
}
