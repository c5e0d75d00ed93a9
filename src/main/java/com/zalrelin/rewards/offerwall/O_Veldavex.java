/*
 * onCreate shows a loading dialog, fills SdkConfig with the intent's keys and the session user id,
 * starts the SDK and attaches an anonymous listener. The listener dismisses the dialog on init
 * success or on open. On init failure or on close it returns result code 1 with a result extra of
 * 0 for failure or 1 for close, then finishes. Any exception during setup shows its message and
 * finishes without setting a result. onDestroy detaches the listener.
 */
package com.zalrelin.rewards.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.zalrelin.rewards.App;

/**
 * Opens the Veldavex offer wall using the app_id and secret_key extras from the launching intent.
 * It reports back through setResult.
 */
public class O_Veldavex extends Activity {
    public static final int DEFAULT_RESULT = 0;
    public ProgressDialog loadingDialog;

    public com.veldavex.sdk.interfaces.a listener;
    public com.veldavex.sdk.sdk.a sdk;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading....");
        loadingDialog.show();

        Bundle extras = getIntent().getExtras();

        try {
            com.veldavex.sdk.SdkConfig config = com.veldavex.sdk.SdkConfig.getInstance();
            config.appId = extras.getString("app_id");
            config.secretKey = extras.getString("secret_key");
            config.userId = App.session.getUserId();
            // The three sub ids are reset to null on every launch rather than left as they were.
            config.subId1 = null;
            config.subId2 = null;
            config.subId3 = null;
            sdk = com.veldavex.sdk.sdk.a.b();
            listener = new com.veldavex.sdk.interfaces.a(){
                @Override
                public void onOTOfferWallInitSuccess() {
                    loadingDialog.dismiss();
                    Log.e("Veldavex","onOTOfferWallInitSuccess");
                }

                @Override
                public void onOTOfferWallInitFail(String errorMsg) {
                    Toast.makeText(O_Veldavex.this, "" + errorMsg, Toast.LENGTH_LONG).show();
                    loadingDialog.dismiss();
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("result", DEFAULT_RESULT);
                    // Result code 1 is used for both failure and close, so callers tell them apart
                    // by the result extra: 0 here and 1 on close.
                    setResult(1, returnIntent);
                    finish();
                    Log.e("Veldavex","onOTOfferWallInitFail");
                }

                @Override
                public void onOTOfferWallOpened() {
                    loadingDialog.dismiss();
                    Log.e("Veldavex","onOTOfferWallOpened");
                }

                @Override
                public void onOTOfferWallClosed() {
                    Log.e("Veldavex","onOTOfferWallClosed");
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("result", DEFAULT_RESULT + 1);
                    setResult(1, returnIntent);
                    finish();
                }

            };

            sdk.a(this);
            sdk.a_5 = listener;
        } catch (Exception e) {
            Toast.makeText(O_Veldavex.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            loadingDialog.dismiss();
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // The SDK lets go of this activity's listener too, so it no longer holds the activity.
        if (sdk != null && sdk.a_5 == listener) {
            sdk.a_5 = null;
        }
        listener = null;
        sdk = null;
        super.onDestroy();
    }
}
