/*
 * Inflates activity_faq and keeps its back icon, empty-state text and RecyclerView as final
 * fields. getRoot returns the tree for setContentView.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.rewards.R;

/** View binding for activity_faq.xml. */
public final class ActivityFaqBinding {
    private final View rootView;
    public final ImageView backButton;
    public final TextView emptyLayout;
    public final RecyclerView recyclerView;

    /**
     * Each view is found once by id in the inflated tree.
     */
    private ActivityFaqBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.backButton);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /**
     * Inflated detached, with no parent.
     */
    public static ActivityFaqBinding inflate(LayoutInflater inflater) {
        return new ActivityFaqBinding(inflater.inflate(R.layout.activity_faq, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
