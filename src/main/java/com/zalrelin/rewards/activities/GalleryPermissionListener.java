/*
 * Reacts to the result of a single Dexter permission request made for SubmitDailyoffer: on grant
 * it opens a chooser for picking an image, on denial it does nothing, and when a rationale is due
 * it lets the request continue without showing one.
 */
package com.zalrelin.rewards.activities;

import android.content.Intent;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class GalleryPermissionListener implements PermissionListener {
    public final SubmitDailyoffer activity;

    public GalleryPermissionListener(SubmitDailyoffer activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        final Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        // Request code 0 comes back to the activity's onActivityResult together with the picked
        // image.
        activity.startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), 0);
    }
}
