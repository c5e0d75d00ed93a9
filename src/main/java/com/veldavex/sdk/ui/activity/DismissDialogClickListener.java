/*
 * Closes the wall activity's dialog on click; that dialog field must be set before the click.
 */
package com.veldavex.sdk.ui.activity;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final VeldaVexWallActivity wallActivity;

    public DismissDialogClickListener(VeldaVexWallActivity veldaVexWallActivity) {
        this.wallActivity = veldaVexWallActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.wallActivity.dialog.dismiss();
    }
}
