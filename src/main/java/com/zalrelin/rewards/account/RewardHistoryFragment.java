/*
 * Shows the user's reward history in a list. onCreateView builds the binding by hand and creates
 * the shared list and its adapter. It then either queues the history request, whose callback fills
 * the list, or shows the no-result view when offline. The loader stays visible until the callback
 * or showNoResult hides it.
 */
package com.zalrelin.rewards.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.adapters.HistoryAdapter;
import com.zalrelin.rewards.databinding.AssetPackProvider;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.CommonUtils;

import java.util.ArrayList;

public class RewardHistoryFragment extends androidx.fragment.app.Fragment {
    /**
     * firstProvider is the root FrameLayout, secondProvider the no-result layout, thirdProvider
     * the loader and fourthProvider the RecyclerView.
     */
    public AssetPackProvider binding;
    public HistoryAdapter adapter;
    public FragmentActivity hostActivity;
    /**
     * Shared with the adapter; RewardHistoryCallback appends items and ad rows to it.
     */
    public ArrayList rewardList;
    /**
     * Items added since the last ad row; starts at 0 for each fragment instance and carries across
     * replies.
     */
    public int pendingCount;

    /**
     * Stops the loader animation, hides it and shows the no-result layout.
     */
    public static void showNoResult(RewardHistoryFragment rewardHistoryFragment) {
        ((LottieAnimationView) rewardHistoryFragment.binding.thirdProvider).cancelAnimation();
        ((LottieAnimationView) rewardHistoryFragment.binding.thirdProvider).setVisibility(View.GONE);
        ((RelativeLayout) rewardHistoryFragment.binding.secondProvider).setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated with no parent and not attached; the caller attaches the returned
        // root.
        View viewInflate = getLayoutInflater().inflate(R.layout.fragment_reward_history, (ViewGroup) null, false);
        // i tracks the ID being looked up, so the exception names the first view that is missing.
        int i = R.id.layout_no_result;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(viewInflate, R.id.layout_no_result);
        if (relativeLayout != null) {
            i = R.id.loader;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(viewInflate, R.id.loader);
            if (lottieAnimationView != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(viewInflate, R.id.recyclerView);
                if (recyclerView != null) {
                    this.binding = new AssetPackProvider((FrameLayout) viewInflate, relativeLayout, lottieAnimationView, recyclerView);
                    // The host activity is kept for the network check below.
                    this.hostActivity = getActivity();
                    this.rewardList = new ArrayList();
                    ((RecyclerView) this.binding.fourthProvider).setHasFixedSize(true);
                    ((RecyclerView) this.binding.fourthProvider).setLayoutManager(new LinearLayoutManager(getActivity()));
                    this.adapter = new HistoryAdapter(getActivity(), this.rewardList);
                    ((RecyclerView) this.binding.fourthProvider).setAdapter(this.adapter);
                    // With no network, no request is made and the no-result view is shown.
                    if (CommonUtils.isNetworkAvailable(this.hostActivity)) {
                        // RewardHistoryCallback receives this fragment and fills rewardList when
                        // the reply arrives.
                        RetrofitClient.getClient(getActivity()).create(ApiService.class).getRewardHistory().enqueue(new RewardHistoryCallback(this));
                    } else {
                        showNoResult(this);
                    }
                    return (FrameLayout) this.binding.firstProvider;
                }
            }
        }
        // Reached only when one of the three views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Setting mCalled satisfies the Fragment check that the superclass method ran, which would
        // otherwise throw SuperNotCalledException; no superclass work is done.
        mCalled = true;
    }

    @Override
    public final void onResume() {
        // As in onDestroy, only the flag is set.
        mCalled = true;
    }
}
