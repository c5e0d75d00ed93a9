/*
 * Fills the notification screen from a Retrofit list reply, interleaving native ad placeholder
 * rows, then asks the server to mark notifications read. Loading ends on every path: an empty or
 * unsuccessful reply, or a failed call, hides the loading animation and shows the empty layout
 * instead of the list. A non-empty reply shows the recycler, refreshes the adapter and enqueues a
 * request handled by ReadNotificationCallback, which clears the stored unread count on success.
 */
package com.zalrelin.rewards.account;

import android.view.View;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.Responsemodel.NotificationModel;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.AppConstants;
import com.zalrelin.rewards.utils.CommonUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationsCallback implements Callback<List<NotificationModel>> {
    /**
     * Screen whose views, notification list, adapter and ad counter this callback updates.
     */
    public final NotificationActivity activity;

    public NotificationsCallback(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    /**
     * A failed call stops the loading layout and shows the empty layout.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call<List<NotificationModel>> call, Throwable th) {
        this.activity.binding.loadingLayout.cancelAnimation();
        this.activity.binding.loadingLayout.setVisibility(View.GONE);
        this.activity.binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<List<NotificationModel>> call, Response<List<NotificationModel>> response) {
        // An empty list counts as nothing to show and takes the empty-layout path below, the same
        // as an unsuccessful reply.
        if (response.isSuccessful() && response.body().size() != 0) {
            NotificationActivity notificationActivity = this.activity;
            for (int i = 0; i < response.body().size(); i++) {
                notificationActivity.notifications.add(response.body().get(i));
                // adCounter lives on the activity and is reset only when it reaches the interval,
                // so the count carries across replies. Example: with an interval of 3 and 7
                // notifications, an ad row follows the 3rd and 6th, leaving adCounter at 1.
                notificationActivity.adCounter++;
                // Insert a native ad item after every configured number of notifications
                if (notificationActivity.adCounter == App.settings.getNativeAdInterval()) {
                    notificationActivity.adCounter = 0;
                    // Only the three configured ad network types add a row, giving the adapter
                    // viewType 3, 4 or 5; any other type still resets the counter but inserts
                    // nothing.
                    if (App.settings.getNativeAdType().equals(AppConstants.AD_NETWORK_FOR_VIEW_TYPE_3)) {
                        NotificationModel adItem = new NotificationModel();
                        adItem.viewType = 3;
                        notificationActivity.notifications.add(adItem);
                    } else if (App.settings.getNativeAdType().equals(AppConstants.AD_NETWORK_FOR_VIEW_TYPE_4)) {
                        NotificationModel adItem = new NotificationModel();
                        adItem.viewType = 4;
                        notificationActivity.notifications.add(adItem);
                    } else if (App.settings.getNativeAdType().equals(AppConstants.AD_NETWORK_FOR_VIEW_TYPE_5)) {
                        NotificationModel adItem = new NotificationModel();
                        adItem.viewType = 5;
                        notificationActivity.notifications.add(adItem);
                    }
                }
            }
            notificationActivity.binding.loadingLayout.cancelAnimation();
            notificationActivity.binding.loadingLayout.setVisibility(View.GONE);
            notificationActivity.binding.recyclerView.setVisibility(View.VISIBLE);
            // notifyDataSetChanged runs once, after all rows are added, so the whole list is
            // redrawn in one pass.
            notificationActivity.adapter.notifyDataSetChanged();
            try {
                // Sends request code 11 to mark notifications read; any exception while building
                // or sending it is caught, so the list already shown stays as it is.
                RetrofitClient.getClient(notificationActivity.activity).create(ApiService.class).submit(CommonUtils.build_normal_request("", 11, 0)).enqueue(new ReadNotificationCallback(notificationActivity));
                return;
            } catch (Exception e) {
                return;
            }
        }
        this.activity.binding.loadingLayout.cancelAnimation();
        this.activity.binding.loadingLayout.setVisibility(View.GONE);
        this.activity.binding.emptyLayout.setVisibility(View.VISIBLE);
    }
}
