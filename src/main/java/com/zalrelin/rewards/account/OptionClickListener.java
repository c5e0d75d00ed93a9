package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.PaymentActivity;
import com.zalrelin.rewards.activities.Splash;
import com.zalrelin.rewards.adapters.RewardsListAdapter;
import com.zalrelin.rewards.promo.Promote;
import com.zalrelin.rewards.utils.AppConstants;
import com.zalrelin.rewards.utils.CommonUtils;

/**
 * Multipurpose clicklistener class with a togglable function state
 * <p>
 * 0 -> Open a link in a custom tab from the app's login screen
 * 1 -> Show the logout confirmation dialog
 * 2 -> Opens navigation drawer
 * 3 -> Close payment details dialog
 * 4 -> Sends the user to the home screen
 * 5 -> Forward a daily offer item click to the adapter's listener
 * any other -> Activity click to switch to FAQ page
 * <p>
 * takes in 1 param of type Object {@link Object}, so that the creation of this listener will become versatile
 */
public final class OptionClickListener implements View.OnClickListener {

    /**
     * Selects the branch; target must match the class cast in that branch.
     */
    public final int type;
    public final Object target;

    public OptionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                FrontLogin login = (FrontLogin) target;
                CommonUtils.openCustomTab(login.activity, AppConstants.LOGIN_LINK_URL);
                break;
            }
            // Reuses the shared Profile alert for the logout question. The secondary button, labelled
            // "yes", goes to ClickDispatcher type 1. The primary button, labelled "no", goes to
            // DialogClickListener type 1, which only dismisses the alert.
            case 1: {
                Profile profile = (Profile) target;
                profile.alertDialog.show();
                profile.alertBinding.title.setText(profile.getString(R.string.are_you_sure));
                profile.alertBinding.message.setText(profile.getString(R.string.are_you_sure_you_want_to_logout));
                profile.alertBinding.secondaryButton.setVisibility(View.VISIBLE);
                profile.alertBinding.secondaryButton.setText(profile.getString(R.string.yes));
                profile.alertBinding.primaryButton.setText(profile.getString(R.string.no));
                profile.alertBinding.secondaryButton.setOnClickListener(new ClickDispatcher(profile, 1));
                profile.alertBinding.primaryButton.setOnClickListener(new DialogClickListener(profile, 1));
                break;
            }
            // A layout without a start drawer is treated as an error: the click throws
            // IllegalArgumentException instead of doing nothing.
            case 2: {
                MainActivity main = (MainActivity) target;
                DrawerLayout drawerLayout = main.binding.drawerLayout;
                View drawerView = drawerLayout.d(GravityCompat.START);
                if (drawerView != null) {
                    drawerLayout.n(drawerView);
                } else {
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(GravityCompat.START));
                }
                break;
            }
            case 3: {
                PaymentActivity payment = (PaymentActivity) target;
                payment.alertDialog.dismiss();
                break;
            }
            // The no-internet dialog is closed first, then the launcher home screen is started.
            // Splash itself is not finished here.
            case 4: {
                Splash splash = (Splash) target;
                splash.noInternetDialog.dismiss();
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                splash.startActivity(startMain);
                break;
            }
            // The position is -1 when the holder is not bound and is passed on unchanged.
            case 5: {
                RewardsListAdapter.DailyOfferHolder target = (RewardsListAdapter.DailyOfferHolder) this.target;
                target.adapter.listener.onItemClick(v, target.getAdapterPosition());
                break;
            }
            // Every unlisted type lands here and needs a Promote target.
            default: {
                Promote promote = (Promote) target;
                promote.startActivity(new Intent(promote.activity, FaqActivity.class).putExtra("type", "promote"));
                promote.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
            }
        }
    }
}
