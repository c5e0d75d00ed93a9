/*
 * Hosts a pager with a single RewardHistoryFragment page supplied through FragmentTabAdapter from
 * the support fragment manager.
 */
package com.zalrelin.rewards.account;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.adapters.FragmentTabAdapter;
import com.zalrelin.rewards.databinding.ActivityHistoryBinding;

/**
 * Coin and redeem history: a pager showing RewardHistoryFragment.
 */
public class History extends AppCompatActivity {
    public ActivityHistoryBinding binding;
    public FragmentTabAdapter tabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        // Pages are added before setAdapter, so the pager sees the full page count when it first
        // asks the adapter.
        tabAdapter.addFragment(new RewardHistoryFragment());
        binding.pager.setAdapter(tabAdapter);
    }
}
