/*
 * Lists coin packages as item_coinstore rows, each showing a title, a coin count and a price whose
 * currency depends on the signed-in user's country. Each row's buy button gets a
 * PaymentClickListener, built with the holder and the row view. When clicked, that listener
 * reaches back through getCoinStoreAdapter to this adapter's package list. The list is the
 * caller's own reference, used as is.
 */
package com.zalrelin.rewards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.CoinStoreModel.CoinPackageModel;

import java.util.List;

public final class CoinStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CoinPackageModel> coinPackages;
    public LayoutInflater inflater;

    public final class CoinStoreViewHolder extends RecyclerView.ViewHolder {
        public TextView amount;
        public TextView coin;
        public Button buyButton;
        public TextView title;

        public CoinStoreViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            buyButton = view.findViewById(R.id.buy);
            coin = view.findViewById(R.id.coin);
            amount = view.findViewById(R.id.amount);
            // The listener is created once per holder and finds its package through the holder's
            // position at click time, so rebinding a reused holder to another package needs no new
            // listener.
            buyButton.setOnClickListener(new PaymentClickListener(this, view));
        }

        // Lets the buy button's listener reach the packages of the enclosing adapter
        public CoinStoreAdapter getCoinStoreAdapter() {
            return CoinStoreAdapter.this;
        }
    }

    public CoinStoreAdapter(Context context, List<CoinPackageModel> list) {
        inflater = LayoutInflater.from(context);
        coinPackages = list;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CoinStoreViewHolder coinStoreViewHolder = (CoinStoreViewHolder) viewHolder;
        final CoinPackageModel coinPackage = coinPackages.get(position);
        coinStoreViewHolder.title.setText(coinPackage.getTitle());
        // For example, a coin value of 100 shows as " 100".
        coinStoreViewHolder.coin.setText(" " + coinPackage.getCoin());
        // App.user must be set before any row is bound. The comparison ignores case, so "in" and
        // "IN" both pick the rupee price, while a null country throws here.
        if (App.user.getCountry().equalsIgnoreCase("IN")) {
            // For example, amountInr 79 shows "₹79"; any other country, such as "US", takes the
            // else branch and shows "$" followed by getAmount.
            coinStoreViewHolder.amount.setText("₹" + coinPackages.get(position).getAmountInr());
        } else {
            coinStoreViewHolder.amount.setText("$" + coinPackages.get(position).getAmount());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CoinStoreViewHolder(inflater.inflate(R.layout.item_coinstore, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return coinPackages.size();
    }
}
