/*
 * Inflates activity_main, whose root is cast to DrawerLayout, and resolves eight drawer text
 * items. It also wraps the content view in a HomeBinding through HomeBinding.bind. The
 * DrawerLayout itself serves as the root, so there is no separate root field.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zalrelin.rewards.R;

/**
 * View binding for activity_main: the drawer, its items and the home content.
 */
public final class ActivityMainBinding {
    public final DrawerLayout drawerLayout;
    public final HomeBinding content;
    public final TextView drawerProfile;
    public final TextView drawerLanguage;
    public final TextView drawerHistory;
    public final TextView drawerInvite;
    public final TextView drawerReferBonus;
    public final TextView drawerFaq;
    public final TextView drawerSupport;
    public final TextView drawerAbout;

    /**
     * The content view is looked up first and handed to HomeBinding.bind, and the drawer items
     * follow one lookup each.
     */
    private ActivityMainBinding(DrawerLayout root) {
        this.drawerLayout = root;
        this.content = HomeBinding.bind(root.findViewById(R.id.content));
        this.drawerProfile = root.findViewById(R.id.drawerProfile);
        this.drawerLanguage = root.findViewById(R.id.drawerLanguage);
        this.drawerHistory = root.findViewById(R.id.drawerHistory);
        this.drawerInvite = root.findViewById(R.id.drawerInvite);
        this.drawerReferBonus = root.findViewById(R.id.drawerReferBonus);
        this.drawerFaq = root.findViewById(R.id.drawerFaq);
        this.drawerSupport = root.findViewById(R.id.drawerSupport);
        this.drawerAbout = root.findViewById(R.id.drawerAbout);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a DrawerLayout.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    public View getRoot() {
        // Returns the drawer, which is the inflated root.
        return drawerLayout;
    }
}
