/*
 * Inflates activity_leaderboard and resolves the back icon, a Lottie shimmer, name and coin texts
 * for ranks one to three, the ranked RecyclerView and a no-result text. getRoot returns the
 * inflated view.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.zalrelin.rewards.R;

/**
 * View binding for activity_leaderboard: the top three and the ranked list.
 */
public final class ActivityLeaderboardBinding {
    private final View rootView;
    public final ImageView back;
    public final LottieAnimationView shimmer;
    public final TextView firstName;
    public final TextView firstCoins;
    public final TextView secondName;
    public final TextView secondCoins;
    public final TextView thirdName;
    public final TextView thirdCoins;
    public final RecyclerView recyclerView;
    public final TextView noResult;

    /**
     * The podium fields come in pairs from snake_case ids, e.g. firstName is first_name and
     * thirdCoins is third_coins.
     */
    private ActivityLeaderboardBinding(View root) {
        rootView = root;
        back = root.findViewById(R.id.back);
        shimmer = root.findViewById(R.id.shimmer);
        firstName = root.findViewById(R.id.first_name);
        firstCoins = root.findViewById(R.id.first_coins);
        secondName = root.findViewById(R.id.second_name);
        secondCoins = root.findViewById(R.id.second_coins);
        thirdName = root.findViewById(R.id.third_name);
        thirdCoins = root.findViewById(R.id.third_coins);
        recyclerView = root.findViewById(R.id.recyclerView);
        noResult = root.findViewById(R.id.no_result);
    }

    /**
     * Inflated with no parent, so the view stays detached until it is set as content.
     */
    public static ActivityLeaderboardBinding inflate(LayoutInflater inflater) {
        return new ActivityLeaderboardBinding(inflater.inflate(R.layout.activity_leaderboard, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
