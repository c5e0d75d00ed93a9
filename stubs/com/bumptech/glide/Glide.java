// Stand-in for Glide: with(ctx) gives a request manager that never fetches; it shows the placeholder if one is given.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
