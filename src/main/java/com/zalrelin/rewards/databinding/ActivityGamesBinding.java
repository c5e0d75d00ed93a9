/*
 * Inflates activity_games and keeps its back icon, FAQ button, empty-state text and RecyclerView
 * as final fields. getRoot returns the inflated tree.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.rewards.R;

/** View binding for activity_games.xml. */
public final class ActivityGamesBinding {
    private final View rootView;
    public final ImageView backButton;
    public final Button faqButton;
    public final TextView emptyLayout;
    public final RecyclerView recyclerView;

    /**
     * Each view is found once by id, and a missing id leaves that field null.
     */
    private ActivityGamesBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.backButton);
        faqButton = root.findViewById(R.id.faqButton);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /**
     * Inflated with no parent, so the view stays detached until it is set as content.
     */
    public static ActivityGamesBinding inflate(LayoutInflater inflater) {
        return new ActivityGamesBinding(inflater.inflate(R.layout.activity_games, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
