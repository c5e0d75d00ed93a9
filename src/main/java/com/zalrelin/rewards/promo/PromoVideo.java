/*
 * Binds the video-promotion screen. Its three buttons each get a listener object built with this
 * activity and code 4. The activity holds no state besides the binding and a reference to itself,
 * so there is no ordering to keep beyond inflating before wiring.
 */
package com.zalrelin.rewards.promo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.account.ActionClickListener;
import com.zalrelin.rewards.account.OfferActionClickListener;
import com.zalrelin.rewards.account.SettingsClickListener;
import com.zalrelin.rewards.databinding.ActivityPromoVideoBinding;

/**
 * Video promotion: create one (CreatePromo with type "video") or buy coins.
 */
public class PromoVideo extends AppCompatActivity {
    public PromoVideo activity;
    public ActivityPromoVideoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityPromoVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(new OfferActionClickListener(this, 4));
        binding.createButton.setOnClickListener(new SettingsClickListener(this, 4));
        binding.buyCoins.setOnClickListener(new ActionClickListener(this, 4));
    }
}
