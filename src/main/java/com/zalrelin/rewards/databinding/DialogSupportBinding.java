/*
 * Inflates the new-ticket dialog layout detached from any parent and holds its email, subject and
 * message inputs plus two buttons, each found once by id.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.zalrelin.rewards.R;

/**
 * View binding for dialog_support: the new-ticket form and its buttons.
 */
public final class DialogSupportBinding {
    private final View rootView;
    public final EditText emailInput;
    public final EditText subjectInput;
    public final EditText messageInput;
    public final Button primaryButton;
    public final Button secondaryButton;

    private DialogSupportBinding(View root) {
        rootView = root;
        emailInput = root.findViewById(R.id.support_email);
        subjectInput = root.findViewById(R.id.support_subject);
        messageInput = root.findViewById(R.id.support_message);
        // primaryButton and secondaryButton are generic names for support_send and support_close,
        // the same two-button naming as the message dialog binding.
        primaryButton = root.findViewById(R.id.support_send);
        secondaryButton = root.findViewById(R.id.support_close);
    }

    public static DialogSupportBinding inflate(LayoutInflater inflater) {
        return new DialogSupportBinding(inflater.inflate(R.layout.dialog_support, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
