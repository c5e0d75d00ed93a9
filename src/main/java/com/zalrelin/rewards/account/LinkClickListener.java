package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.PaymentActivity;
import com.zalrelin.rewards.activities.StoreList;
import com.zalrelin.rewards.offerwall.offers.CpaOffer;
import com.zalrelin.rewards.promo.Promote;
import com.pollfish.internal.y0;

/**
 * An onclickListener that runs several independent actions
 * <p>
 * 0 - Forgot password link from login screen
 * 1 - Account FAQ link from Profile page
 * 2 - Refer bonus link from the main page
 * 3 - Dismiss the payment dialog
 * 4 - Launch FAQ Cpi tracking page
 * 5 - Open the store list from Promotion
 * any other - Pollfish view click
 * <p>
 * takes in 1 param of type Object {@link Object}, so that the creation of this listener will become versatile
 */
public final class LinkClickListener implements View.OnClickListener {

    /**
     * Selects the branch; target must be the class cast in that branch.
     */
    public final int type;
    public final Object target;

    public LinkClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                FrontLogin login = (FrontLogin) target;
                login.startActivity(new Intent(login.activity, ForgotPassword.class));
                login.activity.overridePendingTransition(R.anim.animate_zoom_enter, R.anim.animate_zoom_exit);
                break;
            }
            case 1: {
                Profile profile = (Profile) target;
                profile.startActivity(new Intent(profile.activity, FaqActivity.class).putExtra("type", "account"));
                profile.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
            }
            case 2: {
                MainActivity main = (MainActivity) target;
                main.startActivity(new Intent(main.activity, ReferBonusActivity.class));
                break;
            }
            // Same effect as OptionClickListener type 3: it only dismisses the payment alert
            // dialog.
            case 3: {
                PaymentActivity payment = (PaymentActivity) target;
                payment.alertDialog.dismiss();
                break;
            }
            // The "type" extra "cpi" tells this FAQ entry apart from the account, spin, game and
            // promote entries.
            case 4: {
                CpaOffer offer = (CpaOffer) target;
                offer.startActivity(new Intent(offer.activity, FaqActivity.class).putExtra("type", "cpi"));
                offer.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
            }
            // Unlike the FAQ branches, no follow-up call runs after starting StoreList.
            case 5: {
                Promote promote = (Promote) target;
                promote.startActivity(new Intent(promote.activity, StoreList.class));
                break;
            }
            // Every unlisted type, including negatives, expects a y0 target.
            default: {
                y0 helper = (y0) target;
                helper.j();
                break;
            }
        }
    }
}
