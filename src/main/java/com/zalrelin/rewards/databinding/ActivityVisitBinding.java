/*
 * Inflates the visit layout without a parent and keeps a timer text and a WebView, each found once
 * by id. The binding neither loads pages nor runs the timer, leaving both to its user.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalrelin.rewards.R;

/** View binding for activity_visit.xml. */
public final class ActivityVisitBinding {
    private final View rootView;
    public final TextView timerText;
    public final WebView webView;

    private ActivityVisitBinding(View root) {
        rootView = root;
        timerText = root.findViewById(R.id.timerText);
        // Nothing here changes the WebView's settings.
        webView = root.findViewById(R.id.webView);
    }

    public static ActivityVisitBinding inflate(LayoutInflater inflater) {
        return new ActivityVisitBinding(inflater.inflate(R.layout.activity_visit, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
