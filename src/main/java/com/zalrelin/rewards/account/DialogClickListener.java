/*
 * A click listener for dialog events whose type chooses a branch; each branch casts the stored
 * activity to the concrete screen it expects. Most branches only dismiss that screen's dialog. The
 * payment branch and the default branch instead show a dialog and wire its buttons to further
 * listeners, so the flow continues in those classes.
 */
package com.zalrelin.rewards.account;

import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.PaymentActivity;
import com.zalrelin.rewards.activities.Splash;
import com.zalrelin.rewards.support.SupportActivity;

/**
 * Multipurpose clicklistener for dialog events
 * takes in 1 param of type {@link AppCompatActivity}, so that the creation of this listener will become versatile
 * <p>
 * 0 -> Dismiss the front login page dialog
 * 1 -> Dismiss the profile alert dialog
 * 2 -> payment details info dialog
 * 3 -> Dismiss the splash dialog and continue
 * any other -> Support open dialog
 */
public final class DialogClickListener implements View.OnClickListener {

  public final int type;
  /**
   * Despite its name, this holds the owning activity, not a dialog.
   */
  public final AppCompatActivity dialog;

  public DialogClickListener(AppCompatActivity dialog, int type) {
    this.type = type;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    switch (type) {
      case 0: {
        FrontLogin login = (FrontLogin) dialog;
        login.alertDialog.dismiss();
        break;
      }
      case 1: {
        Profile profile = (Profile) dialog;
        profile.alertDialog.dismiss();
        break;
      }
      case 2: {
        PaymentActivity payment = (PaymentActivity) dialog;
        // The shared alert is filled on every show. transferDetails is parsed as HTML so its
        // markup renders. Close goes to ActionClickListener2 type 3 and contact goes to
        // SupportClickListener type 3.
        payment.alertDialog.show();
        payment.alertBinding.title.setText(payment.getString(R.string.transfer_detail));
        payment.alertBinding.icon.setImageDrawable(payment.getResources().getDrawable(R.drawable.ic_doller));
        payment.alertBinding.message.setText(Html.fromHtml(payment.transferDetails));
        payment.alertBinding.primaryButton.setVisibility(View.VISIBLE);
        payment.alertBinding.secondaryButton.setVisibility(View.VISIBLE);
        payment.alertBinding.primaryButton.setText(payment.getString(R.string.close));
        payment.alertBinding.secondaryButton.setText(payment.getString(R.string.contact_us));
        payment.alertBinding.primaryButton.setOnClickListener(new ActionClickListener2(payment, 3));
        payment.alertBinding.secondaryButton.setOnClickListener(new SupportClickListener(payment, 3));
        break;
      }
      case 3: {
        Splash splash = (Splash) dialog;
        // The message dialog is dismissed before proceed() so it does not stay over the next step.
        splash.messageDialog.dismiss();
        splash.proceed();
        break;
      }
      default: {
        SupportActivity supportAlert = (SupportActivity) dialog;
        // Both dialog buttons are rebound each time the dialog opens: primary to MenuClickListener
        // type 5, secondary to FinishClickListener type 6.
        supportAlert.supportDialog.show();
        supportAlert.dialogBinding.primaryButton.setOnClickListener(new MenuClickListener(supportAlert, 5));
        supportAlert.dialogBinding.secondaryButton.setOnClickListener(new FinishClickListener(supportAlert, 6));
        break;
      }
    }
  }
}
