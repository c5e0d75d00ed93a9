/*
 * Stateless dialog button listener that dismisses whichever dialog was clicked, whatever the
 * button; the shared INSTANCE keeps no fields, so it can be reused for any number of dialogs.
 */
package com.zalrelin.rewards.account;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
