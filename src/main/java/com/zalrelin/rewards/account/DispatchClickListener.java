/*
 * Dispatches clicks to six actions by actionId: starting login or first showing the privacy
 * policy, switching the language, dismissing dialogs, clearing the promotion form, and calling j
 * on a Pollfish view. The login branch wires the policy dialog's decline button to
 * OfferActionClickListener id 0 and its accept button to ActionClickListener id 0. The accept path
 * sets policyAccepted, which decides what the next login tap here does.
 */
package com.zalrelin.rewards.account;

import android.view.View;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.Rewards;
import com.zalrelin.rewards.promo.CreatePromo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pollfish.internal.x1;

public final class DispatchClickListener implements View.OnClickListener
{
    public final int actionId;
    public final Object target;

    public DispatchClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        switch (actionId) {
            case 0:
                LoginMainActivity loginMainActivity = (LoginMainActivity) this.target;
                // Once the policy has been accepted in this activity, the tap goes straight to
                // login without the dialog.
                if (loginMainActivity.policyAccepted) {
                    loginMainActivity.startLogin();
                    return;
                }
                // The dialog is shown, then its web view loads the policy URL from App.settings.
                // The button listeners are set again on each tap, but setOnClickListener replaces
                // the previous listener, so repeated taps do not stack handlers.
                loginMainActivity.policyDialog.show();
                loginMainActivity.policyBinding.webView.loadUrl(App.settings.getPolicyUrl());
                loginMainActivity.policyBinding.webView.getSettings().setJavaScriptEnabled(true);
                loginMainActivity.policyBinding.declineButton.setOnClickListener(new OfferActionClickListener(loginMainActivity, 0));
                loginMainActivity.policyBinding.acceptButton.setOnClickListener(new ActionClickListener(loginMainActivity, 0));
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                // The language dialog is closed before the language is set to the code es.
                mainActivity.languageDialog.dismiss();
                mainActivity.setLanguage("es");
                return;
            case 2:
                ((Rewards) this.target).dialog.dismiss();
                return;
            case 3:
                ((BottomSheetDialog) this.target).dismiss();
                return;
            case 4:
                CreatePromo createPromo = (CreatePromo) this.target;
                // Both inputs are cleared and the coins text reset to 0 before dismissing, so the
                // next form opens empty.
                createPromo.binding.titleInput.setText("");
                createPromo.binding.linkInput.setText("");
                createPromo.coinsText.setText("0");
                createPromo.dialog.dismiss();
                return;
            default:
                x1 pollfishView = (x1) this.target;
                pollfishView.j();
                return;
        }
    }
}
