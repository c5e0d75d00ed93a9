/*
 * Builds a missing-offer report. The attach button asks for storage permission if needed, then
 * opens the image picker. Each picked uri is loaded by ImageLoader into an OfferItemView preview;
 * AttachImageListener adds the preview and RemoveViewAnimatorListener takes it away. send checks
 * the description and the debounce, then encodes every preview as a Base64 PNG. It posts the JSON
 * to the server's "missing" endpoint behind a progress dialog and hands the reply to
 * MissingActivityCallback.
 */
package com.veldavex.sdk.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.veldavex.sdk.SdkConfig;
import com.veldavex.sdk.imageloader.core.ImageLoader;
import com.veldavex.sdk.server.rest.RestClient;
import com.veldavex.sdk.ui.view.ErrorView;
import com.veldavex.sdk.ui.view.OfferItemView;
import com.veldavex.sdk.utils.SdkUtils;
import com.zalrelin.rewards.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

/**
 * Missing-offer report: offer name, description and at least one screenshot go to the server.
 * Tapping a screenshot preview removes it.
 */
public class MissingActivity extends VeldaVexBaseActivity {
    /** Request code of the image picker; 113 (storage permission) is SdkUtils'. */
    public static final int PICK_IMAGE = 114;
    /**
     * Its children are the previews: the child count drives the send button, and send casts every
     * child to OfferItemView.
     */
    public ViewGroup attachmentsContainer;
    public Button sendButton;
    public EditText offerName;
    public EditText description;
    public ErrorView errorView;

    /** A report needs at least one screenshot. */
    public static boolean isSendEnabled(MissingActivity activity) {
        // A fresh screen has zero children, so send starts disabled.
        return activity.attachmentsContainer.getChildCount() > 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.veldavex_missing);
        // Must come before any attach, because displayImage throws while the loader has no
        // configuration.
        SdkUtils.initImageLoader(this);
        attachmentsContainer = findViewById(R.id.vv_attachments);
        sendButton = findViewById(R.id.vv_send);
        offerName = findViewById(R.id.vv_offer_name);
        description = findViewById(R.id.vv_description);
        errorView = findViewById(R.id.vv_missing_error);
        sendButton.setEnabled(isSendEnabled(this));
        findViewById(R.id.vv_attach).setOnClickListener(v -> {
            if (SdkUtils.hasStoragePermission(this)) {
                pickImage();
            } else {
                SdkUtils.requestStoragePermission(this);
            }
        });
        sendButton.setOnClickListener(v -> send());
    }

    private void pickImage() {
        // The picker's answer arrives in onActivityResult under PICK_IMAGE.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 113 is SdkUtils' request code and 0 is PackageManager.PERMISSION_GRANTED, so a grant
        // goes straight on to the picker; a denial does nothing.
        if (requestCode == 113 && grantResults.length > 0 && grantResults[0] == 0) {
            pickImage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a uri is ignored.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            attach(data.getData().toString());
        }
    }

    /** Loads the image into a new preview; AttachImageListener adds it once loaded. */
    public final void attach(String uri) {
        // The 96dp square layout params set the memory-cache key, such as uri_288x288 at density
        // 3.
        OfferItemView preview = new OfferItemView(this);
        // A tap fades the preview to transparent over 200 ms before it is removed.
        preview.setOnClickListener(v -> preview.animate().alpha(0f).setDuration(200)
                .setListener(new RemoveViewAnimatorListener(this, preview)));
        ImageLoader.getInstance().displayImage(uri, preview, new AttachImageListener(this, preview));
    }

    public final void send() {
        // Only the description is required; an empty offer name is sent as "".
        if (TextUtils.isEmpty(description.getText().toString().trim())) {
            errorView.showMessage(getString(R.string.vv_describe_offer));
            return;
        }
        // The debounce is checked before the time is marked, so a double tap posts one report.
        if (!isDebounceElapsed()) {
            return;
        }
        markActionTime();
        SdkConfig config = SdkConfig.getInstance();
        JSONObject report = new JSONObject();
        try {
            report.put("app_id", config.appId);
            report.put("user_id", config.userId);
            report.put("offer", offerName.getText().toString().trim());
            report.put("description", description.getText().toString().trim());
            JSONArray screenshots = new JSONArray();
            // Each preview holds the BitmapDrawable that ImageView.setImageBitmap created, which
            // is what the cast below relies on.
            for (int i = 0; i < attachmentsContainer.getChildCount(); i++) {
                OfferItemView preview = (OfferItemView) attachmentsContainer.getChildAt(i);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ((BitmapDrawable) preview.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, png);
                // NO_WRAP keeps each screenshot as one unbroken Base64 string in the JSON.
                screenshots.put(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
            }
            report.put("screenshots", screenshots);
        } catch (JSONException e) {
            // The action time is already marked, so a failed build still blocks an immediate
            // retry.
            return;
        }
        progressDialog = ProgressDialog.show(this, null, getString(R.string.vv_sending));
        // The endpoint is serverUrl with "missing" appended, so serverUrl is expected to end with
        // a slash.
        RestClient.post(config.serverUrl + "missing", report.toString(), new MissingActivityCallback(this));
    }
}
