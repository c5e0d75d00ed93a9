/*
 * Builds a mixed feed of task rows and native ad rows from one list of task items. Each item's
 * type chooses the view type, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder fills in only task rows, showing title, install progress, image and status. The
 * shared holder field is reset and reassigned on each creation, so it holds only the most recently
 * created holder.
 */
package com.zalrelin.rewards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.holder.AdmobNativeHolder;
import com.ads.androidsdk.sdk.holder.FacebookNativeHolder;
import com.ads.androidsdk.sdk.holder.StartAppNativeHolder;
import com.bumptech.glide.Glide;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.TaskItem;
import com.jackandphantom.circularimageview.RoundedImage;

import java.util.List;

public final class FeedAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public List<TaskItem> items;
    public Context context;
    public RecyclerView.ViewHolder holder = null;

    // data is passed into the constructor
    public FeedAdapter(Context context, List<TaskItem> data) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {

        if (items.get(position).type == 0) {
            if (items.get(position).getImage() != null) {
                items.get(position).getLink();
            }
        } else {
            return items.get(position).type;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        holder = null;

        switch (viewType) {
            case 1:
                View view = inflater.inflate(R.layout.item_promotion, parent, false);
                holder = new TaskHolder(view);
                break;
            case 3:
                View view2 = inflater.inflate(R.layout.item_facebook_ads, parent, false);
                // The accent colour is passed as a hex string without alpha: masking with 0xFFFFFF
                // keeps the low 24 bits, so 0xFF3F51B5 formats as "#3F51B5".
                holder = new FacebookNativeHolder(view2, context, App.adConfig.getNativeAdId(), String.format("#%06X", (0xFFFFFF & context.getResources().getColor(R.color.colorAccent))), view2.findViewById(R.id.native_ad_container));
                break;

            case 4:

                View view3 = inflater.inflate(R.layout.item_admob_native_ads, parent, false);
                holder = new AdmobNativeHolder(view3, context, App.adConfig.getNativeAdId(),
                        String.format("#%06X", (0xFFFFFF & context.getResources().getColor(R.color.colorAccent))), view3.findViewById(R.id.fl_adplaceholder));

                break;

            case 5:

                View view4 = inflater.inflate(R.layout.startapp_native_ad_layout, parent, false);
                // This holder gets no ad id, unlike the two above.
                holder = new StartAppNativeHolder(view4, context, String.format("#%06X", (0xFFFFFF & context.getResources().getColor(R.color.colorAccent))));
                break;


        }


        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        // The view type is recomputed from the item, and only type 1 rows are bound here; ad rows
        // get nothing from this method.
        switch (getItemViewType(position)) {
            case 1:
                final TaskHolder holder = (TaskHolder) h;
                // Keeps the holder out of the recycle pool, so the status text and border set
                // below are never seen on another task's row.
                holder.setIsRecyclable(false);

                TaskItem item = items.get(position);

                holder.titleView.setText(item.getTitle());

                int installed = item.getInstalled();
                int limit = item.getLimit();
                // Integer division truncates the share: 37 of 120 installs gives 3700 / 120 = 30,
                // shown as "37/120" and "30%".
                int percent = installed * 100 / limit;
                holder.installView.setText(installed + "/" + item.getLimit());
                holder.progressBar.setProgress(percent);
                holder.percentView.setText(percent + "%");

                // A task with no image shows the built-in web drawable instead.
                if (item.getImage() != null)
                    Glide.with(holder.itemView.getContext())
                            .load(item.getImage()).into(holder.imageView);
                else
                    holder.imageView.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.web));
                int status = item.getStatus();

                // Status 0 shows active on a green border and 1 shows completed; other values
                // leave the layout's own text and background.
                if (status == 0) {
                    holder.statusView.setText(holder.itemView.getContext().getString(R.string.active));
                    holder.statusLayout.setBackground(holder.itemView.getResources().getDrawable(R.drawable.border_green));

                } else if (status == 1) {
                    holder.statusView.setText(holder.itemView.getContext().getString(R.string.completed));
                    holder.statusLayout.setBackground(holder.itemView.getResources().getDrawable(R.drawable.border_success));

                }
                break;

        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class TaskHolder extends RecyclerView.ViewHolder {

        public RoundedImage imageView;
        /**
         * These initialisers run after super(itemView) has set itemView, so the lookups see the
         * inflated row.
         */
        public TextView titleView = itemView.findViewById(R.id.tvTitle);

        public TextView statusView = itemView.findViewById(R.id.status);
        public RelativeLayout statusLayout;
        public TextView percentView = itemView.findViewById(R.id.percent);

        public TextView installView = itemView.findViewById(R.id.install);

        public ProgressBar progressBar;

        public TaskHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            statusLayout = itemView.findViewById(R.id.layout_status);
            progressBar = itemView.findViewById(R.id.progress_limit);
        }
    }
}
