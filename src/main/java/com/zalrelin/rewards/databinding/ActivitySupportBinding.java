/*
 * Inflates the support layout detached from any parent and resolves a new-ticket button, a Lottie
 * loader, a RecyclerView and a no-result text once into final fields. Unlike the other list
 * bindings, it looks up no back or faq icon.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.zalrelin.rewards.R;

/**
 * View binding for activity_support: the user's tickets and the new-ticket button.
 */
public final class ActivitySupportBinding {
    private final View rootView;
    public final Button newTicket;
    public final LottieAnimationView shimmer;
    public final RecyclerView recyclerView;
    public final TextView noResult;

    private ActivitySupportBinding(View root) {
        rootView = root;
        // The new_ticket id maps to newTicket. Renaming either side breaks the lookup silently,
        // leaving the field null.
        newTicket = root.findViewById(R.id.new_ticket);
        shimmer = root.findViewById(R.id.shimmer);
        recyclerView = root.findViewById(R.id.recyclerView);
        noResult = root.findViewById(R.id.no_result);
    }

    public static ActivitySupportBinding inflate(LayoutInflater inflater) {
        return new ActivitySupportBinding(inflater.inflate(R.layout.activity_support, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
