/*
 * Inflates the website-promotion layout without a parent and holds its back icon and the create
 * and buy-coins buttons, each found once by id.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import com.zalrelin.rewards.R;

/**
 * View binding for activity_promo_web: website promotion.
 */
public final class ActivityPromoWebBinding {
    private final View rootView;
    public final ImageView back;
    public final Button createButton;
    public final Button buyCoins;

    private ActivityPromoWebBinding(View root) {
        rootView = root;
        back = root.findViewById(R.id.back);
        // These ids match the video-promotion layout's. Lookup stays scoped to this root, so both
        // screens reuse them without clashing.
        createButton = root.findViewById(R.id.create_promo);
        buyCoins = root.findViewById(R.id.buy_coins);
    }

    public static ActivityPromoWebBinding inflate(LayoutInflater inflater) {
        return new ActivityPromoWebBinding(inflater.inflate(R.layout.activity_promo_web, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
