// Stand-in for Pollfish: the view holding the survey web view.
package com.pollfish.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class y0 extends FrameLayout {
    private final o webView;

    public y0(Context context) {
        super(context);
        webView = new o(context);
        addView(webView);
    }

    public o getWebView() {
        return webView;
    }

    /** Closes the view. */
    public void j() {
        setVisibility(View.GONE);
    }
}
