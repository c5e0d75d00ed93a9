/*
 * Inflates activity_invite and resolves the back icon, the code text and the copy, share, how and
 * FAQ buttons once. getRoot returns the inflated view.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrelin.rewards.R;

/** View binding for activity_invite.xml. */
public final class ActivityInviteBinding {
    private final View rootView;
    public final ImageView backButton;
    public final TextView codeText;
    public final Button copyButton;
    public final Button shareButton;
    public final Button howButton;
    public final Button faqButton;

    /**
     * Each field is final and found once by id, and an id missing from the layout leaves that
     * field null.
     */
    private ActivityInviteBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.backButton);
        codeText = root.findViewById(R.id.codeText);
        copyButton = root.findViewById(R.id.copyButton);
        shareButton = root.findViewById(R.id.shareButton);
        howButton = root.findViewById(R.id.howButton);
        faqButton = root.findViewById(R.id.faqButton);
    }

    /**
     * With a null parent and attach set to false, the returned view is detached.
     */
    public static ActivityInviteBinding inflate(LayoutInflater inflater) {
        return new ActivityInviteBinding(inflater.inflate(R.layout.activity_invite, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
