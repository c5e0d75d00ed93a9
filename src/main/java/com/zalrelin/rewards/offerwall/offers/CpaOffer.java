/*
 * Fills two lists on one screen, app installs and other offers, from two Retrofit requests started
 * together in onCreate. Each response appends to its activity-owned list, then notifies that
 * list's adapter. Every callback path, whether success, unsuccessful status or failure, ends in
 * loaded, so loaded runs twice per opening, and its second call decides the final empty-text
 * state.
 */
package com.zalrelin.rewards.offerwall.offers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelin.rewards.Responsemodel.AppModel;
import com.zalrelin.rewards.Responsemodel.OfferModel;
import com.zalrelin.rewards.account.ActivityClickListener;
import com.zalrelin.rewards.account.LinkClickListener;
import com.zalrelin.rewards.adapters.AppsAdapter;
import com.zalrelin.rewards.adapters.OffersAdapter;
import com.zalrelin.rewards.databinding.ActivityCpaOfferBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App-install offers (AppsAdapter: a tap shows the offer sheet) and other offers (OffersAdapter: a
 * tap opens the offer link).
 */
public class CpaOffer extends AppCompatActivity {
    /**
     * Points back at this activity; null until onCreate sets it.
     */
    public CpaOffer activity;
    public ActivityCpaOfferBinding binding;
    /**
     * Only ever appended to, never reassigned, so the reference passed to the adapter's
     * constructor stays the one being filled.
     */
    public final List<AppModel> apps = new ArrayList<>();
    public final List<OfferModel> offerList = new ArrayList<>();
    public AppsAdapter appsAdapter;
    public OffersAdapter offersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityCpaOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appsAdapter = new AppsAdapter(this, apps);
        binding.appsList.setLayoutManager(new LinearLayoutManager(this));
        binding.appsList.setAdapter(appsAdapter);
        offersAdapter = new OffersAdapter(this, offerList);
        // position is used directly as an index into offerList.
        offersAdapter.itemListener = (view, position) -> {
            String url = offerList.get(position).getUrl();
            // A null or empty link is ignored; otherwise the link opens in whatever app handles
            // ACTION_VIEW for it.
            if (url != null && !url.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        };
        binding.offersList.setLayoutManager(new LinearLayoutManager(this));
        binding.offersList.setAdapter(offersAdapter);
        binding.faq.setOnClickListener(new LinkClickListener(this, 4));
        binding.back.setOnClickListener(new ActivityClickListener(this, 3));
        // Both requests share one service instance and are enqueued back to back without waiting,
        // so their callbacks can arrive in either order. Retrofit on Android delivers them on the
        // main thread, which keeps list and view changes on that thread.
        ApiService api = RetrofitClient.getClient(this).create(ApiService.class);
        api.getApps().enqueue(new Callback<List<AppModel>>() {
            @Override
            public void onResponse(Call<List<AppModel>> call, Response<List<AppModel>> response) {
                // An unsuccessful status or null body adds nothing, but the adapter is still
                // notified and loaded still runs, so the loader never stays on.
                if (response.isSuccessful() && response.body() != null) {
                    apps.addAll(response.body());
                }
                appsAdapter.notifyDataSetChanged();
                loaded();
            }

            @Override
            public void onFailure(Call<List<AppModel>> call, Throwable t) {
                // On a network or parsing failure nothing is added; loaded still runs, so the
                // screen leaves the loading state.
                loaded();
            }
        });
        api.getOffers().enqueue(new Callback<List<OfferModel>>() {
            @Override
            public void onResponse(Call<List<OfferModel>> call, Response<List<OfferModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    offerList.addAll(response.body());
                }
                offersAdapter.notifyDataSetChanged();
                loaded();
            }

            @Override
            public void onFailure(Call<List<OfferModel>> call, Throwable t) {
                loaded();
            }
        });
    }

    /** Hides the loader; shows the no-data text while both lists are empty. */
    void loaded() {
        binding.shimmer.cancelAnimation();
        binding.shimmer.setVisibility(View.GONE);
        // Example: getApps fails first, so both lists are empty and the text shows; when getOffers
        // then returns three offers, the second call finds offerList non-empty and hides it again.
        binding.noResult.setVisibility(apps.isEmpty() && offerList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
