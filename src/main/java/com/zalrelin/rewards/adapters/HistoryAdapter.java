/*
 * Shows a mixed list of plain wallet entries, reward redemption entries and native ad slots, each
 * chosen by a view type computed from its HistoryModel. getItemViewType maps each item to a
 * number, and onCreateViewHolder builds the matching holder for that number. onBindViewHolder then
 * fills only the two history kinds; ad holders get everything they need when they are constructed.
 * Credits and debits show a coloured, signed amount. Redemptions show a status line and a detail
 * row whose clicks go to a QuizClickListener.
 */
package com.zalrelin.rewards.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.holder.AdmobNativeHolder;
import com.ads.androidsdk.sdk.holder.FacebookNativeHolder;
import com.ads.androidsdk.sdk.holder.StartAppNativeHolder;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.HistoryModel;
import com.zalrelin.rewards.account.QuizClickListener;
import com.zalrelin.rewards.utils.CommonUtils;

import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<HistoryModel> items;
    /**
     * Set by onCreateViewHolder and reset to null at the start of each call, so it only ever holds
     * the most recently created holder.
     */
    public RecyclerView.ViewHolder holder = null;

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView amount;
        public TextView date;
        public TextView remark;

        public HistoryViewHolder(View view) {
            super(view);
            amount = view.findViewById(R.id.amount);
            date = view.findViewById(R.id.date);
            remark = view.findViewById(R.id.remark);
        }
    }

    /**
     * Row for redemption entries, with the coins spent, the status text and a detail row that
     * plain entries lack.
     */
    public final class RewardHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView coinUsed;
        public TextView date;
        public TextView remark;
        public TextView status;
        public LinearLayout moreDetail;
        public LinearLayout remarkLayout;

        public RewardHistoryViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
            coinUsed = view.findViewById(R.id.coinUsed);
            date = view.findViewById(R.id.date);
            remark = view.findViewById(R.id.remark);
            status = view.findViewById(R.id.status);
            moreDetail = view.findViewById(R.id.more_detail);
            remarkLayout = view.findViewById(R.id.lyt_remark);
        }
    }

    public HistoryAdapter(Context context, List<HistoryModel> list) {
        inflater = LayoutInflater.from(context);
        items = list;
        this.context = context;
    }

    /**
     * An item whose viewType is 0 is split by its redeem info: with getRedeemInfo set it becomes
     * 1, a redemption row, and otherwise it stays 0. Any other viewType, for example 3, 4 or 5 for
     * ads, passes through unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).viewType == 0) {
            return items.get(position).getRedeemInfo() != null ? 1 : 0;
        } else {
            return items.get(position).viewType;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Recomputed the same way as at creation; the casts below depend on the two agreeing.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
            // Stops RecyclerView from reusing this holder for another position, so the colours and
            // texts set here stay with this entry.
            historyViewHolder.setIsRecyclable(false);
            HistoryModel historyModel = items.get(position);
            historyViewHolder.remark.setText(historyModel.getRemark());
            // For example, the title "Bonus" shows as "Bonus | " followed by the date as
            // CommonUtils.dateConverter formats it.
            historyViewHolder.date.setText(historyModel.getTitle() + " | " + CommonUtils.dateConverter(historyModel.getDate()));
            // Color.parseColor turns "#RRGGBB" into an opaque colour int; both colours are parsed
            // again on every bind.
            int creditColor = Color.parseColor("#2ABF88");
            int debitColor = Color.parseColor("#ff0000");
            String type = historyModel.getType();
            // The match is case-sensitive. For example, a credit of 20 shows "+20" in green and a
            // debit of 20 shows "-20" in red, while any other type leaves the amount as the layout
            // set it and a null type throws.
            if (type.equals("credit")) {
                historyViewHolder.amount.setTextColor(creditColor);
                historyViewHolder.amount.setText("+" + historyModel.getAmount());
            } else if (type.equals("debit")) {
                historyViewHolder.amount.setTextColor(debitColor);
                historyViewHolder.amount.setText("-" + historyModel.getAmount());
            }
        } else if (itemViewType == 1) {
            RewardHistoryViewHolder rewardHistoryViewHolder = (RewardHistoryViewHolder) viewHolder;
            rewardHistoryViewHolder.setIsRecyclable(false);
            HistoryModel historyModel = items.get(position);
            rewardHistoryViewHolder.title.setText(historyModel.getTitle());
            int redColor = Color.parseColor("#ff0000");
            // For example, an amount of 500 shows the coin_used string, a space and "500", always
            // in red.
            rewardHistoryViewHolder.coinUsed.setText(context.getString(R.string.coin_used) + " " + historyModel.getAmount());
            rewardHistoryViewHolder.coinUsed.setTextColor(redColor);
            // Redemption rows show the redeem date, whereas plain rows use getDate.
            rewardHistoryViewHolder.date.setText(CommonUtils.dateConverter(historyModel.getRedeemDate()));
            rewardHistoryViewHolder.remark.setText(historyModel.getRemark());
            String status = historyModel.getStatus();
            // Only Success and Reject show the detail row. Any other status is pending: the detail
            // row is hidden and the status shows as the layout has it. A null status throws.
            if (status.equals("Success")) {
                rewardHistoryViewHolder.moreDetail.setVisibility(View.VISIBLE);
                rewardHistoryViewHolder.status.setText(context.getString(R.string.completed));
                rewardHistoryViewHolder.status.setTextColor(context.getResources().getColor(R.color.green));
            } else if (status.equals("Reject")) {
                rewardHistoryViewHolder.moreDetail.setVisibility(View.VISIBLE);
                rewardHistoryViewHolder.status.setText(context.getString(R.string.reject));
                rewardHistoryViewHolder.status.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                rewardHistoryViewHolder.moreDetail.setVisibility(View.GONE);
                rewardHistoryViewHolder.status.setText(context.getString(R.string.pending));
                // The date's colour state list is copied, so pending status text matches the
                // date's colour.
                rewardHistoryViewHolder.status.setTextColor(rewardHistoryViewHolder.date.getTextColors());
            }
            // The listener is set on every bind with the holder and the code 5; it can only be
            // tapped for Success and Reject, because otherwise the detail row is GONE.
            rewardHistoryViewHolder.moreDetail.setOnClickListener(new QuizClickListener(rewardHistoryViewHolder, 5));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        holder = null;
        // Type 0 gives a plain row, 1 a redemption row, 4 an AdmobNativeHolder, 5 a
        // StartAppNativeHolder, and 3, through the final else, a FacebookNativeHolder.
        if (viewType == 0) {
            holder = new HistoryViewHolder(inflater.inflate(R.layout.item_history, viewGroup, false));
        } else if (viewType == 1) {
            holder = new RewardHistoryViewHolder(inflater.inflate(R.layout.item_reward_history, viewGroup, false));
        } else if (viewType != 3) {
            if (viewType == 4) {
                View view = inflater.inflate(R.layout.item_admob_native_ads, viewGroup, false);
                // Masking with 0xFFFFFF drops the alpha byte and %06X pads the result to six
                // upper-case hex digits, so 0xFF2ABF88 becomes "#2ABF88". The ad id comes from
                // App.adConfig, which must be loaded before any ad row is created.
                holder = new AdmobNativeHolder(view, context, App.adConfig.getNativeAdId(), String.format("#%06X", 0xFFFFFF & context.getResources().getColor(R.color.colorAccent)), view.findViewById(R.id.fl_adplaceholder));
            } else if (viewType == 5) {
                // This holder gets only the row view, the context and the accent colour string,
                // with no ad id or container view.
                holder = new StartAppNativeHolder(inflater.inflate(R.layout.startapp_native_ad_layout, viewGroup, false), context, String.format("#%06X", 0xFFFFFF & context.getResources().getColor(R.color.colorAccent)));
            }
        } else {
            View view = inflater.inflate(R.layout.item_facebook_ads, viewGroup, false);
            // Uses the same getNativeAdId value as type 4, plus the native_ad_container view from
            // the same inflated layout.
            holder = new FacebookNativeHolder(view, context, App.adConfig.getNativeAdId(), String.format("#%06X", 0xFFFFFF & context.getResources().getColor(R.color.colorAccent)), view.findViewById(R.id.native_ad_container));
        }
        return holder;
    }
}
