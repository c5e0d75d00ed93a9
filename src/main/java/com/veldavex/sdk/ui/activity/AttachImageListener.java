/*
 * Handles image loading for one attachment preview in MissingActivity: once the image has loaded,
 * the preview view is added to the activity's attachments container and the send button is enabled
 * or disabled to match. Cancel and start events do nothing.
 */
package com.veldavex.sdk.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.zalrelin.rewards.R;
import com.veldavex.sdk.imageloader.core.listener.ImageLoadingListener;
import com.veldavex.sdk.ui.view.OfferItemView;

public final class AttachImageListener implements ImageLoadingListener {
    public final MissingActivity activity;
    public final OfferItemView attachedView;

    public AttachImageListener(MissingActivity activity, OfferItemView offerItemView) {
        this.activity = activity;
        this.attachedView = offerItemView;
    }

    @Override // com.veldavex.sdk.imageloader.core.listener.ImageLoadingListener
    public void onLoadingCancelled() {
    }

    @Override // com.veldavex.sdk.imageloader.core.listener.ImageLoadingListener
    public void onLoadingStarted() {
    }

    @Override // com.veldavex.sdk.imageloader.core.listener.ImageLoadingListener
    public void onLoadingFailed() {
        Context context = this.activity;
        // On failure the preview is never added. The user only sees a short toast.
        Toast.makeText(context, context.getString(R.string.could_not_attach_image), Toast.LENGTH_SHORT).show();
    }

    @Override // com.veldavex.sdk.imageloader.core.listener.ImageLoadingListener
    public void onLoadingComplete(Bitmap bitmap) {
        // The preview appears only after its bitmap has loaded; the bitmap argument itself is not
        // used.
        this.activity.attachmentsContainer.addView(this.attachedView);
        MissingActivity missingActivity = this.activity;
        // Send state is recomputed because the container has just changed.
        missingActivity.sendButton.setEnabled(MissingActivity.isSendEnabled(missingActivity));
    }
}
