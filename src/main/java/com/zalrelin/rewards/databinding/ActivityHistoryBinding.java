/*
 * Inflates activity_history and keeps its ViewPager. getRoot returns the view to set as content.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.zalrelin.rewards.R;

/**
 * View binding for activity_history: the pager showing the history fragment.
 */
public final class ActivityHistoryBinding {
    private final View rootView;
    public final ViewPager pager;

    private ActivityHistoryBinding(View root) {
        rootView = root;
        pager = root.findViewById(R.id.pager);
    }

    /**
     * Inflated detached, with no parent.
     */
    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        return new ActivityHistoryBinding(inflater.inflate(R.layout.activity_history, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
