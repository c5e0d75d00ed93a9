/*
 * Inflates the reward-category layout detached from a parent and resolves back and faq icons, a
 * Lottie loader, the category RecyclerView and a no-result text once. Its fields and ids match the
 * offer-wall and rewards bindings', but each looks up only within its own inflated root.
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
 * View binding for activity_reward_category: the category list with its loader.
 */
public final class ActivityRewardCategoryBinding {
    private final View rootView;
    public final ImageView back;
    public final ImageView faq;
    public final LottieAnimationView shimmer;
    public final RecyclerView recyclerView;
    public final TextView noResult;

    private ActivityRewardCategoryBinding(View root) {
        rootView = root;
        back = root.findViewById(R.id.back);
        faq = root.findViewById(R.id.faq);
        shimmer = root.findViewById(R.id.shimmer);
        recyclerView = root.findViewById(R.id.recyclerView);
        noResult = root.findViewById(R.id.no_result);
    }

    public static ActivityRewardCategoryBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout root unattached, ready for
        // setContentView.
        return new ActivityRewardCategoryBinding(inflater.inflate(R.layout.activity_reward_category, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
