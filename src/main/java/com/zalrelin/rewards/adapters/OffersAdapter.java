/*
 * Shows OfferModel entries in the same item_apps row layout that AppsAdapter uses: a title, an
 * HTML description, a coin reward and a Glide-loaded image. Each holder gets an
 * ActionClickListener with the code 3 when it is created and keeps a reference back to this
 * adapter for it. Unlike AppsAdapter, it stores no context and reads the model only through
 * getters.
 */
package com.zalrelin.rewards.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.OfferModel;
import com.zalrelin.rewards.account.ActionClickListener;
import com.zalrelin.rewards.listener.OnItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class OffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnItemClickListener itemListener;
    public LayoutInflater inflater;
    public List<OfferModel> offers;

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView image;
        public TextView title;
        public TextView subtitle;
        public TextView coins;
        /**
         * The click listener receives only the holder, so this field is how it reaches the offers
         * list.
         */
        public final OffersAdapter adapter = OffersAdapter.this;

        public OfferViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
            image = view.findViewById(R.id.image);
            coins = view.findViewById(R.id.coins);
            subtitle = view.findViewById(R.id.subtitle);
            // Set once per holder rather than on every bind, so the listener follows the holder
            // through reuse.
            view.setOnClickListener(new ActionClickListener(this, 3));
        }
    }

    public OffersAdapter(Context context, List<OfferModel> list) {
        inflater = LayoutInflater.from(context);
        offers = list;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        OfferViewHolder offerViewHolder = (OfferViewHolder) viewHolder;
        offerViewHolder.title.setText(offers.get(position).getTitle());
        try {
            // Html.fromHtml renders the description's markup as styled text; a null description
            // ends in the catch.
            offerViewHolder.subtitle.setText(Html.fromHtml(offers.get(position).getDescription()));
            // The 13-point size is applied only after parsing succeeds. On failure the size stays
            // at whatever the holder already had: the layout default, or 13 from an earlier bind.
            offerViewHolder.subtitle.setTextSize(13.0f);
        } catch (Exception e) {
            // the subtitle is emptied when the HTML can't be shown, so no previous offer's text stays
            offerViewHolder.subtitle.setText("");
        }
        // For example, getCoins 25 shows as " +25".
        offerViewHolder.coins.setText(" +" + offers.get(position).getCoins());
        // Decoded at 150 by 150 pixels, with the placdeholder drawable shown until loading ends;
        // loading into the same view replaces any earlier request for it.
        Glide.with(offerViewHolder.itemView.getContext()).load(offers.get(position).getImage()).placeholder(R.drawable.placdeholder).override(150, 150).into(offerViewHolder.image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Offers use the same item_apps layout as apps, so OfferViewHolder looks up the same view
        // IDs as AppViewHolder.
        return new OfferViewHolder(inflater.inflate(R.layout.item_apps, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }
}
