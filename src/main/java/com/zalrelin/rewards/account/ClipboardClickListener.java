/*
 * Dispatches a click by action number: copying the referral code to the clipboard, dismissing
 * dialogs, opening support, or going back on several screens. The target is typed as Object
 * because one branch casts it to g3 from the com.pollfish.internal package, so each action must be
 * paired with a target of the matching type. Here the default label comes first, so any unmatched
 * value runs the g3 branch and returns, while action 5 falls through to the offerwall back press.
 */
package com.zalrelin.rewards.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.RewardCategory;
import com.zalrelin.rewards.activities.SubmitDailyoffer;
import com.zalrelin.rewards.offerwall.offers.OfferwallActivity;
import com.zalrelin.rewards.support.SupportActivity;
import com.zalrelin.rewards.utils.CommonUtils;
import com.pollfish.internal.g3;

public final class ClipboardClickListener implements View.OnClickListener {
    // Selects which handler runs on click; target is the object it acts on.
    public final int action;
    public final Object target;

    public ClipboardClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default:
                ((g3)this.target).c.j();
                return;
            case 0:
                InviteActivity inviteActivity = (InviteActivity)this.target;
                ((ClipboardManager)inviteActivity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", App.user.getReferralCode()));
                CommonUtils.showToast(inviteActivity.activity, "Code copied!");
                return;
            case 1:
                ((ReferBonusActivity)this.target).bonusDialog.dismiss();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity)this.target;
                mainActivity.startActivity(new Intent(mainActivity.activity, SupportActivity.class));
                return;
            case 3:
                ((RewardCategory)this.target).onBackPressed();
                return;
            case 4:
                SubmitDailyoffer submitDailyoffer = (SubmitDailyoffer)this.target;
                submitDailyoffer.resultDialog.dismiss();
                // The result dialog is closed before the back press leaves the screen.
                submitDailyoffer.onBackPressed();
                return;
            case 5:
        }
        ((OfferwallActivity)this.target).onBackPressed();
    }
}
