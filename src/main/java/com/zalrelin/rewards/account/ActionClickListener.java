/*
 * Routes a view click to one of five screen actions chosen by actionId, casting target to the type
 * that action expects. Each id must be paired with a matching target object, since a mismatch
 * fails with ClassCastException at click time. Ids other than 0 to 3 all take the PromoVideo
 * branch.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.ScratchActivity;
import com.zalrelin.rewards.activities.StoreList;
import com.zalrelin.rewards.adapters.OffersAdapter;
import com.zalrelin.rewards.promo.PromoVideo;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; any value outside 0 to 3 falls to the PromoVideo branch.
     */
    public final int actionId;
    public final Object target;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        switch (actionId) {
            case 0:
                // Accepting the policy dismisses the dialog and sets policyAccepted before
                // startLogin, so a later login tap skips the dialog (see DispatchClickListener
                // case 0).
                LoginMainActivity loginMainActivity = (LoginMainActivity) this.target;
                loginMainActivity.policyDialog.dismiss();
                loginMainActivity.policyAccepted = true;
                loginMainActivity.startLogin();
                return;
            case 1:
                ((FaqActivity) this.target).onBackPressed();
                return;
            case 2:
                ScratchActivity scratchActivity = (ScratchActivity) this.target;
                // The FAQ screen is opened with type=scratch as an extra, and the animation
                // override runs right after startActivity so this transition uses the enter/exit
                // pair.
                scratchActivity.startActivity(new Intent(scratchActivity.activity, FaqActivity.class).putExtra("type", "scratch"));
                scratchActivity.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                return;
            case 3:
                OffersAdapter.OfferViewHolder offerViewHolder = (OffersAdapter.OfferViewHolder) this.target;
                // Forwards the click with the holder's position read at click time, not a stored
                // one, so earlier moves in the list are reflected.
                offerViewHolder.adapter.itemListener.onItemClick(view, offerViewHolder.getAdapterPosition());
                return;
            default:
                PromoVideo promoVideo = (PromoVideo) this.target;
                promoVideo.startActivity(new Intent(promoVideo.activity, StoreList.class));
                return;
        }
    }
}
