/*
 * Lists the rewards of one category, each row showing a title, coins, an image and a set of task
 * badges. Every row's image is the category image path that CategoryClickListener stored in a
 * shared static before this screen opened, so all rows show the same image. Binding first hides
 * all badge layouts and then shows them from the reward's refer count and task type. Click
 * handling is attached once per holder through a MultiClickListener given the holder and the value
 * 3.
 */
package com.zalrelin.rewards.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.RewardResponse.RewardItem;
import com.zalrelin.rewards.account.MultiClickListener;
import com.zalrelin.rewards.listener.OnItemClickListener;
import com.zalrelin.rewards.restApi.ApiConfig;
import com.zalrelin.rewards.utils.AppConstants;
import com.jackandphantom.circularimageview.RoundedImage;

import java.util.List;

public final class RewardAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public List<RewardItem> rewards;
    public OnItemClickListener itemListener;

    // data is passed into the constructor
    public RewardAdapter(Context context, List<RewardItem> data) {
        this.inflater = LayoutInflater.from(context);
        this.rewards = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rewards, parent, false);
        return new RewardHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        final RewardHolder holder = (RewardHolder) h;
        RewardItem item = rewards.get(position);
        holder.titleView.setText(item.getTitle());
        holder.coinsView.setText(item.getCoins());
        // The static is read at bind time, so if another category is tapped later, rows bound
        // afterwards use that newer image.
        Glide.with(holder.itemView.getContext())
                .load(ApiConfig.BASE_URL + AppConstants.categoryImage).placeholder(R.drawable.placdeholder).into(holder.imageView);

        // Every task layout starts hidden, as in the layout, so a recycled holder keeps none of
        // another reward's.
        holder.taskLayout.setVisibility(View.GONE);
        holder.inviteLayout.setVisibility(View.GONE);
        holder.spinLayout.setVisibility(View.GONE);
        holder.scratchLayout.setVisibility(View.GONE);
        holder.quizLayout.setVisibility(View.GONE);
        holder.videoLayout.setVisibility(View.GONE);
        holder.articleLayout.setVisibility(View.GONE);

        // A positive refer count shows the outer task area and the invite badge, e.g. a count of 2
        // reads "Invite 2 Friend".
        if (item.getReferCount() > 0) {
            holder.taskLayout.setVisibility(View.VISIBLE);
            holder.inviteLayout.setVisibility(View.VISIBLE);
            holder.referCount.setText("Invite " + item.getReferCount() + " Friend");
        }

        // Task types build on each other: 1 shows spin and scratch, 2 adds quiz, 3 adds article
        // instead of quiz, and 4 adds both article and video. With a refer count of 0 and a type
        // outside 1 to 4, nothing is shown and the whole task area stays hidden.
        if (item.getTaskType() == 1) {
            holder.taskLayout.setVisibility(View.VISIBLE);

            holder.spinLayout.setVisibility(View.VISIBLE);
            holder.scratchLayout.setVisibility(View.VISIBLE);
        } else if (item.getTaskType() == 2) {
            holder.taskLayout.setVisibility(View.VISIBLE);

            holder.spinLayout.setVisibility(View.VISIBLE);
            holder.scratchLayout.setVisibility(View.VISIBLE);
            holder.quizLayout.setVisibility(View.VISIBLE);
        } else if (item.getTaskType() == 3) {
            // A reward with refer count 2 and task type 3 ends with the task area and the invite,
            // spin, scratch and article badges visible, while quiz and video stay hidden.
            holder.taskLayout.setVisibility(View.VISIBLE);

            holder.spinLayout.setVisibility(View.VISIBLE);
            holder.scratchLayout.setVisibility(View.VISIBLE);

            holder.articleLayout.setVisibility(View.VISIBLE);
        } else if (item.getTaskType() == 4) {
            holder.taskLayout.setVisibility(View.VISIBLE);

            holder.spinLayout.setVisibility(View.VISIBLE);
            holder.scratchLayout.setVisibility(View.VISIBLE);

            holder.articleLayout.setVisibility(View.VISIBLE);
            holder.videoLayout.setVisibility(View.VISIBLE);

        }


    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    public final class RewardHolder extends RecyclerView.ViewHolder {
        public RoundedImage imageView;
        public TextView titleView, coinsView, referCount;
        public LinearLayout taskLayout, inviteLayout, spinLayout, scratchLayout, quizLayout, videoLayout, articleLayout;
        /**
         * Exposes the owning adapter and its reward list to code that has only the holder.
         */
        public final RewardAdapter adapter = RewardAdapter.this;

        public RewardHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            imageView = itemView.findViewById(R.id.image);
            coinsView = itemView.findViewById(R.id.coins);
            taskLayout = itemView.findViewById(R.id.layout_task);
            inviteLayout = itemView.findViewById(R.id.lytInvite);
            spinLayout = itemView.findViewById(R.id.lytSpin);
            scratchLayout = itemView.findViewById(R.id.lytScratch);
            quizLayout = itemView.findViewById(R.id.lytQuiz);
            videoLayout = itemView.findViewById(R.id.lytVideo);
            articleLayout = itemView.findViewById(R.id.lytArticle);
            referCount = itemView.findViewById(R.id.referCount);
            itemView.setOnClickListener(new MultiClickListener(this, 3));
        }
    }
}
