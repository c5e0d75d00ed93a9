/*
 * Inflates the referral-bonus layout without a parent and holds its back button, three sections
 * (verify, OTP and verified), the code and OTP inputs, and the submit and verify buttons. The
 * binding only finds views; choosing which section is visible is left to the code that uses it.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalrelin.rewards.R;

/** View binding for activity_refer_bonus.xml. */
public final class ActivityReferBonusBinding {
    private final View rootView;
    public final ImageView backButton;
    public final LinearLayout verifyLayout;
    public final EditText referralCodeInput;
    /** The same code field, under the name the OTP steps use. */
    public final EditText referInput;
    public final LinearLayout otpLayout;
    public final EditText otpInput;
    public final Button submitButton;
    public final Button verifyButton;
    public final LinearLayout verifiedLayout;

    private ActivityReferBonusBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.backButton);
        verifyLayout = root.findViewById(R.id.verifyLayout);
        referralCodeInput = root.findViewById(R.id.referralCodeInput);
        // Assigned from the field rather than by a second lookup, so both names hold one and the
        // same EditText: text or listeners set through one are seen through the other, and if the
        // id is missing both are null.
        referInput = referralCodeInput;
        otpLayout = root.findViewById(R.id.otpLayout);
        otpInput = root.findViewById(R.id.otpInput);
        submitButton = root.findViewById(R.id.submitButton);
        verifyButton = root.findViewById(R.id.verifyButton);
        verifiedLayout = root.findViewById(R.id.verifiedLayout);
    }

    public static ActivityReferBonusBinding inflate(LayoutInflater inflater) {
        return new ActivityReferBonusBinding(inflater.inflate(R.layout.activity_refer_bonus, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
