package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.Games;
import com.zalrelin.rewards.adapters.GameAdapter;
import com.zalrelin.rewards.promo.PromoWeb;

/**
 * Multipurpose clicklistener class with a togglable function state
 * <p>
 * 0 -> Open the invite page with the FAQ type
 * 1 -> move to the FAQ page for games
 * 2 -> Forward a game item click to the adapter's listener
 * any other -> Go back from the promotion web page
 * <p>
 * takes in 1 param of type Object {@link Object}, so that the creation of this listener will become versatile
 */
public final class ActivityClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch; target must be the class that branch casts to.
     */
    public final int type;
    public final Object target;

    public ActivityClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            // The "faq" extra goes to InviteActivity, not FaqActivity.
            case 0: {
                Profile profile = (Profile) target;
                profile.startActivity(new Intent(profile.activity, InviteActivity.class).putExtra("type", "faq"));
                profile.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
            }
            case 1: {
                Games game = (Games) target;
                game.startActivity(new Intent(game.activity, FaqActivity.class).putExtra("type", "game"));
                game.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
            }
            // The position is -1 when the holder is not bound and is passed on as is.
            case 2: {
                GameAdapter.GameViewHolder target = (GameAdapter.GameViewHolder) this.target;
                target.adapter.listener.onItemClick(v, target.getAdapterPosition());
                break;
            }
            // Unlisted types require a PromoWeb target; the click acts like the back key.
            default: {
                ((PromoWeb) target).onBackPressed();
                break;
            }
        }
    }
}
