/*
 * Inflates the profile layout without a parent and keeps final references to its three texts and
 * eight buttons, each found once by id in the constructor. The binding sets no text and no
 * listener; the code that creates it shows getRoot and works entirely through these fields.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalrelin.rewards.R;

/**
 * View binding for activity_profile.
 */
public final class ActivityProfileBinding {
    private final View rootView;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView balanceText;
    public final Button notificationsButton;
    public final Button historyButton;
    public final Button leaderboardButton;
    public final Button supportButton;
    public final Button faqButton;
    public final Button inviteButton;
    public final Button logoutButton;
    public final Button deleteButton;

    /**
     * The parameter shadows the field, hence the this. prefix on every assignment. A missing id
     * gives a null field rather than an error here, so a wrong id shows up only when that field is
     * first used.
     */
    private ActivityProfileBinding(View rootView) {
        this.rootView = rootView;
        this.nameText = rootView.findViewById(R.id.nameText);
        this.emailText = rootView.findViewById(R.id.emailText);
        this.balanceText = rootView.findViewById(R.id.balanceText);
        this.notificationsButton = rootView.findViewById(R.id.notificationsButton);
        this.historyButton = rootView.findViewById(R.id.historyButton);
        this.leaderboardButton = rootView.findViewById(R.id.leaderboardButton);
        this.supportButton = rootView.findViewById(R.id.supportButton);
        this.faqButton = rootView.findViewById(R.id.faqButton);
        this.inviteButton = rootView.findViewById(R.id.inviteButton);
        this.logoutButton = rootView.findViewById(R.id.logoutButton);
        this.deleteButton = rootView.findViewById(R.id.deleteButton);
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        return new ActivityProfileBinding(inflater.inflate(R.layout.activity_profile, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
