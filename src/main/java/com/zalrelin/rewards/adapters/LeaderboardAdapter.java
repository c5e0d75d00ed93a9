package com.zalrelin.rewards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.LeaderboardModel.LeaderboardItemModel;
import com.zalrelin.rewards.restApi.ApiConfig;
import com.zalrelin.rewards.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Lists leaderboard entries in item_leaderboard. An inflater is taken from the stored context on
 * each onCreateViewHolder.
 */
public final class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<LeaderboardItemModel> entries;

    public LeaderboardAdapter(List<LeaderboardItemModel> list, Context context) {
        entries = list;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeaderboardViewHolder viewHolder = (LeaderboardViewHolder) holder;
        LeaderboardItemModel entry = entries.get(position);
        viewHolder.name.setText(entry.getName());
        // ranks in this list start at 4
        viewHolder.rank.setText(String.valueOf(position + 4));
        viewHolder.coins.setText(CommonUtils.formatCount(entry.getCoins()));
        // For login type google the profile value is used as the whole URL; otherwise it is
        // appended to ApiConfig.profileImageUrl. A null login type throws.
        String imageUrl = entry.getLoginType().equals("google") ? entry.getProfile() : ApiConfig.profileImageUrl + entry.getProfile();
        // userpro shows until the picture loads, decoded at 150 by 150 pixels.
        Glide.with(viewHolder.itemView.getContext()).load(imageUrl).placeholder(R.drawable.userpro).override(150, 150).into(viewHolder.profileImage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new LeaderboardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_leaderboard, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView rank;
        public TextView coins;
        public CircleImageView profileImage;

        public LeaderboardViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvName);
            coins = view.findViewById(R.id.coins);
            profileImage = view.findViewById(R.id.profile_image);
            rank = view.findViewById(R.id.rank);
        }
    }
}
