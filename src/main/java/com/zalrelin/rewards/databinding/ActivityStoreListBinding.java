/*
 * Inflates the coin-store layout detached from any parent and resolves back and faq icons, a
 * balance text, a Lottie loader, the RecyclerView and a no-result text once into final fields.
 * Among the list bindings, it alone also carries a balance text.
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
 * View binding for activity_store_list: the coin packages for sale.
 */
public final class ActivityStoreListBinding {
    private final View rootView;
    public final ImageView back;
    public final ImageView faq;
    public final TextView balance;
    public final LottieAnimationView shimmer;
    public final RecyclerView recyclerView;
    public final TextView noResult;

    private ActivityStoreListBinding(View root) {
        rootView = root;
        back = root.findViewById(R.id.back);
        faq = root.findViewById(R.id.faq);
        // Reads id balance, the same id the promote layout uses; lookup is scoped to this root, so
        // the two do not interfere.
        balance = root.findViewById(R.id.balance);
        shimmer = root.findViewById(R.id.shimmer);
        recyclerView = root.findViewById(R.id.recyclerView);
        noResult = root.findViewById(R.id.no_result);
    }

    public static ActivityStoreListBinding inflate(LayoutInflater inflater) {
        return new ActivityStoreListBinding(inflater.inflate(R.layout.activity_store_list, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
