package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.SpinActivity;
import com.zalrelin.rewards.offerwall.offers.CpaOffer;
import com.zalrelin.rewards.promo.Promote;
import com.pollfish.internal.y0;

/**
 * Click dispatcher keyed by actionId. The target must be of the type cast in the chosen case, and
 * ids above 4 go to the default branch with a y0 target.
 */
public final class ActivityClickListener implements View.OnClickListener
{
    public final int actionId;
    public final Object target;

    public ActivityClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        switch (actionId) {
            case 0:
                int i = Profile.CLASS_ID;
                Profile profile = (Profile) this.target;
                profile.getClass();
                profile.startActivity(new Intent(profile.activity, (Class<?>) NotificationActivity.class));
                return;
            case 1:
                int i2 = MainActivity.CLASS_ID;
                ((MainActivity) this.target).openMenu();
                return;
            case 2:
                int i3 = SpinActivity.CLASS_ID;
                ((SpinActivity) this.target).onBackPressed();
                return;
            case 3:
                int i4 = CpaOffer.CLASS_ID;
                ((CpaOffer) this.target).onBackPressed();
                return;
            case 4:
                int i5 = Promote.CLASS_ID;
                ((Promote) this.target).onBackPressed();
                return;
            default:
                int i6 = y0.y;
                y0 pollfishView = (y0) this.target;
                com.pollfish.internal.o webView = pollfishView.getWebView();
                // When getWebView() returns null, the click does nothing.
                if (webView != null) {
                    webView.a("javascript:window.location.reload(true)");
                    return;
                }
                return;
        }
    }
}
