/*
 * Inflates activity_daily_offer and keeps its back icon, FAQ button, empty-state text and
 * RecyclerView as final fields. getRoot returns the inflated tree.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.rewards.R;

/** View binding for activity_daily_offer.xml. */
public final class ActivityDailyOfferBinding {
    private final View rootView;
    public final ImageView backButton;
    public final Button faqButton;
    public final TextView emptyLayout;
    public final RecyclerView recyclerView;

    /**
     * A lookup whose id is missing from the layout leaves its field null.
     */
    private ActivityDailyOfferBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.backButton);
        faqButton = root.findViewById(R.id.faqButton);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /**
     * Inflated with no parent, so the view stays detached until it is set as content.
     */
    public static ActivityDailyOfferBinding inflate(LayoutInflater inflater) {
        return new ActivityDailyOfferBinding(inflater.inflate(R.layout.activity_daily_offer, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
