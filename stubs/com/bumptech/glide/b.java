// Stand-in for Glide under its short name: f(ctx) = Glide.with(ctx).
package com.bumptech.glide;

import android.content.Context;

public final class b {
    private b() {
    }

    public static RequestManager f(Context context) {
        return Glide.with(context);
    }
}
