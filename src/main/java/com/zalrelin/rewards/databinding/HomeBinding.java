/*
 * Wraps an already inflated home layout instead of inflating one. bind takes a root view and
 * resolves, once into final fields, the menu, profile and notification icons, the balance text,
 * eleven buttons, the slider container and the image slider. There is no inflate and no getRoot;
 * rootView is public, so callers read the root straight from the field.
 */
package com.zalrelin.rewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.smarteist.autoimageslider.SliderView;
import com.zalrelin.rewards.R;

/**
 * View binding for layout_home, the content part of activity_main.
 */
public final class HomeBinding {
    public final View rootView;
    public final ImageView menuButton;
    public final ImageView profileImage;
    public final ImageView notificationButton;
    public final TextView balanceText;
    public final Button claimButton;
    public final Button announcementButton;
    public final Button rewardsButton;
    /**
     * offerwallButton and offerwallsButton are separate views with separate ids (offerwallButton
     * and offerwallsButton); mixing the two up wires the wrong button.
     */
    public final Button offerwallButton;
    public final Button dailyOfferButton;
    public final Button quizButton;
    public final Button offerwallsButton;
    public final Button spinButton;
    public final Button scratchButton;
    public final Button videoButton;
    public final Button articleButton;
    /**
     * Typed as a plain View, so without a cast only View methods such as setVisibility apply to
     * it; the SliderView inside it is resolved separately.
     */
    public final View sliderLayout;
    public final SliderView slider;

    private HomeBinding(View rootView) {
        this.rootView = rootView;
        this.menuButton = rootView.findViewById(R.id.menuButton);
        this.profileImage = rootView.findViewById(R.id.profileImage);
        this.notificationButton = rootView.findViewById(R.id.notificationButton);
        this.balanceText = rootView.findViewById(R.id.balanceText);
        this.claimButton = rootView.findViewById(R.id.claimButton);
        this.announcementButton = rootView.findViewById(R.id.announcementButton);
        this.rewardsButton = rootView.findViewById(R.id.rewardsButton);
        this.offerwallButton = rootView.findViewById(R.id.offerwallButton);
        this.dailyOfferButton = rootView.findViewById(R.id.dailyOfferButton);
        this.quizButton = rootView.findViewById(R.id.quizButton);
        this.offerwallsButton = rootView.findViewById(R.id.offerwallsButton);
        this.spinButton = rootView.findViewById(R.id.spinButton);
        this.scratchButton = rootView.findViewById(R.id.scratchButton);
        this.videoButton = rootView.findViewById(R.id.videoButton);
        this.articleButton = rootView.findViewById(R.id.articleButton);
        this.sliderLayout = rootView.findViewById(R.id.sliderLayout);
        this.slider = rootView.findViewById(R.id.slider);
    }

    /**
     * bind inflates nothing, so the passed view must already contain these ids. A root from
     * another layout yields a null field for every id it lacks.
     */
    public static HomeBinding bind(View rootView) {
        return new HomeBinding(rootView);
    }
}
