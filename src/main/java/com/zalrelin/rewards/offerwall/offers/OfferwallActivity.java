/*
 * Loads the offer walls once, in onCreate, with getOfferwalls. The shimmer is stopped on every
 * outcome, and then either the list or the no-result view is shown. A tap passes
 * offers.get(position) to open. open picks the target screen from the offer's type string and uses
 * the offer's key and secret as Intent extras. An offer with any other type falls back to its
 * link.
 */
package com.zalrelin.rewards.offerwall.offers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelin.rewards.Responsemodel.OfferResponse;
import com.zalrelin.rewards.account.ActionClickListener3;
import com.zalrelin.rewards.account.ClipboardClickListener;
import com.zalrelin.rewards.adapters.OfferAdapter;
import com.zalrelin.rewards.databinding.ActivityOfferwallBinding;
import com.zalrelin.rewards.offerwall.O_Pollfish;
import com.zalrelin.rewards.offerwall.O_Veldavex;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The offer walls from the backend. A tap opens the wall by its type: "pollfish", "veldavex",
 * "cpa" (CpaOffer), otherwise its link.
 */
public class OfferwallActivity extends AppCompatActivity {
    public OfferwallActivity activity;
    public ActivityOfferwallBinding binding;
    /**
     * Filled only once per activity instance, so it is never cleared before addAll.
     */
    public final List<OfferResponse.Offer> offers = new ArrayList<>();
    public OfferAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityOfferwallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new OfferAdapter(this, offers);
        // The tapped position indexes straight into offers, which the adapter also displays.
        adapter.itemListener = (view, position) -> open(offers.get(position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.faq.setOnClickListener(new ActionClickListener3(this, 5));
        binding.back.setOnClickListener(new ClipboardClickListener(this, 5));
        // Fetched only in onCreate, so the walls are not refreshed when the user comes back to
        // this screen.
        RetrofitClient.getClient(this).create(ApiService.class).getOfferwalls().enqueue(new Callback<OfferResponse>() {
            @Override
            public void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
                // The loading shimmer is stopped and hidden on both the response and failure
                // paths.
                binding.shimmer.cancelAnimation();
                binding.shimmer.setVisibility(View.GONE);
                // A successful response with a null or empty data list counts as no result, the
                // same as an error status.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && !response.body().getData().isEmpty()) {
                    // Items are added before the recycler is shown and the adapter notified, so
                    // the first visible frame already has the rows.
                    offers.addAll(response.body().getData());
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    binding.noResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<OfferResponse> call, Throwable t) {
                binding.shimmer.cancelAnimation();
                binding.shimmer.setVisibility(View.GONE);
                binding.noResult.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Opens one offer wall. */
    public void open(OfferResponse.Offer offer) {
        // A null type becomes "" so the equals checks cannot throw. Such an offer, like any
        // unmatched type, falls through to its link.
        String type = offer.getType() == null ? "" : offer.getType();
        if (type.equals("pollfish")) {
            startActivity(new Intent(this, O_Pollfish.class).putExtra("apikey", offer.getKey()));
        } else if (type.equals("veldavex")) {
            // The offer's key goes under "app_id" and its secret under "secret_key" for
            // O_Veldavex.
            startActivity(new Intent(this, O_Veldavex.class).putExtra("app_id", offer.getKey()).putExtra("secret_key", offer.getSecret()));
        } else if (type.equals("cpa")) {
            // CpaOffer gets no extras; it has no offer-specific data to pass.
            startActivity(new Intent(this, CpaOffer.class));
        } else if (offer.getLink() != null && !offer.getLink().isEmpty()) {
            // Opens the link in whatever app handles it. With no matching type and a null or empty
            // link, the tap does nothing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(offer.getLink())));
        }
    }
}
