/*
 * Holds a root layout and a negative and a positive button supplied by the caller as public final
 * fields, so callers reach these views directly without looking them up again.
 */
package com.zalrelin.rewards.databinding;

import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * A class to bind views.
 */
public final class ButtonPairBinding {
    public final RelativeLayout rootLayout;

    public final Button negativeButton;

    public final Button positiveButton;

    public ButtonPairBinding(RelativeLayout rootView, RelativeLayout rootLayout,
                              Button negativeButton, Button positiveButton) {
        this.rootLayout = rootLayout;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

}
