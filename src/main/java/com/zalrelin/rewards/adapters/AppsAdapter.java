/*
 * Shows a list of AppModel entries as item_apps rows, each with a title, an HTML description, a
 * coin reward and an image that Glide loads. RecyclerView calls onCreateViewHolder to inflate a
 * row and wrap it in an AppViewHolder, then calls onBindViewHolder to fill that row from the list
 * item at its position. Row clicks go to an OfferActionClickListener that receives the holder.
 * Through the holder's adapter field, that listener can reach this adapter's list and context.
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
import com.zalrelin.rewards.Responsemodel.AppModel;
import com.zalrelin.rewards.account.OfferActionClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored as the same reference, not a copy, so items added through that
     * reference show once the adapter is notified.
     */
    public List<AppModel> apps;
    /**
     * Kept so that UrlClickListener can start activities through the adapter.
     */
    public Context context;
    public LayoutInflater inflater;

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView image;
        public TextView title;
        public TextView subtitle;
        public TextView coins;
        /**
         * Click listeners receive only the holder, so this field is their way back to the
         * enclosing adapter.
         */
        public final AppsAdapter adapter = AppsAdapter.this;

        public AppViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
            image = view.findViewById(R.id.image);
            coins = view.findViewById(R.id.coins);
            subtitle = view.findViewById(R.id.subtitle);
            // Set once when the holder is built, not on every bind, so the listener belongs to the
            // holder rather than to a fixed position; it gets the holder and the code 3.
            view.setOnClickListener(new OfferActionClickListener(this, 3));
        }
    }

    public AppsAdapter(Context context, List<AppModel> list) {
        inflater = LayoutInflater.from(context);
        apps = list;
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        appViewHolder.title.setText(apps.get(position).title);
        try {
            // Html.fromHtml turns the description's markup into styled text; a null description
            // lands in the catch.
            appViewHolder.subtitle.setText(Html.fromHtml(apps.get(position).description));
        } catch (Exception e) {
            // the subtitle is emptied when the HTML can't be shown, so no previous app's text stays
            appViewHolder.subtitle.setText("");
        }
        // For example, coins 50 shows as " +50".
        appViewHolder.coins.setText(" +" + apps.get(position).coins);
        // The loading drawable shows until Glide finishes, and the image is decoded at 150 by 150
        // pixels; loading into the same view replaces its earlier request, so a reused row does
        // not keep the last app's image.
        Glide.with(appViewHolder.itemView.getContext()).load(apps.get(position).image).placeholder(R.drawable.loading).override(150, 150).into(appViewHolder.image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AppViewHolder(inflater.inflate(R.layout.item_apps, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
