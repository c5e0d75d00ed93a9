// Stand-in for Glide's RequestBuilder: no network; into(view) shows the placeholder drawable when one was given.
package com.bumptech.glide;

import android.widget.ImageView;

public class RequestBuilder {
    private int placeholderId;

    public RequestBuilder placeholder(int drawableId) {
        placeholderId = drawableId;
        return this;
    }

    public RequestBuilder override(int width, int height) {
        return this;
    }

    public void into(ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
    }
}
