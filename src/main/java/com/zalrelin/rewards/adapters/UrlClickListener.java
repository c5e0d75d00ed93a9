/*
 * Opens its URL with an ACTION_VIEW intent, started through the context of the AppsAdapter it was
 * given.
 */
package com.zalrelin.rewards.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class UrlClickListener implements View.OnClickListener {
    public final AppsAdapter adapter;
    public final String url;

    public UrlClickListener(AppsAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override 
    public final void onClick(View view) {
        // The installed app that handles the URI's scheme opens it.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
    }
}
