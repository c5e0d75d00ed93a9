/*
 * Lists the daily offers and refetches them with getTasks("daily") on every resume. The adapter
 * and the Retrofit callback share offerList, which the callback refills in place and then reports
 * to the adapter. A tap reaches showOffer through the adapter's listener. showOffer reads the same
 * list by position, records selectedIndex and builds a bottom sheet with the offer's title, HTML
 * description and coin reward.
 */
package com.zalrelin.rewards.offerwall.offers;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.TaskItem;
import com.zalrelin.rewards.account.ActionClickListener2;
import com.zalrelin.rewards.account.FinishClickListener;
import com.zalrelin.rewards.account.NavClickListener;
import com.zalrelin.rewards.account.SupportClickListener;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.adapters.RewardsListAdapter;
import com.zalrelin.rewards.databinding.ActivityDailyOfferBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Today's offers. A tap shows the offer in a bottom sheet; Start opens SubmitDailyoffer for it.
 */
public class DailyOffer extends AppCompatActivity {
    /**
     * Set to this in onCreate; dailyFaq uses it as the Intent context.
     */
    public DailyOffer activity;
    public ActivityDailyOfferBinding binding;
    /**
     * Final so the adapter built in onCreate keeps seeing the same list; contents are only ever
     * replaced in place.
     */
    public final List<TaskItem> offerList = new ArrayList<>();
    /** The offer last tapped. */
    public int selectedIndex;
    public RewardsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityDailyOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new RewardsListAdapter(this, offerList);
        // The adapter passes the tapped position here; showOffer drops negative positions.
        adapter.listener = (view, position) -> showOffer(position);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(new NavClickListener(this, 5));
        binding.faqButton.setOnClickListener(new FinishClickListener(this, 5));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so returning from another screen refetches the list; RetrofitClient
        // posts callbacks to the main looper, so views can be touched here.
        RetrofitClient.getClient(this).create(ApiService.class).getTasks("daily").enqueue(new Callback<List<TaskItem>>() {
            @Override
            public void onResponse(Call<List<TaskItem>> call, Response<List<TaskItem>> response) {
                // Cleared before the success check, so a failed status or null body empties the
                // list: three old offers and a 404 leave zero offers and the empty layout shown.
                offerList.clear();
                if (response.isSuccessful() && response.body() != null) {
                    offerList.addAll(response.body());
                }
                adapter.notifyDataSetChanged();
                binding.emptyLayout.setVisibility(offerList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<TaskItem>> call, Throwable t) {
                // A network failure leaves the old list contents in place and only shows the empty
                // layout.
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /** The offer's details; Start goes on to the submit screen, Close dismisses. */
    void showOffer(int position) {
        // Guards against a position such as -1, which would make offerList.get throw.
        if (position < 0) {
            return;
        }
        // Recorded before the sheet is built; an ignored negative tap keeps the earlier value.
        selectedIndex = position;
        TaskItem offer = offerList.get(position);
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        // The sheet needs its content view before the findViewById lookups below can find the
        // views.
        sheet.setContentView(R.layout.activity_complete_offer);
        ((TextView) sheet.findViewById(R.id.tvTitle)).setText(offer.getTitle());
        ((TextView) sheet.findViewById(R.id.desc)).setText(Html.fromHtml(offer.getDescription()));
        ((TextView) sheet.findViewById(R.id.get)).setText("+" + offer.getOfferCoins());
        sheet.findViewById(R.id.startoffer).setOnClickListener(new SupportClickListener(this, 5));
        sheet.findViewById(R.id.close).setOnClickListener(new ActionClickListener2(sheet, 5));
        sheet.show();
    }

    public void dailyFaq(View view) {
        // The "daily" type tells FaqActivity which FAQ set to show.
        startActivity(new Intent(activity, FaqActivity.class).putExtra("type", "daily"));
    }
}
