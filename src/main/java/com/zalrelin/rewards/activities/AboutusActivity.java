/*
 * Sets up a screen of four page buttons plus a back button, each wired to a listener class from
 * the account package that is given this activity and the number 1. openUrl is the only helper
 * defined here, and it hands an address to whatever app handles a view intent.
 */
package com.zalrelin.rewards.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.account.ActionClickListener3;
import com.zalrelin.rewards.account.DialogDismissClickListener;
import com.zalrelin.rewards.account.FaqNavigationClickListener;
import com.zalrelin.rewards.account.NavigationClickListener2;
import com.zalrelin.rewards.account.PromoSubmitClickListener;
import com.zalrelin.rewards.databinding.ActivityAboutusBinding;

/**
 * About, privacy and terms pages from the server config, plus the external link.
 */
public class AboutusActivity extends AppCompatActivity {
    /**
     * Holds this same instance after onCreate runs, and is null before that.
     */
    public AboutusActivity activity;
    public ActivityAboutusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityAboutusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // MainActivity builds some of these same listener classes with 2 instead of 1, so the
        // number belongs to how each listener is set up.
        binding.aboutButton.setOnClickListener(new NavigationClickListener2(this, 1));
        binding.privacyButton.setOnClickListener(new FaqNavigationClickListener(this, 1));
        binding.termsButton.setOnClickListener(new PromoSubmitClickListener(this, 1));
        binding.externalButton.setOnClickListener(new ActionClickListener3(this, 1));
        binding.backButton.setOnClickListener(new DialogDismissClickListener(this, 1));
    }

    /** Opens the page in the browser; an empty or unopenable address only shows a toast. */
    public void openUrl(String url) {
        try {
            // Uri.parse does not validate the address, so a bad or empty url only fails at
            // startActivity, which throws when no app can handle it; the catch turns that into the
            // toast.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(this, "Unable to open link", Toast.LENGTH_SHORT).show();
        }
    }
}
