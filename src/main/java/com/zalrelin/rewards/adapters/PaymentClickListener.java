/*
 * Opens PaymentActivity for the clicked row's coin package. The package's coin count, both prices,
 * id, product ID and title go in as intent extras under the keys "coin", "amount", "amount_inr",
 * "id", "productID" and "title".
 */
package com.zalrelin.rewards.adapters;

import android.content.Intent;
import android.view.View;

import com.zalrelin.rewards.activities.PaymentActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final CoinStoreAdapter.CoinStoreViewHolder holder;
    public final View view;

    public PaymentClickListener(CoinStoreAdapter.CoinStoreViewHolder coinStoreViewHolder, View view) {
        this.holder = coinStoreViewHolder;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        CoinStoreAdapter adapter = holder.getCoinStoreAdapter();
        Intent intent = new Intent(this.view.getContext(), PaymentActivity.class);
        // The position is read at click time, not at bind time. Both the dollar and the rupee
        // amounts are sent, whatever the country check in CoinStoreAdapter showed.
        intent.putExtra("coin", adapter.coinPackages.get(holder.getAdapterPosition()).getCoin());
        intent.putExtra("amount", adapter.coinPackages.get(holder.getAdapterPosition()).getAmount());
        intent.putExtra("amount_inr", adapter.coinPackages.get(holder.getAdapterPosition()).getAmountInr());
        intent.putExtra("id", adapter.coinPackages.get(holder.getAdapterPosition()).getId());
        intent.putExtra("productID", adapter.coinPackages.get(holder.getAdapterPosition()).getProductId());
        intent.putExtra("title", adapter.coinPackages.get(holder.getAdapterPosition()).getTitle());
        // Started from the context of the row view kept at construction.
        this.view.getContext().startActivity(intent);
    }
}
