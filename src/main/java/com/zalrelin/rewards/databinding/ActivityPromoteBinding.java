/*
 * Inflates the promote layout detached from any parent and resolves, once into final fields, its
 * back and faq icons, the balance text, the web, video and buy-coins buttons, and the promotions
 * RecyclerView. The screen shows getRoot and works through these fields; nothing here sets text or
 * listeners.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.rewards.R;

/**
 * View binding for activity_promote: the promotion kinds and the coin store link.
 */
public final class ActivityPromoteBinding {
    private final View rootView;
    public final ImageView back;
    public final ImageView faq;
    public final TextView balance;
    public final Button webButton;
    public final Button videoButton;
    public final Button buyCoins;
    public final RecyclerView promotions;

    private ActivityPromoteBinding(View root) {
        rootView = root;
        back = root.findViewById(R.id.back);
        faq = root.findViewById(R.id.faq);
        balance = root.findViewById(R.id.balance);
        webButton = root.findViewById(R.id.promote_web);
        videoButton = root.findViewById(R.id.promote_video);
        buyCoins = root.findViewById(R.id.buy_coins);
        // The list field is named promotions, not recyclerView as in the other list bindings,
        // matching its layout id.
        promotions = root.findViewById(R.id.promotions);
    }

    public static ActivityPromoteBinding inflate(LayoutInflater inflater) {
        return new ActivityPromoteBinding(inflater.inflate(R.layout.activity_promote, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
