/*
 * Opens the rewards screen for a tapped category row, passing the category's id as a string and
 * its image path as extras. It also stores the image path in a shared static that the reward list
 * reads for its row images.
 */
package com.zalrelin.rewards.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.rewards.activities.Rewards;
import com.zalrelin.rewards.utils.AppConstants;

public final class CategoryClickListener implements View.OnClickListener {

    public final View view;
    public final CategoryAdapter.CategoryHolder holder;


    @Override
    public void onClick(View v) {
        final int position = holder.getAdapterPosition();
        // A row that is being removed or not yet laid out has no position, and the tap is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        Intent intent = new Intent(view.getContext(), Rewards.class);
        intent.putExtra("id", String.valueOf(holder.adapter.categories.get(position).getId()));
        intent.putExtra("image", holder.adapter.categories.get(position).getImage());
        AppConstants.categoryImage = holder.adapter.categories.get(position).getImage();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);

    }

    public CategoryClickListener(CategoryAdapter.CategoryHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }
}
