/*
 * Shows a mixed RecyclerView list of task items and native ad slots. getItemViewType maps each
 * TaskItem to a code from 0 to 5, onCreateViewHolder inflates the matching layout and holder for
 * that code, and onBindViewHolder fills only the three content holders (video, article, daily
 * offer) from the item at the same position. The three ad codes get holders built from
 * App.adConfig and the accent colour, and nothing is bound to them here. The constructor stores
 * the caller's list itself, so after changing it the caller must notify the adapter.
 */
package com.zalrelin.rewards.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.holder.AdmobNativeHolder;
import com.ads.androidsdk.sdk.holder.FacebookNativeHolder;
import com.ads.androidsdk.sdk.holder.StartAppNativeHolder;
import com.bumptech.glide.Glide;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.TaskItem;
import com.zalrelin.rewards.account.AccountClickListener;
import com.zalrelin.rewards.account.ClickDispatcher;
import com.zalrelin.rewards.account.OptionClickListener;
import com.zalrelin.rewards.listener.OnItemClickListener;
import com.jackandphantom.circularimageview.RoundedImage;

import java.util.List;

public final class RewardsListAdapter extends RecyclerView.Adapter {

    /**
     * Shared slot for onCreateViewHolder: it is set to null at the start of each call and then to
     * the holder just built, so it holds only the most recent holder.
     */
    public RecyclerView.ViewHolder viewHolder;
    public OnItemClickListener listener;
    public LayoutInflater inflater;
    public List<TaskItem> items;
    public Context context;

    public RewardsListAdapter(Context context, List<TaskItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context=context;
    }

    @Override
    public final int getItemViewType(int position) {

        // Type 0 is split by content: a thumbnail gives 0 (video), no thumbnail but non-null offer
        // coins gives 2 (daily offer), and neither gives 1 (article). Any other stored type, such
        // as 3, 4 or 5 for the ad slots, is returned unchanged.
        if(items.get(position).type==0)
        {
            if(items.get(position).getThumbnail()!=null)
            {
                return 0;
            }
            else
            {
                if(items.get(position).getOfferCoins()!=null)
                {
                    return 2;
                }
                return 1;

            }
        }
        return items.get(position).type;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder=null;
        switch (viewType){
            case 0 :
                View view1 = inflater.inflate(R.layout.item_video, parent, false);
                viewHolder = new VideoHolder(view1);
                break;

            case 1 :
                View view2 = inflater.inflate(R.layout.item_article, parent, false);
                viewHolder = new ArticleHolder(view2);
                break;

            case 2 :
                View view3 = inflater.inflate(R.layout.item_dailyoffer, parent, false);
                viewHolder = new DailyOfferHolder(view3);
                break;

            case 3 : {
                View view = inflater.inflate(R.layout.item_facebook_ads, parent, false);
                // The colour string keeps only the low 24 bits of the accent colour, dropping
                // alpha, and prints them as six hex digits; for example 0xFF3F51B5 becomes
                // "#3F51B5".
                viewHolder = new FacebookNativeHolder(
                        view,
                        context,App.adConfig.getNativeAdId(),
                        String.format("#%06X", (0xFFFFFF & context.getResources().getColor(R.color.colorAccent))),
                        view.findViewById(R.id.native_ad_container));
                break;
            }

            case 4 : {
                View view = inflater.inflate(R.layout.item_admob_native_ads, parent, false);
                // Uses the same accent string as the Facebook case; the native ad id is read from
                // App.adConfig each time a holder of this type is created.
                viewHolder = new AdmobNativeHolder(
                        view,
                        context,App.adConfig.getNativeAdId(),
                        String.format("#%06X", (0xFFFFFF & context.getResources().getColor(R.color.colorAccent))),
                        view.findViewById(R.id.fl_adplaceholder));
                break;
            }

            case 5 : {
                // Unlike codes 3 and 4, this holder is given no ad id and no container view.
                View view = inflater.inflate(R.layout.startapp_native_ad_layout, parent, false);
                viewHolder = new StartAppNativeHolder(
                        view,
                        context,
                        String.format("#%06X", (0xFFFFFF & context.getResources().getColor(R.color.colorAccent))));
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The code is worked out again from the item instead of being read from the holder, so the
        // item at this position must still map to the code the holder was made for, or the cast
        // below throws ClassCastException. Codes 3 to 5 match no case, so nothing is bound.
        switch (getItemViewType(position)){
            case 0 :
                VideoHolder videoHolder = (VideoHolder)holder;
                // Every content holder is marked non-recyclable, so RecyclerView keeps it out of
                // its reuse pool while that flag is set.
                videoHolder.setIsRecyclable(false);
                TaskItem videoItem = items.get(position);
                videoHolder.titleView.setText(videoItem.getTitle());
                // A space and a plus sign go before the value, so coins 50 shows " +50"; by Java
                // string concatenation a null value shows " +null".
                videoHolder.coinsView.setText(" +"+videoItem.getCoins());
                // Glide loads the thumbnail into the rounded image at a requested size of 200 by
                // 100 pixels, and the request is tied to the item view's context.
                Glide.with(videoHolder.itemView.getContext())
                        .load(videoItem.getThumbnail())
                        .override(200, 100)
                        .into(videoHolder.imageView);
                break;

            case 1 :
                ArticleHolder articleHolder = (ArticleHolder)holder;
                articleHolder.setIsRecyclable(false);
                TaskItem articleItem = items.get(position);
                articleHolder.titleView.setText(articleItem.getTitle());
                articleHolder.coinsView.setText(" +"+articleItem.getCoins());
                break;

            case 2:
                DailyOfferHolder dailyOfferHolder = (DailyOfferHolder)holder;
                dailyOfferHolder.setIsRecyclable(false);
                TaskItem offerItem = items.get(position);
                dailyOfferHolder.titleView.setText(offerItem.getTitle());
                // The description is parsed as HTML, so any tags in it appear as styled text and
                // not as literal markup.
                dailyOfferHolder.descView.setText(Html.fromHtml(offerItem.getDescription()));
                // Daily offers show getOfferCoins, the value that made getItemViewType choose code
                // 2, and not getCoins.
                dailyOfferHolder.coinsView.setText(" +"+offerItem.getOfferCoins());
                // With no image URL the view is set to GONE, so it takes no layout space and the
                // text fills the row.
                if(offerItem.getImage()!=null) {
                    dailyOfferHolder.imageView.setVisibility(View.VISIBLE);
                    Glide.with(dailyOfferHolder.itemView.getContext())
                            .load(offerItem.getImage())
                            .into(dailyOfferHolder.imageView);
                }
                else
                    dailyOfferHolder.imageView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Holder for code 0; it looks up its three views once, at creation, and gives the row an
     * AccountClickListener built with this holder and 5. adapter holds the enclosing
     * RewardsListAdapter instance.
     */
    public final class VideoHolder extends RecyclerView.ViewHolder{
        public final RewardsListAdapter adapter = RewardsListAdapter.this;
        public TextView titleView;
        public TextView coinsView;
        public RoundedImage imageView;

        public VideoHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            coinsView = itemView.findViewById(R.id.coins);
            imageView = itemView.findViewById(R.id.image);
            itemView.setOnClickListener(new AccountClickListener(this,5));
        }
    }

    /**
     * Holder for code 1, with a title and coins only; its clicks go to a ClickDispatcher built
     * with this holder and 4.
     */
    public final class ArticleHolder extends RecyclerView.ViewHolder{
        public final RewardsListAdapter adapter = RewardsListAdapter.this;
        public TextView titleView;
        public TextView coinsView;

        public ArticleHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            coinsView = itemView.findViewById(R.id.coins);
            itemView.setOnClickListener(new ClickDispatcher(this,4));
        }
    }

    /**
     * Holder for code 2; it looks up R.id.title and not the R.id.tvTitle the other two holders
     * use, so item_dailyoffer must define that id or setText on titleView throws
     * NullPointerException.
     */
    public final class DailyOfferHolder extends RecyclerView.ViewHolder{
        public final RewardsListAdapter adapter = RewardsListAdapter.this;
        public TextView titleView;
        public TextView descView;
        public TextView coinsView;
        public RoundedImage imageView;

        public DailyOfferHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descView = itemView.findViewById(R.id.desc);
            coinsView = itemView.findViewById(R.id.coins);
            imageView = itemView.findViewById(R.id.image);
            itemView.setOnClickListener(new OptionClickListener(this,5));
        }
    }
}
