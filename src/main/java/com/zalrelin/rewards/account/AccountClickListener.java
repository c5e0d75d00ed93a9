/*
 * A single click listener whose action is chosen by the integer type fixed at construction:
 * onClick switches on it, casts the stored target to the class that branch expects, and works
 * directly on that object's public fields (dialogs, view bindings, UPI payment data). A target of
 * the wrong class for its type is only caught when the click happens, as a ClassCastException. The
 * Profile branch also wires new listeners onto the shared alert's buttons, so the confirmation
 * flow continues in MenuClickListener and FinishClickListener.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.PaymentActivity;
import com.zalrelin.rewards.activities.Splash;
import com.zalrelin.rewards.adapters.RewardsListAdapter;
import com.zalrelin.rewards.utils.CommonUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Multipurpose onClickListener with various states
 * takes in 1 param of type Object {@link Object}, so that the creation of this listener will become versatile
 * <p>
 * 0 -> Activity click to show the signup page
 * 1 -> profile alert for account deletion {@link Profile}
 * 2 -> Activity click to show notifications
 * 3 -> Start a UPI transaction from payment activity
 * 4 -> Retry the network check from the splash screen
 * 5 -> Forward a video item click to the adapter's listener
 * any other -> Dismiss the bottom sheet
 */
public final class AccountClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 to 5 takes the default branch.
     */
    public final int type;
    /**
     * Kept as Object, so nothing checks it against type until the click.
     */
    public final Object target;

    public AccountClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                FrontLogin login = (FrontLogin) target;
                login.startActivity(new Intent(login.activity, FrontSignup.class));
                login.activity.overridePendingTransition(R.anim.animate_zoom_enter, R.anim.animate_zoom_exit);
                break;
            }
            case 1: {
                Profile profile = (Profile) target;
                // The alert is shown first and then filled in. Both button texts and listeners are
                // set on every use, and setOnClickListener replaces any listener left from an
                // earlier use of the same buttons.
                profile.alertDialog.show();
                profile.alertBinding.title.setText(profile.getString(R.string.are_you_sure));
                profile.alertBinding.message.setText(profile.getString(R.string.delete_account_msg));
                profile.alertBinding.secondaryButton.setVisibility(View.VISIBLE);
                profile.alertBinding.secondaryButton.setText(profile.getString(R.string.no));
                profile.alertBinding.primaryButton.setText(profile.getString(R.string.yes));
                // The primary button, labelled yes, goes to MenuClickListener type 1. The
                // secondary button, labelled no, goes to FinishClickListener type 1.
                profile.alertBinding.primaryButton.setOnClickListener(new MenuClickListener(profile, 1));
                profile.alertBinding.secondaryButton.setOnClickListener(new FinishClickListener(profile, 1));
                break;
            }
            case 2: {
                MainActivity target = (MainActivity) this.target;
                target.startActivity(new Intent(target.activity, NotificationActivity.class));
                break;
            }
            case 3: {
                PaymentActivity payment = (PaymentActivity) target;
                // The reference is 14 digits from the current local time: two-digit day, two-digit
                // month, four-digit year, then hours, minutes and seconds. Two clicks within the
                // same second get the same reference.
                payment.transactionRef = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault()).format(Calendar.getInstance().getTime());
                // Builds a UPI pay URI whose query values are encoded by appendQueryParameter. The
                // app name is sent as the note, and ".00" is appended to the amount, so an amount
                // of 50 is sent as "50.00" in INR.
                Uri uri = Uri.parse("upi://pay").buildUpon().appendQueryParameter("pa", payment.upiId)
                        .appendQueryParameter("pn", payment.payeeName)
                        .appendQueryParameter("tr", payment.transactionRef)
                        .appendQueryParameter("tn", payment.getResources().getString(R.string.app_name))
                        .appendQueryParameter("am", payment.amount + ".00")
                        .appendQueryParameter("cu", "INR")
                        .build();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                // Wrapping the intent in a chooser lets the user pick which installed app handles
                // the payment.
                Intent chooser = Intent.createChooser(intent, "Pay with");
                // Request code 2 lets PaymentActivity recognise the returned result.
                if (null != chooser.resolveActivity(payment.getPackageManager()))
                    payment.startActivityForResult(chooser, 2);
                else {
                    payment.showMessage("No UPI app found, please install one to continue", true);
                }
                break;
            }
            case 4: {
                Splash splash = (Splash) target;
                // With a network, the dialog closes and the app starts. Without one, the dialog is
                // dismissed and shown again, so it stays on screen for another retry.
                if (CommonUtils.isNetworkAvailable(splash)) {
                    splash.noInternetDialog.dismiss();
                    splash.startApp();
                } else {
                    splash.noInternetDialog.dismiss();
                    splash.noInternetDialog.show();
                }
                break;
            }
            case 5: {
                RewardsListAdapter.VideoHolder target = (RewardsListAdapter.VideoHolder) this.target;
                // The holder's current adapter position is passed on unchecked, so
                // RecyclerView.NO_POSITION (-1) reaches the listener if the holder has no
                // position.
                target.adapter.listener.onItemClick(v, target.getAdapterPosition());
                break;
            }
            // Every unlisted type lands here and requires a
            // BottomSheetDialog target.
            default: {
                BottomSheetDialog target = (BottomSheetDialog) this.target;
                target.dismiss();
                break;
            }
        }
    }
}
