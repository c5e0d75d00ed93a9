/*
 * Inflates a general message dialog layout without a parent and resolves an icon, title and
 * message texts, and primary and secondary buttons once into final fields. It sets no content
 * itself; whoever holds it fills each view.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.zalrelin.rewards.R;

/**
 * View binding for layout_message_dialog: icon, title, message and two buttons.
 */
public final class LayoutMessageDialogBinding {
    private final View rootView;
    public final ImageView icon;
    public final TextView title;
    public final TextView message;
    public final Button primaryButton;
    public final Button secondaryButton;

    private LayoutMessageDialogBinding(View root) {
        rootView = root;
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        message = root.findViewById(R.id.message);
        // Both buttons are always looked up and nothing here hides either one, so a one-button
        // dialog needs the caller to hide the other.
        primaryButton = root.findViewById(R.id.primary_button);
        secondaryButton = root.findViewById(R.id.secondary_button);
    }

    public static LayoutMessageDialogBinding inflate(LayoutInflater inflater) {
        return new LayoutMessageDialogBinding(inflater.inflate(R.layout.layout_message_dialog, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
