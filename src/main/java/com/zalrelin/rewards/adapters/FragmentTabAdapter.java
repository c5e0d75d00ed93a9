/*
 * Keeps pager pages in two parallel lists and serves them to a FragmentStatePagerAdapter, which
 * asks getCount for the page total and getItem for the page at each position.
 */
package com.zalrelin.rewards.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();


    public FragmentTabAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Appends to both lists in the same call, so index i of titles always belongs to index i of
     * fragments; each title added is the literal "test".
     */
    public final void addFragment(Fragment fragment){
        fragments.add(fragment);
        titles.add("test");
    }


    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }
}
