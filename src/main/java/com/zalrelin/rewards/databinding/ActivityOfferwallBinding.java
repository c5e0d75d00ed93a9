/*
 * Wraps the offer-wall screen. inflate builds the layout detached from any parent, and the
 * constructor resolves back, faq, loader, list and no-result views once into final fields.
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
 * View binding for activity_offerwall: the offer walls.
 */
public final class ActivityOfferwallBinding {
    private final View rootView;
    public final ImageView back;
    public final ImageView faq;
    public final LottieAnimationView shimmer;
    public final RecyclerView recyclerView;
    public final TextView noResult;

    private ActivityOfferwallBinding(View root) {
        rootView = root;
        back = root.findViewById(R.id.back);
        faq = root.findViewById(R.id.faq);
        shimmer = root.findViewById(R.id.shimmer);
        recyclerView = root.findViewById(R.id.recyclerView);
        noResult = root.findViewById(R.id.no_result);
    }

    public static ActivityOfferwallBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater makes no LayoutParams for the root from its XML layout_
        // attributes. With attachToRoot false, the returned view is the layout's own root, not yet
        // in any hierarchy.
        return new ActivityOfferwallBinding(inflater.inflate(R.layout.activity_offerwall, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
