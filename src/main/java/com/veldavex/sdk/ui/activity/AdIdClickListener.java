/*
 * When tapped, gets the advertising ID and opens WebViewActivity on a URL built from baseUrl: the
 * user placeholder is filled in, gaid and any set subid1 to subid3 are added as query parameters,
 * and the wall's dialog is then closed. If no ID is obtained, a toast is shown and the dialog
 * stays open. The wall activity's loadingView and dialog must exist before a click.
 */
package com.veldavex.sdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.veldavex.sdk.SdkConfig;
import com.veldavex.sdk.utils.AdvertisingIdTask;
import com.veldavex.sdk.utils.SdkUtils;

public final class AdIdClickListener implements View.OnClickListener {
    public final VeldaVexWallActivity wallActivity;
    public final String baseUrl;

    public AdIdClickListener(VeldaVexWallActivity veldaVexWallActivity, String url) {
        this.wallActivity = veldaVexWallActivity;
        this.baseUrl = url;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // If an ID is already cached, the callback runs at once inside this call; otherwise it
        // runs when the lookup task reports back.
        SdkUtils.getAdvertisingId(this.wallActivity, new AdvertisingIdTask.AdIdCallback() {
            public void onAdIdReceived(String advertisingId) {
                // The loading view is hidden whether or not an ID arrived.
                AdIdClickListener.this.wallActivity.loadingView.setVisibility(View.INVISIBLE);
                // Null and empty IDs both count as failure.
                if (!TextUtils.isEmpty(advertisingId)) {
                    String url = AdIdClickListener.this.baseUrl;
                    String userId = SdkConfig.getInstance().userId;
                    // "[USER_ID]" is replaced with the configured user ID. For example,
                    // "u=[USER_ID]" with user "42" becomes "u=42", and "u=" with no user ID.
                    Uri.Builder buildUpon = Uri.parse(url != null ? url.replace("[USER_ID]", userId != null ? userId : "") : "").buildUpon();
                    // Parameters go after any query already in the URL, so "offers?u=42" becomes
                    // "offers?u=42&gaid=<id>".
                    buildUpon.appendQueryParameter("gaid", advertisingId);
                    String subId1 = SdkConfig.getInstance().subId1;
                    // A null sub ID is left out; an empty one is still appended with no value.
                    if (subId1 != null) {
                        buildUpon.appendQueryParameter("subid1", subId1);
                    }
                    String subId2 = SdkConfig.getInstance().subId2;
                    if (subId2 != null) {
                        buildUpon.appendQueryParameter("subid2", subId2);
                    }
                    String subId3 = SdkConfig.getInstance().subId3;
                    if (subId3 != null) {
                        buildUpon.appendQueryParameter("subid3", subId3);
                    }
                    Context context = AdIdClickListener.this.wallActivity;
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", buildUpon.build().toString());
                    context.startActivity(intent);
                    // The dialog is closed only after the web view has been started, and the
                    // return skips the failure toast.
                    AdIdClickListener.this.wallActivity.dialog.dismiss();
                    return;
                }
                Toast.makeText(AdIdClickListener.this.wallActivity, "Can't get advertising ID!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
