/*
 * Inflates activity_aboutus and looks up its back icon and four buttons once, keeping them in
 * final fields. getRoot returns the inflated tree for setContentView.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zalrelin.rewards.R;

/** View binding for activity_aboutus.xml. */
public final class ActivityAboutusBinding {
    private final View rootView;
    public final ImageView backButton;
    public final Button aboutButton;
    public final Button privacyButton;
    public final Button termsButton;
    public final Button externalButton;

    /**
     * Each lookup searches the inflated tree by id, and an id absent from the layout leaves that
     * field null.
     */
    private ActivityAboutusBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.backButton);
        aboutButton = root.findViewById(R.id.aboutButton);
        privacyButton = root.findViewById(R.id.privacyButton);
        termsButton = root.findViewById(R.id.termsButton);
        externalButton = root.findViewById(R.id.externalButton);
    }

    /**
     * With a null parent and attach set to false, the view comes back detached and is attached
     * later by setContentView.
     */
    public static ActivityAboutusBinding inflate(LayoutInflater inflater) {
        return new ActivityAboutusBinding(inflater.inflate(R.layout.activity_aboutus, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
