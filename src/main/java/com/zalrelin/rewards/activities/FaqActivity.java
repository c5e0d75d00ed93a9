/*
 * Fetches question-and-answer entries for a topic named in the launching intent and shows them in
 * a RecyclerView through FaqAdapter. The list is filled once, in onCreate. The empty layout
 * appears when the call fails or nothing comes back.
 */
package com.zalrelin.rewards.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelin.rewards.Responsemodel.FaqModel;
import com.zalrelin.rewards.account.ActionClickListener;
import com.zalrelin.rewards.adapters.FaqAdapter;
import com.zalrelin.rewards.databinding.ActivityFaqBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The questions and answers for the topic in the "type" extra (faq, spin, scratch, invite, ...).
 */
public class FaqActivity extends AppCompatActivity {
    public ActivityFaqBinding binding;
    public final List<FaqModel> faqs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final FaqAdapter adapter = new FaqAdapter(this, faqs);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(new ActionClickListener(this, 1));
        // Without a "type" extra the topic falls back to "faq", so callers only set the extra to
        // pick another topic.
        String type = getIntent().getStringExtra("type");
        RetrofitClient.getClient(this).create(ApiService.class).getFaqs(type == null ? "faq" : type).enqueue(new Callback<List<FaqModel>>() {
            @Override
            public void onResponse(Call<List<FaqModel>> call, Response<List<FaqModel>> response) {
                // Entries are only appended after the list was created empty, so one change
                // notification after the load is enough.
                if (response.isSuccessful() && response.body() != null) {
                    faqs.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
                // Set after every response, so both an error reply and a successful but empty list
                // show the empty layout.
                binding.emptyLayout.setVisibility(faqs.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<FaqModel>> call, Throwable t) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
