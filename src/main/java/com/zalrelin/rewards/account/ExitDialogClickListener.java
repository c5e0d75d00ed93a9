/*
 * Dialog button listener that closes the ForgotPassword screen with the exit/enter animation pair;
 * the button index is ignored, so every button closes it.
 */
package com.zalrelin.rewards.account;

import android.app.Activity;
import android.content.DialogInterface;

import com.zalrelin.rewards.R;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final ForgotPassword activity;

    public ExitDialogClickListener(ForgotPassword forgotPassword) {
        this.activity = forgotPassword;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity screen = this.activity;
        screen.overridePendingTransition(R.anim.exit, R.anim.enter);
        screen.finish();
    }
}
