// Stand-in for Glide's RequestBuilder: no network; into(view) shows the placeholder drawable when one was given.
package com.bumptech.glide;

import android.widget.ImageView;

public class h {
    private int placeholderId;

    public h placeholder(int drawableId) {
        placeholderId = drawableId;
        return this;
    }

    public h override(int width, int height) {
        return this;
    }

    public void into(ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
    }

    /** Short names: h = placeholder, g = override, z = into. */
    public h h(int drawableId) {
        return placeholder(drawableId);
    }

    public h g(int width, int height) {
        return override(width, height);
    }

    public void z(ImageView view) {
        into(view);
    }
}
