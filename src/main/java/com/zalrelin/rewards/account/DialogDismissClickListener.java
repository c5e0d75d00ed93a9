/*
 * Handles clicks for several screens by action number: opening the front login screen, going back,
 * switching the main screen to Hindi, or dismissing a dialog. Actions 0 to 3 return inside the
 * switch; any other value falls through and dismisses the promo screen's alert dialog, so the
 * target must then be a CreatePromo.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.AboutusActivity;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.VisitActivity;
import com.zalrelin.rewards.promo.CreatePromo;

public final class DialogDismissClickListener implements View.OnClickListener {
    // Selects which screen's handler runs on click; target is that screen.
    public final int action;
    public final AppCompatActivity target;

    public DialogDismissClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LoginMainActivity loginMainActivity = (LoginMainActivity)this.target;
                loginMainActivity.startActivity(new Intent(loginMainActivity.activity, FrontLogin.class));
                // The zoom pair differs from the enter/exit pair used by the FAQ launches.
                loginMainActivity.activity.overridePendingTransition(R.anim.animate_zoom_enter, R.anim.animate_zoom_exit);
                return;
            case 1:
                ((AboutusActivity)this.target).onBackPressed();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity)this.target;
                mainActivity.languageDialog.dismiss();
                // "hi" is the ISO 639-1 code for Hindi; FaqNavigationClickListener action 2 passes
                // "en" the same way.
                mainActivity.setLanguage("hi");
                return;
            case 3:
                ((VisitActivity)this.target).visitDialog.dismiss();
                return;
            default:
        }
        ((CreatePromo)this.target).alertDialog.dismiss();
    }
}
