// Stand-in for Play Core review: ReviewInfo; this stand-in never carries a review dialog.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    /** The review flow's confirmation intent; none here. */
    public PendingIntent c() {
        return null;
    }

    /** True when no review dialog is to be shown, which is always the case here. */
    public boolean d() {
        return true;
    }
}
