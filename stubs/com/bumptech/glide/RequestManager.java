// Stand-in for Glide's RequestManager: load(url) starts a request that fetches nothing.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    RequestManager(Context context) {
    }

    /** The address is never fetched. */
    public RequestBuilder load(String url) {
        return new RequestBuilder();
    }
}
