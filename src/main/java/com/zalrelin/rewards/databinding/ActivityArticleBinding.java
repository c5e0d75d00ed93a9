/*
 * Inflates activity_article and keeps its back icon, empty-state text and RecyclerView as final
 * fields. The activity reads these fields and passes getRoot to setContentView.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.rewards.R;

/** View binding for activity_article.xml. */
public final class ActivityArticleBinding {
    private final View rootView;
    public final ImageView backButton;
    public final TextView emptyLayout;
    public final RecyclerView recyclerView;

    /**
     * Each field is set once here from its id in the inflated tree.
     */
    private ActivityArticleBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.backButton);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /**
     * Inflated with no parent, so the view stays detached until it is set as content.
     */
    public static ActivityArticleBinding inflate(LayoutInflater inflater) {
        return new ActivityArticleBinding(inflater.inflate(R.layout.activity_article, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
