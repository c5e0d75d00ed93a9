/*
 * Handles a tap on the banner dialog's image by reading the type of the first item in the banner
 * reply and opening the matching screen from the MainActivity held by the BannerCallback. A "link"
 * type opens the item's link with an ACTION_VIEW intent, each other known type starts a fixed
 * activity, and an unknown type opens nothing. The banner dialog is dismissed at the end of the
 * handler.
 */
package com.zalrelin.rewards.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrelin.rewards.Responsemodel.BannerModel;
import com.zalrelin.rewards.account.InviteActivity;
import com.zalrelin.rewards.promo.Promote;

import retrofit2.Response;

public final class AdItemClickListener implements View.OnClickListener {
    public final BannerCallback banner;
    public final Response<BannerModel> response;

    public AdItemClickListener(BannerCallback banner, Response<BannerModel> response) {
        this.banner = banner;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        BannerCallback callback = banner;
        // Only the first item of the data list is read; BannerCallback attaches this listener only
        // when that list is non-empty, so get(0) has an element.
        String type = response.body().getData().get(0).getType();
        if (type.equals("link")) {
            // Any exception from parsing the link or starting the viewer is swallowed, so a bad
            // link opens nothing and the dialog is still closed by the dismiss at the end.
            try {
                String link = response.body().getData().get(0).getLink();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                callback.activity.startActivity(intent);
                callback.activity.bannerDialog.dismiss();
            } catch (Exception e) {
            }
        } else if (type.equals("spin")) {
            callback.activity.startActivity(new Intent(callback.activity.context, SpinActivity.class));
        } else if (type.equals("scratch")) {
            callback.activity.startActivity(new Intent(callback.activity.context, ScratchActivity.class));
        } else if (type.equals("game")) {
            callback.activity.startActivity(new Intent(callback.activity.context, Games.class));
        } else if (type.equals("video")) {
            callback.activity.startActivity(new Intent(callback.activity.context, VideoActivity.class));
        } else if (type.equals("web")) {
            callback.activity.startActivity(new Intent(callback.activity.context, ArticleActivity.class));
        } else if (type.equals("refer")) {
            callback.activity.startActivity(new Intent(callback.activity.context, InviteActivity.class));
        } else if (type.equals("promo")) {
            callback.activity.startActivity(new Intent(callback.activity.context, Promote.class));
        } else if (type.equals("coin")) {
            callback.activity.startActivity(new Intent(callback.activity.context, StoreList.class));
        }

        callback.activity.bannerDialog.dismiss();
    }
}
