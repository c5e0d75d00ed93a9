package com.veldavex.sdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Text line that stays hidden until a message is shown.
 */
public class ErrorView extends TextView {
    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showMessage(String message) {
        setText(message);
        setVisibility(View.VISIBLE);
    }
}
