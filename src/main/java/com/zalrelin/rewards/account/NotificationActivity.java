/*
 * Lists the user's notifications in a RecyclerView. onCreate passes the notifications list to
 * NotificationAdapter, attaches a linear layout manager, and enqueues the request last with
 * NotificationsCallback, which receives this activity.
 */
package com.zalrelin.rewards.account;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.Responsemodel.NotificationModel;
import com.zalrelin.rewards.adapters.NotificationAdapter;
import com.zalrelin.rewards.databinding.ActivityNotificationBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's notifications, with native ad rows every configured number of rows. Opening the
 * screen marks them read.
 */
public class NotificationActivity extends AppCompatActivity {
    public NotificationActivity activity;
    public ActivityNotificationBinding binding;
    /**
     * The same list object goes to the adapter; final keeps the field from ever pointing to
     * another list.
     */
    public final List<NotificationModel> notifications = new ArrayList<>();
    /** Rows since the last ad row; NotificationsCallback keeps it across responses. */
    public int adCounter;
    public NotificationAdapter adapter;
    /**
     * Set to App.session in onCreate; it is null before then.
     */
    public SessionManager prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = App.session;
        adapter = new NotificationAdapter(this, notifications);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(new BackClickListener(this, 0));
        // The request is sent only after the adapter and layout manager are attached, so rows
        // arriving from the callback have an adapter to show them in.
        RetrofitClient.getClient(this).create(ApiService.class).getNotifications().enqueue(new NotificationsCallback(this));
    }
}
