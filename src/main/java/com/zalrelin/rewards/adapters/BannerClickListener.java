/*
 * Turns a tap on a slider banner into navigation chosen by the banner's type string. A link opens
 * the browser, and the game, promo and coin types open app screens, each started from the context
 * of the tapped page's root view. The banner and holder are final fields set at construction, so
 * the listener always acts on the banner it was bound with.
 */
package com.zalrelin.rewards.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrelin.rewards.Responsemodel.BannerModel;
import com.zalrelin.rewards.activities.Games;
import com.zalrelin.rewards.activities.StoreList;
import com.zalrelin.rewards.promo.Promote;

public final class BannerClickListener implements View.OnClickListener {

    public final BannerModel.BannerItem banner;
    public final BannerAdapter.BannerHolder holder;

    @Override
    public void onClick(View v) {
        String type = banner.getType();
        switch (type) {
            case "link":
                // Any exception while building or starting the intent is dropped, such as when no
                // app can open it, so the tap then does nothing.
                try {
                    String url = banner.getUrl();
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://" + url;
                    }
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    Context context = holder.rootView.getContext();
                    context.startActivity(browserIntent);
                } catch (Exception ignored) {
                }
                break;
            // Spin, scratch, video, web and refer banners are ignored on tap, like unknown types.
            case "spin":
            case "scratch":
                break;
            case "game":
                Intent intentx = new Intent(holder.rootView.getContext(), Games.class);
                holder.rootView.getContext().startActivity(intentx);
                break;
            case "video":
            case "web":
            case "refer":
                break;
            case "promo":
                Intent intent = new Intent(holder.rootView.getContext(), Promote.class);
                holder.rootView.getContext().startActivity(intent);
                break;
            case "coin":

                Intent cintent = new Intent(holder.rootView.getContext(), StoreList.class);
                holder.rootView.getContext().startActivity(cintent);
                break;
            default:
                break;
        }
    }

    public BannerClickListener(BannerModel.BannerItem banner, BannerAdapter.BannerHolder holder) {
        this.banner = banner;
        this.holder = holder;
    }
}
