/*
 * Shows reward categories as rows, each with a title and a rounded image, showing a placeholder
 * while the image loads. The image is loaded from the base address plus the category's image path.
 * Each holder gets one CategoryClickListener when it is created. That listener reads the holder's
 * position and this adapter's category list at tap time, so a tap follows the row's current data
 * rather than the data it was first bound with.
 */
package com.zalrelin.rewards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.CategoryModel;
import com.zalrelin.rewards.restApi.ApiConfig;
import com.jackandphantom.circularimageview.RoundedImage;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * Held by reference: the row count and each bound row read it directly.
     */
    public List<CategoryModel> categories;

    // data is passed into the constructor
    public CategoryAdapter(Context context, List<CategoryModel> data) {
        this.inflater = LayoutInflater.from(context);
        this.categories = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_reward_cat, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        final CategoryHolder holder = (CategoryHolder) h;
        holder.titleView.setText(categories.get(position).getTitle());
        // Unlike the banner slider, category images resolve against the base address rather than
        // the image address.
        Glide.with(holder.itemView.getContext())
                .load(ApiConfig.BASE_URL + categories.get(position).getImage()).placeholder(R.drawable.placdeholder).into(holder.imageView);

    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public final class CategoryHolder extends RecyclerView.ViewHolder {
        public RoundedImage imageView;
        public TextView titleView;
        // owning adapter, read by the click listener
        final CategoryAdapter adapter = CategoryAdapter.this;

        public CategoryHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.image);
            itemView.setOnClickListener(new CategoryClickListener(this, itemView));
        }
    }
}
