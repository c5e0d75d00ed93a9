/*
 * Inflates the spin screen's layout without a parent and holds its back icon, the custom
 * SpinWheel, a result text, and the spin and faq buttons, each found once by id into final fields.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.zalrelin.rewards.widget.SpinWheel;

import com.zalrelin.rewards.R;

/** View binding for activity_spin.xml. */
public final class ActivitySpinBinding {
    private final View rootView;
    public final ImageView backButton;
    public final SpinWheel wheel;
    public final TextView resultText;
    public final Button spinButton;
    public final Button faqButton;

    private ActivitySpinBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.backButton);
        // The assignment casts to SpinWheel, so the view with id wheel must be a SpinWheel or a
        // subclass, or construction fails with ClassCastException.
        wheel = root.findViewById(R.id.wheel);
        resultText = root.findViewById(R.id.resultText);
        spinButton = root.findViewById(R.id.spinButton);
        faqButton = root.findViewById(R.id.faqButton);
    }

    public static ActivitySpinBinding inflate(LayoutInflater inflater) {
        return new ActivitySpinBinding(inflater.inflate(R.layout.activity_spin, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
