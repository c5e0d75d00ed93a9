/*
 * Inflates the promotion-done dialog layout detached from any parent and holds its message text
 * and OK button, both found once by id. getRoot is the view to hand to whatever dialog shows it.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.zalrelin.rewards.R;

/**
 * View binding for dialog_promo_done: the promotion-created message.
 */
public final class DialogPromoDoneBinding {
    private final View rootView;
    public final TextView message;
    public final Button okButton;

    private DialogPromoDoneBinding(View root) {
        rootView = root;
        message = root.findViewById(R.id.message);
        okButton = root.findViewById(R.id.ok_button);
    }

    public static DialogPromoDoneBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater creates no LayoutParams for the root from its XML
        // layout_ attributes.
        return new DialogPromoDoneBinding(inflater.inflate(R.layout.dialog_promo_done, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
