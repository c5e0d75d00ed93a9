/*
 * Binds the website-promotion screen. Its back, create and buy-coins buttons get listener objects
 * built with this activity and codes 3, 4 and 6. The screen keeps no other state, so everything it
 * does happens once, in onCreate.
 */
package com.zalrelin.rewards.promo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.account.ActivityClickListener2;
import com.zalrelin.rewards.account.BackClickListener;
import com.zalrelin.rewards.account.QuizClickListener;
import com.zalrelin.rewards.databinding.ActivityPromoWebBinding;

/**
 * Website promotion: create one (CreatePromo with type "web") or buy coins.
 */
public class PromoWeb extends AppCompatActivity {
    public PromoWeb activity;
    public ActivityPromoWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityPromoWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(new ActivityClickListener2(this, 3));
        binding.createButton.setOnClickListener(new BackClickListener(this, 4));
        binding.buyCoins.setOnClickListener(new QuizClickListener(this, 6));
    }
}
