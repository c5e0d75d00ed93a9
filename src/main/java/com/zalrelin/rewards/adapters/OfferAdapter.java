/*
 * Lists offerwall entries as rows with a title, a description and a rounded image, showing a
 * placeholder until the image loads. The image is loaded from the base address plus the offer's
 * image path. Click handling is attached once per holder in its constructor, through a
 * NavigationClickListener given the holder and the value 3, so rebinding a row never adds
 * listeners.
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
import com.zalrelin.rewards.Responsemodel.OfferResponse;
import com.zalrelin.rewards.account.NavigationClickListener;
import com.zalrelin.rewards.listener.OnItemClickListener;
import com.zalrelin.rewards.restApi.ApiConfig;
import com.jackandphantom.circularimageview.RoundedImage;

import java.util.List;

public final class OfferAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * Kept by reference; getItemCount and every bind read it directly, so the adapter must be
     * notified after the list changes.
     */
    public List<OfferResponse.Offer> offers;
    public OnItemClickListener itemListener;

    // data is passed into the constructor
    public OfferAdapter(Context context, List<OfferResponse.Offer> data) {
        this.inflater = LayoutInflater.from(context);
        this.offers = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_offerwall, parent, false);
        return new OfferHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        final OfferHolder holder = (OfferHolder) h;
        // Text and image are set on each bind, so a recycled holder always shows the offer at its
        // new position.
        holder.titleView.setText(offers.get(position).getTitle());
        holder.descriptionView.setText(offers.get(position).getDescription());
        Glide.with(holder.itemView.getContext())
                .load(ApiConfig.BASE_URL + offers.get(position).getImage()).placeholder(R.drawable.placdeholder).into(holder.imageView);

    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public final class OfferHolder extends RecyclerView.ViewHolder {
        public RoundedImage imageView;
        public TextView titleView, descriptionView;
        /**
         * Gives code that holds only the holder a path to this adapter and its offers list.
         */
        public final OfferAdapter adapter = OfferAdapter.this;

        public OfferHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.image);
            descriptionView = itemView.findViewById(R.id.desc);

            itemView.setOnClickListener(new NavigationClickListener(this, 3));
        }
    }
}
