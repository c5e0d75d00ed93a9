/*
 * Inflates the notification screen's layout without a parent and looks up its back button, Lottie
 * loader, empty-state text and RecyclerView once, keeping them in final fields. Callers get an
 * instance from inflate, hand getRoot to setContentView, then reach the views through the fields.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import com.zalrelin.rewards.R;

/** View binding for activity_notification.xml. */
public final class ActivityNotificationBinding {
    private final View rootView;
    public final ImageView backButton;
    public final LottieAnimationView loadingLayout;
    public final TextView emptyLayout;
    public final RecyclerView recyclerView;

    /**
     * Each lookup searches only the inflated tree. An id not found there leaves that field null
     * for the binding's whole life, since the fields are final.
     */
    private ActivityNotificationBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.backButton);
        loadingLayout = root.findViewById(R.id.loadingLayout);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
        return new ActivityNotificationBinding(inflater.inflate(R.layout.activity_notification, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
