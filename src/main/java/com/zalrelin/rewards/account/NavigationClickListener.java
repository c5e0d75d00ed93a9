/*
 * Routes clicks by actionId to dismiss the ForgotPassword dialog, open the leaderboard from a
 * profile, leave the math quiz, forward an offer row click to the adapter's item listener, or open
 * PromoVideo. Ids above 3 take the Promote branch, so the target must match the id.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import com.zalrelin.rewards.activities.Leaderboard;
import com.zalrelin.rewards.activities.MathQuiz;
import com.zalrelin.rewards.adapters.OfferAdapter;
import com.zalrelin.rewards.promo.PromoVideo;
import com.zalrelin.rewards.promo.Promote;

public final class NavigationClickListener implements View.OnClickListener
{
    public final int actionId;
    public final Object target;

    public NavigationClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        switch (actionId) {
            case 0:
                ((ForgotPassword) this.target).dialog.dismiss();
                return;
            case 1:
                Profile profile = (Profile) this.target;
                profile.startActivity(new Intent(profile.activity, Leaderboard.class));
                return;
            case 2:
                ((MathQuiz) this.target).onBackPressed();
                return;
            case 3:
                OfferAdapter.OfferHolder offerHolder = (OfferAdapter.OfferHolder)this.target;
                // The position is read from the holder at click time, so it reflects inserts or
                // removals made in the list after binding.
                offerHolder.adapter.itemListener.onItemClick(view, offerHolder.getAdapterPosition());
                return;
            default:
                Promote promote = (Promote) this.target;
                // The Promote activity itself serves as the Context for the PromoVideo intent.
                promote.startActivity(new Intent(promote, PromoVideo.class));
                return;
        }
    }
}
