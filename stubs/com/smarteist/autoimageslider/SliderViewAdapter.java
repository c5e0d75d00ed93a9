// Stand-in for the auto image slider's adapter: getCount pages, each built and bound through a ViewHolder.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    final ArrayList<SliderView> attached = new ArrayList<>();

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);

    /** Rebuilds the pages of every slider showing this adapter. */
    public final void notifyDataSetChanged() {
        for (SliderView view : new ArrayList<>(attached)) {
            view.rebuild();
        }
    }

    /** A page's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
