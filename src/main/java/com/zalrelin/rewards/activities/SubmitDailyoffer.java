package com.zalrelin.rewards.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.account.ActionClickListener2;
import com.zalrelin.rewards.account.ClipboardClickListener;
import com.zalrelin.rewards.account.NavClickListener;
import com.zalrelin.rewards.account.SupportClickListener;
import com.zalrelin.rewards.databinding.ActivitySubmitDailyofferBinding;
import com.zalrelin.rewards.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Proof for the daily offer in the "id" extra: the link used and a screenshot from the gallery.
 */
public class SubmitDailyoffer extends AppCompatActivity {
    public SubmitDailyoffer activity;
    public Context context;
    public ActivitySubmitDailyofferBinding binding;
    /** The picked screenshot, null until one is picked; imagePath is its copy in the cache. */
    public Uri selectedImage;
    public String imagePath;
    public com.ads.androidsdk.sdk.format.i interstitialAd;
    /** The same interstitial, under the name the submit click uses. */
    public com.ads.androidsdk.sdk.format.i adFormat;
    public Dialog progressDialog;
    public Dialog resultDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        binding = ActivitySubmitDailyofferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        interstitialAd = adFormat = new com.ads.androidsdk.sdk.format.i(this);
        progressDialog = CommonUtils.createLoadingDialog(this);
        resultDialog = new Dialog(this);
        resultDialog.setContentView(R.layout.dialog_message);
        binding.backButton.setOnClickListener(new SupportClickListener(this, 4));
        binding.screenshotImage.setOnClickListener(new NavClickListener(this, 3));
        binding.submitButton.setOnClickListener(new ActionClickListener2(this, 4));
    }

    /** The gallery answers request code 0; the image is copied so it can be uploaded from a file. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 0 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            File file = new File(getCacheDir(), "screenshot.jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            selectedImage = data.getData();
            imagePath = file.getAbsolutePath();
            binding.screenshotImage.setImageURI(selectedImage);
        } catch (Exception e) {
            showMessage(getString(R.string.try_again_later), true);
        }
    }

    /** The server's answer; OK leaves the screen after a success and only closes after an error. */
    public void showResultDialog(String message, boolean error) {
        ((TextView) resultDialog.findViewById(R.id.dialogTitle)).setText(error ? getString(R.string.oops) : getString(R.string.congratulations));
        ((TextView) resultDialog.findViewById(R.id.dialogMessage)).setText(message);
        if (error) {
            resultDialog.findViewById(R.id.dialogButton).setOnClickListener(v -> resultDialog.dismiss());
        } else {
            resultDialog.findViewById(R.id.dialogButton).setOnClickListener(new ClipboardClickListener(this, 4));
        }
        resultDialog.show();
    }

    public void showMessage(String message, boolean error) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
