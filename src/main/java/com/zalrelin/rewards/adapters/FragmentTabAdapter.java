package com.zalrelin.rewards.adapters;

import androidx.fragment.app.d0;
import androidx.fragment.app.m;
import androidx.fragment.app.y;

import java.util.ArrayList;

/**
 * Keeps the fragments and titles in two parallel lists, filled only through addFragment.
 */
public final class FragmentTabAdapter extends d0 {
    public final ArrayList<m> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();


    public FragmentTabAdapter(y manager) {
        super(manager);
    }

    public final void addFragment(m fragment){
        fragments.add(fragment);
        // Every tab gets the same title, which keeps both lists the same length.
        titles.add("test");
    }


    @Override
    public final int c() {
        // Returns the number of fragments added.
        return fragments.size();
    }

    @Override
    public final m e(int position) {
        return fragments.get(position);
    }
}
