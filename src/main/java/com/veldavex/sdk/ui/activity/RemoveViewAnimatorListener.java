/*
 * Finishes removing one attachment preview from MissingActivity: when the animation ends, the view
 * is taken out of the attachments container and the send button state is recomputed.
 */
package com.veldavex.sdk.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.veldavex.sdk.ui.view.OfferItemView;

public final class RemoveViewAnimatorListener extends AnimatorListenerAdapter {
    public final MissingActivity activity;
    public final OfferItemView attachedView;

    public RemoveViewAnimatorListener(MissingActivity activity, OfferItemView offerItemView) {
        this.activity = activity;
        this.attachedView = offerItemView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        ViewGroup viewGroup = this.activity.attachmentsContainer;
        // With no container, nothing is removed and the send button is left as it was.
        if (viewGroup != null) {
            viewGroup.removeView(this.attachedView);
            MissingActivity missingActivity = this.activity;
            missingActivity.sendButton.setEnabled(MissingActivity.isSendEnabled(missingActivity));
        }
    }
}
