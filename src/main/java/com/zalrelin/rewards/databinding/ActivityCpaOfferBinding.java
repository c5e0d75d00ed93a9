/*
 * Inflates activity_cpa_offer and resolves, once, its back and FAQ icons, a Lottie shimmer, two
 * lists and a no-result text. getRoot returns the view to set as content.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.zalrelin.rewards.R;

/**
 * View binding for activity_cpa_offer: app installs and offers.
 */
public final class ActivityCpaOfferBinding {
    private final View rootView;
    public final ImageView back;
    public final ImageView faq;
    public final LottieAnimationView shimmer;
    public final RecyclerView appsList;
    public final RecyclerView offersList;
    public final TextView noResult;

    /**
     * Field names differ from the snake_case ids, e.g. appsList comes from apps_list and noResult
     * from no_result.
     */
    private ActivityCpaOfferBinding(View root) {
        rootView = root;
        back = root.findViewById(R.id.back);
        faq = root.findViewById(R.id.faq);
        shimmer = root.findViewById(R.id.shimmer);
        appsList = root.findViewById(R.id.apps_list);
        offersList = root.findViewById(R.id.offers_list);
        noResult = root.findViewById(R.id.no_result);
    }

    /**
     * Inflated detached, with no parent.
     */
    public static ActivityCpaOfferBinding inflate(LayoutInflater inflater) {
        return new ActivityCpaOfferBinding(inflater.inflate(R.layout.activity_cpa_offer, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
