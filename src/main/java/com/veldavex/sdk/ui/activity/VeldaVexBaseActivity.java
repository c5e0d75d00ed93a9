/*
 * Gives subclasses a portrait-locked activity with a shared progress dialog, error handling and a
 * tap debounce. isDebounceElapsed compares against the time last stored by markActionTime, so
 * pairing them ignores a second action within 450 ms. handleError closes the activity for error
 * code 1; otherwise it shows the message in the given ErrorView, or in a toast when there is none.
 */
package com.veldavex.sdk.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zalrelin.rewards.R;
import com.veldavex.sdk.exception.SdkException;
import com.veldavex.sdk.ui.view.ErrorView;
import com.veldavex.sdk.utils.SdkUtils;

public class VeldaVexBaseActivity extends Activity {
    public ProgressDialog progressDialog;
    /**
     * Starts at 0, so the first debounce check always passes.
     */
    public long lastActionTime = 0;

    public static void tintProgressBar(Context context, ProgressBar progressBar) {
        try {
            int colorCompat = SdkUtils.getColorCompat(context, R.color.ot_header_dg);
            // Any failure here, such as a bar without an indeterminate drawable, is printed and
            // leaves the bar untinted.
            progressBar.getIndeterminateDrawable().setColorFilter(colorCompat, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissProgress() {
        try {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
                // Cleared so a repeated call does nothing; if dismiss throws, the field keeps the
                // dialog.
                this.progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // True once more than 450 ms have passed since the last markActionTime() call.
    public final boolean isDebounceElapsed() {
        return System.currentTimeMillis() - this.lastActionTime > 450;
    }

    public final void handleError(SdkException sdkException, ErrorView errorView) {
        // Code 1 closes the activity without showing any message.
        if (sdkException.code == 1) {
            finish();
            return;
        }
        if (errorView == null) {
            Toast.makeText(this, "Critical Error received. Please notify the Veldavex team immediately. ", Toast.LENGTH_LONG).show();
            return;
        }
        errorView.showMessage(sdkException.getMessage());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public final void markActionTime() {
        this.lastActionTime = System.currentTimeMillis();
    }
}
