package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.SpinActivity;
import com.zalrelin.rewards.adapters.RewardAdapter;
import com.zalrelin.rewards.promo.PromoWeb;
import com.zalrelin.rewards.promo.Promote;
import com.zalrelin.rewards.support.SupportActivity;

/**
 * Multipurpose clicklistener class with a togglable function state
 * <p>
 * 0 -> Activity click to open support
 * 1 -> Show simple alert dialog as a service announcement
 * 2 -> Activity click to switch to FAQ page
 * 3 -> Forward a reward item click to the adapter's listener
 * any other -> Open the promotion web page from the Promote page
 * <p>
 * takes in 1 param of type Object {@link Object}, so that the creation of this listener will become versatile
 */
public final class MultiClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and so also fixes the class target must have, since every
     * branch casts target without checking it.
     */
    public final int type;
    public final Object target;

    /**
     * A type paired with the wrong target class is not detected here; it fails as a
     * ClassCastException on the first click.
     */
    public MultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                Profile profile = (Profile) target;
                profile.startActivity(new Intent(profile.activity, SupportActivity.class));
                break;
            }
            // The alert dialog is shared, so the title, icon, message and primary button listener
            // are set again on every click.
            case 1: {
                MainActivity view = (MainActivity) target;
                view.alertDialog.show();
                view.alertBinding.title.setText(view.getString(R.string.announcement));
                view.alertBinding.icon.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_follow));
                view.alertBinding.message.setText(App.config.getAnnouncement());
                view.alertBinding.primaryButton.setOnClickListener(new OfferActionClickListener(view, 1));
                break;
            }
            case 2: {
                SpinActivity spin = (SpinActivity) target;
                // While the wheel is spinning the click does nothing, so the user cannot leave the
                // page mid-spin.
                if (!spin.isSpinning) {
                    spin.startActivity(new Intent(spin.activity, FaqActivity.class).putExtra("type", "spin"));
                    spin.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                }
                break;
            }
            // getAdapterPosition returns -1 (NO_POSITION) when the holder is not bound; that value
            // reaches the listener unchanged.
            case 3: {
                RewardAdapter.RewardHolder target = (RewardAdapter.RewardHolder) this.target;
                target.adapter.itemListener.onItemClick(v, target.getAdapterPosition());
                break;
            }
            // Every unlisted type, including negatives, lands here and needs a Promote target.
            default: {
                Promote promote = (Promote) target;
                promote.startActivity(new Intent(promote, PromoWeb.class));
                break;
            }
        }
    }
}
