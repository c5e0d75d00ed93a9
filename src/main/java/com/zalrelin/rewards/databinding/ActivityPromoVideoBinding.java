/*
 * Inflates the video-promotion layout detached from a parent and resolves its back icon and two
 * buttons once. The create_promo and buy_coins ids back createButton and buyCoins.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import com.zalrelin.rewards.R;

/**
 * View binding for activity_promo_video: video promotion.
 */
public final class ActivityPromoVideoBinding {
    private final View rootView;
    public final ImageView back;
    public final Button createButton;
    public final Button buyCoins;

    /**
     * Uses the same ids as the web-promotion binding; each looks up only within its own inflated
     * root, so the two never pick up each other's views.
     */
    private ActivityPromoVideoBinding(View root) {
        rootView = root;
        back = root.findViewById(R.id.back);
        createButton = root.findViewById(R.id.create_promo);
        buyCoins = root.findViewById(R.id.buy_coins);
    }

    public static ActivityPromoVideoBinding inflate(LayoutInflater inflater) {
        return new ActivityPromoVideoBinding(inflater.inflate(R.layout.activity_promo_video, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
