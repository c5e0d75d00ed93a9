// Stand-in for Pollfish: the web view a survey is shown in.
package com.pollfish.internal;

import android.content.Context;
import android.webkit.WebView;

public final class o extends WebView {
    public o(Context context) {
        super(context);
    }

    /** Loads a URL, including javascript: ones. */
    public void a(String url) {
        loadUrl(url);
    }
}
