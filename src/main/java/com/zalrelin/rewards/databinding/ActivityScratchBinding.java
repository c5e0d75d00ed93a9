/*
 * Inflates the scratch screen's layout detached from any parent and resolves its back icon,
 * remaining-count text, custom ScratchCard view, result section, and reset, timer and faq buttons
 * once into final fields.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalrelin.rewards.widget.ScratchCard;

import com.zalrelin.rewards.R;

/** View binding for activity_scratch.xml. */
public final class ActivityScratchBinding {
    private final View rootView;
    public final ImageView backButton;
    public final TextView remainingText;
    public final ScratchCard scratchCard;
    public final LinearLayout resultLayout;
    public final Button resetButton;
    public final Button timerButton;
    public final Button faqButton;

    private ActivityScratchBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.backButton);
        remainingText = root.findViewById(R.id.remainingText);
        // findViewById is generic and casts to the field's type, so the view under this id must be
        // a ScratchCard or a subclass; any other class throws ClassCastException as the binding is
        // built.
        scratchCard = root.findViewById(R.id.scratchCard);
        resultLayout = root.findViewById(R.id.resultLayout);
        resetButton = root.findViewById(R.id.resetButton);
        timerButton = root.findViewById(R.id.timerButton);
        faqButton = root.findViewById(R.id.faqButton);
    }

    public static ActivityScratchBinding inflate(LayoutInflater inflater) {
        return new ActivityScratchBinding(inflater.inflate(R.layout.activity_scratch, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
