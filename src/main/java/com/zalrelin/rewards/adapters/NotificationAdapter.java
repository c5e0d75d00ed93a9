/*
 * Shows NotificationModel entries mixed with native ad slots. View type 0 is a notification row
 * with a title, message and date, while types 3, 4 and 5 build ad holders the same way
 * HistoryAdapter does. Only notification rows are bound here. Ad holders are given the context,
 * the ad id from App.adConfig and an accent colour string when they are constructed.
 */
package com.zalrelin.rewards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.holder.AdmobNativeHolder;
import com.ads.androidsdk.sdk.holder.FacebookNativeHolder;
import com.ads.androidsdk.sdk.holder.StartAppNativeHolder;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.NotificationModel;

import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Reset and then reassigned by each onCreateViewHolder call, so it holds only the most
     * recently created holder.
     */
    public RecyclerView.ViewHolder holder;
    public LayoutInflater inflater;
    public List<NotificationModel> notifications;

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public TextView message;
        public TextView title;

        public NotificationViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
            message = view.findViewById(R.id.tvmsg);
            date = view.findViewById(R.id.date);
        }
    }

    public NotificationAdapter(Context context, List<NotificationModel> list) {
        inflater = LayoutInflater.from(context);
        notifications = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return the item's own viewType, so the model field decides the row kind
        // directly.
        if (notifications.get(position).viewType == 0) {
            return 0;
        }
        return notifications.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Rows of any other type are ad holders and get no binding here.
        if (getItemViewType(position) == 0) {
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
            // Keeps RecyclerView from reusing this holder for another position, so each
            // notification keeps its own holder.
            notificationViewHolder.setIsRecyclable(false);
            NotificationModel notification = notifications.get(position);
            notificationViewHolder.title.setText(notification.getTitle());
            notificationViewHolder.message.setText(notification.getMessage());
            // The date string is shown as received, without the CommonUtils.dateConverter step that
            // HistoryAdapter applies.
            notificationViewHolder.date.setText(notification.getDate());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        holder = null;
        if (viewType == 0) {
            holder = new NotificationViewHolder(inflater.inflate(R.layout.item_notification, viewGroup, false));
        } else if (viewType != 3) {
            if (viewType == 4) {
                View view = inflater.inflate(R.layout.item_admob_native_ads, viewGroup, false);
                // The accent colour becomes a six-digit hex string without its alpha byte; for
                // example, 0xFF123456 becomes "#123456". App.adConfig must be loaded first.
                holder = new AdmobNativeHolder(view, context, App.adConfig.getNativeAdId(), String.format("#%06X", 0xFFFFFF & context.getResources().getColor(R.color.colorAccent)), view.findViewById(R.id.fl_adplaceholder));
            } else if (viewType == 5) {
                // Gets no ad id or container view, only the row view, the context and the colour
                // string.
                holder = new StartAppNativeHolder(inflater.inflate(R.layout.startapp_native_ad_layout, viewGroup, false), context, String.format("#%06X", 0xFFFFFF & context.getResources().getColor(R.color.colorAccent)));
            }
        } else {
            View view = inflater.inflate(R.layout.item_facebook_ads, viewGroup, false);
            // Shares the ad id from getNativeAdId with the type 4 holder and is given the
            // native_ad_container view from its own inflated layout.
            holder = new FacebookNativeHolder(view, context, App.adConfig.getNativeAdId(), String.format("#%06X", 0xFFFFFF & context.getResources().getColor(R.color.colorAccent)), view.findViewById(R.id.native_ad_container));
        }
        return holder;
    }
}
