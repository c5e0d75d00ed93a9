/*
 * Dispatches a view click to one of six actions by actionId, casting target to the type each
 * action needs. The actions open notifications from a profile, open the main menu, go back on
 * several screens, or reload a Pollfish web view. Any id above 4 lands in the reload branch, so
 * the target there must be a y0.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.SpinActivity;
import com.zalrelin.rewards.offerwall.offers.CpaOffer;
import com.zalrelin.rewards.promo.Promote;
import com.pollfish.internal.y0;

public final class ActivityClickListener implements View.OnClickListener
{
    public final int actionId;
    public final Object target;

    public ActivityClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        switch (actionId) {
            case 0:
                Profile profile = (Profile) this.target;
                profile.startActivity(new Intent(profile.activity, NotificationActivity.class));
                return;
            case 1:
                ((MainActivity) this.target).openMenu();
                return;
            case 2:
                ((SpinActivity) this.target).onBackPressed();
                return;
            case 3:
                ((CpaOffer) this.target).onBackPressed();
                return;
            case 4:
                ((Promote) this.target).onBackPressed();
                return;
            default:
                y0 pollfishView = (y0) this.target;
                // The web view may be absent, and then the click does nothing; otherwise a
                // javascript: URL calling window.location.reload(true) is passed to it.
                com.pollfish.internal.o webView = pollfishView.getWebView();
                if (webView != null) {
                    webView.a("javascript:window.location.reload(true)");
                    return;
                }
                return;
        }
    }
}
