/*
 * Shows GameItemModel entries as item_game rows, each holding a title and a rounded image. Image
 * paths from the model are joined to ApiConfig.gameImageUrl before Glide loads them. Row clicks go
 * to an ActivityClickListener2 that is made once per holder with the code 2. That listener reaches
 * this adapter through the holder's adapter field.
 */
package com.zalrelin.rewards.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.GameModel.GameItemModel;
import com.zalrelin.rewards.account.ActivityClickListener2;
import com.zalrelin.rewards.listener.OnItemClickListener;
import com.zalrelin.rewards.restApi.ApiConfig;
import com.jackandphantom.circularimageview.RoundedImage;

import java.util.List;

public final class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnItemClickListener listener;
    public LayoutInflater inflater;
    public List<GameItemModel> games;

    public final class GameViewHolder extends RecyclerView.ViewHolder {
        /**
         * The click listener receives only the holder, so this field gives it the enclosing
         * adapter and its games list.
         */
        public final GameAdapter adapter = GameAdapter.this;
        public RoundedImage image;
        public TextView title;

        public GameViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            // Created once per holder, so a reused holder keeps the same listener across binds.
            view.setOnClickListener(new ActivityClickListener2(this, 2));
        }
    }

    public GameAdapter(Context context, List<GameItemModel> list) {
        inflater = LayoutInflater.from(context);
        games = list;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        GameViewHolder gameViewHolder = (GameViewHolder) viewHolder;
        gameViewHolder.title.setText(games.get(position).getTitle());
        // The URL is plain concatenation: image "a.png" loads from ApiConfig.gameImageUrl followed
        // directly by "a.png", so the base must already end with any separator the path needs. The
        // image is decoded at 200 by 200 pixels, with the placdeholder drawable shown until it
        // arrives.
        Glide.with(gameViewHolder.itemView.getContext()).load(ApiConfig.gameImageUrl + games.get(position).getImage()).placeholder(R.drawable.placdeholder).override(200, 200).into(gameViewHolder.image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GameViewHolder(inflater.inflate(R.layout.item_game, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return games.size();
    }
}
