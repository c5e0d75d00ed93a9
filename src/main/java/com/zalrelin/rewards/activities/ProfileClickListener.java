/*
 * Opens the Profile screen from MainActivity when the attached view is tapped; the tapped view is
 * not used.
 */
package com.zalrelin.rewards.activities;

import android.content.Intent;
import android.view.View;

import com.zalrelin.rewards.account.Profile;

public final class ProfileClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ProfileClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity.context, Profile.class));
    }
}
