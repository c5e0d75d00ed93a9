/*
 * Inflates the daily-offer submission layout without a parent and keeps its back icon, link input,
 * screenshot image and submit button, each found once by id. The binding adds no listeners and
 * reads no input itself.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalrelin.rewards.R;

/** View binding for activity_submit_dailyoffer.xml. */
public final class ActivitySubmitDailyofferBinding {
    private final View rootView;
    public final ImageView backButton;
    public final EditText linkInput;
    public final ImageView screenshotImage;
    public final Button submitButton;

    private ActivitySubmitDailyofferBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.backButton);
        linkInput = root.findViewById(R.id.linkInput);
        // A plain ImageView; putting a picture into it is left to whoever holds the binding.
        screenshotImage = root.findViewById(R.id.screenshotImage);
        submitButton = root.findViewById(R.id.submitButton);
    }

    public static ActivitySubmitDailyofferBinding inflate(LayoutInflater inflater) {
        return new ActivitySubmitDailyofferBinding(inflater.inflate(R.layout.activity_submit_dailyoffer, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
