/*
 * Handles clicks for several screens from one listener: the type given at construction picks a
 * branch, and target is cast to the object that branch expects. Type 0 checks the login form and
 * logs in. Type 1 clears the session and returns to the login screen. Type 2 fills the offerwall
 * config and shows it after a delay, and type 3 starts a purchase or first sets up a new billing
 * client. Any other type forwards the click to the rewards list listener, and a target that does
 * not match its branch's class throws ClassCastException on click.
 */
package com.zalrelin.rewards.account;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.activities.BillingResultListener;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.OfferwallShowRunnable;
import com.zalrelin.rewards.activities.PaymentActivity;
import com.zalrelin.rewards.adapters.RewardsListAdapter;
import com.zalrelin.rewards.utils.AppConstants;
import com.zalrelin.rewards.utils.CommonUtils;

import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction; every value outside 0 to 3 takes the default branch.
     */
    public final int type;
    /**
     * Object the click acts on; its class must match the branch chosen by type.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FrontLogin frontLogin = (FrontLogin) this.target;
                // With no network the form is not checked and no error marks are set.
                if (!CommonUtils.isNetworkAvailable(frontLogin)) {
                    CommonUtils.showWarningToast(frontLogin.activity, frontLogin.getString(R.string.no_internet));
                    return;
                }
                // Both fields are checked on every click, so each can show its own error at the
                // same time; login runs only when the email is valid and the password is not
                // empty.
                boolean emailValid = true;
                if (TextUtils.isEmpty(frontLogin.binding.emailInput.getText().toString().trim())) {
                    frontLogin.binding.emailInput.setError(frontLogin.getResources().getString(R.string.error_field_required));
                    emailValid = false;
                } else if (!frontLogin.binding.emailInput.getText().toString().trim().matches(frontLogin.emailPattern)) {
                    frontLogin.binding.emailInput.setError(frontLogin.getResources().getString(R.string.error_invalid_email));
                    emailValid = false;
                }
                // Example: an email that fails emailPattern with password "x" leaves emailValid
                // false, so valid stays false even though the password check passed.
                boolean valid = false;
                if (TextUtils.isEmpty(frontLogin.binding.passwordInput.getText().toString().trim())) {
                    frontLogin.binding.passwordInput.setError(frontLogin.getResources().getString(R.string.error_invalid_password));
                } else {
                    valid = emailValid;
                }
                if (valid) {
                    // The values are trimmed again here, so spaces around the input are never
                    // passed to login.
                    frontLogin.login(frontLogin.binding.emailInput.getText().toString().trim(),
                            frontLogin.binding.passwordInput.getText().toString().trim());
                }
                return;
            }
            case 1: {
                Profile profile = (Profile) this.target;
                profile.session.clear();
                // finish() only schedules the close, so startActivity on the same activity still
                // takes effect afterwards.
                profile.finish();
                profile.startActivity(new Intent(profile.activity, LoginMainActivity.class));
                return;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) this.target;
                // The settings are written into the shared adsConfig object before config.a() is
                // called, and the user id is read from preferences again on each click.
                com.ads.androidsdk.sdk.format.i config = mainActivity.adsConfig;
                config.j = AppConstants.OFFERWALL_SETTING_1;
                config.g = AppConstants.OFFERWALL_SETTING_2;
                config.f = AppConstants.OFFERWALL_SETTING_3;
                config.k = AppConstants.OFFERWALL_SETTING_4;
                config.i = AppConstants.OFFERWALL_SETTING_5;
                config.a = AppConstants.OFFERWALL_SETTING_6;
                config.b_4 = AppConstants.OFFERWALL_SETTING_7;
                config.d = AppConstants.OFFERWALL_SETTING_8;
                config.e = App.preferences.getUserId();
                config.a();
                mainActivity.loadingDialog.show();
                // The runnable is posted 5000 ms later on the thread that handled the click, while
                // the loading dialog stays up; nothing in this branch dismisses it.
                new Handler().postDelayed(new OfferwallShowRunnable(mainActivity), 5000L);
                return;
            }
            case 3: {
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                // When the current client's h() returns true, the purchase starts at once.
                // Otherwise a fresh client replaces it and setup runs inline, and this branch does
                // not call launchPurchase itself.
                if (paymentActivity.billingClient.h()) {
                    paymentActivity.launchPurchase(paymentActivity.selectedProduct);
                } else {
                    PaymentActivity context = paymentActivity.activity;
                    if (context == null) {
                        throw new IllegalArgumentException("Please provide a valid Context.");
                    }
                    com.android.billingclient.api.a client = new com.android.billingclient.api.a(true, context, paymentActivity);
                    // The new client is stored before setup, so the next click tests h() on this
                    // instance.
                    paymentActivity.billingClient = client;
                    BillingResultListener listener = new BillingResultListener(paymentActivity);
                    // Before any setup, the state field a picks among the reports; each report
                    // passes a different result from p to the same listener.
                    if (client.h()) {
                        com.google.android.gms.internal.play_billing.i.e("BillingClient",
                                "Service connection is valid. No need to re-initialize.");
                        listener.a(com.android.billingclient.api.p.g);
                    } else if (client.a == 1) {
                        com.google.android.gms.internal.play_billing.i.f("BillingClient",
                                "Client is already in the process of connecting to billing service.");
                        listener.a(com.android.billingclient.api.p.c);
                    } else if (client.a == 3) {
                        com.google.android.gms.internal.play_billing.i.f("BillingClient",
                                "Client was already closed and can't be reused. Please create another instance.");
                        listener.a(com.android.billingclient.api.p.h);
                    } else {
                        // a is set to 1 before binding starts and reset to 0 on every path that
                        // does not bind.
                        client.a = 1;
                        androidx.appcompat.widget.l broadcastManager = client.d;
                        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                        filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                        com.android.billingclient.api.t receiver = (com.android.billingclient.api.t) broadcastManager.d;
                        Context receiverContext = (Context) broadcastManager.c;
                        // receiver.c guards the registration, so the update receiver is registered
                        // at most once per receiver object.
                        if (!receiver.c) {
                            receiverContext.registerReceiver((com.android.billingclient.api.t) receiver.d.d, filter);
                            receiver.c = true;
                        }
                        com.google.android.gms.internal.play_billing.i.e("BillingClient",
                                "Starting in-app billing setup.");
                        // client.g is built with the listener and is the ServiceConnection handed
                        // to bindService below.
                        client.g = new com.android.billingclient.api.o(client, listener);
                        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                        intent.setPackage("com.android.vending");
                        // Only the first matching service is used, and only when its package is
                        // the one the intent targets and it has a class name.
                        List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                        if (services != null && !services.isEmpty()) {
                            ServiceInfo serviceInfo = services.get(0).serviceInfo;
                            if (serviceInfo != null) {
                                String packageName = serviceInfo.packageName;
                                String className = serviceInfo.name;
                                if ("com.android.vending".equals(packageName) && className != null) {
                                    ComponentName component = new ComponentName(packageName, className);
                                    Intent bindIntent = new Intent(intent);
                                    bindIntent.setComponent(component);
                                    bindIntent.putExtra("playBillingLibraryVersion", client.b);
                                    // Flag 1 is Context.BIND_AUTO_CREATE. A true result returns at
                                    // once. A false result falls through to the unavailable
                                    // report, as do an empty query, a null serviceInfo and the
                                    // wrong package.
                                    if (client.e.bindService(bindIntent, client.g, 1)) {
                                        com.google.android.gms.internal.play_billing.i.e("BillingClient",
                                                "Service was bonded successfully.");
                                        return;
                                    }
                                    com.google.android.gms.internal.play_billing.i.f("BillingClient",
                                            "Connection to Billing service is blocked.");
                                } else {
                                    com.google.android.gms.internal.play_billing.i.f("BillingClient",
                                            "The device doesn't have valid Play Store.");
                                }
                            }
                        }
                        // Resetting a to 0 puts this client back in the state that the final else
                        // branch accepts for a new setup.
                        client.a = 0;
                        com.google.android.gms.internal.play_billing.i.e("BillingClient",
                                "Billing service unavailable on device.");
                        listener.a(com.android.billingclient.api.p.b);
                    }
                }
                return;
            }
            default: {
                RewardsListAdapter.ArticleHolder holder = (RewardsListAdapter.ArticleHolder) this.target;
                // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) when the holder is no
                // longer bound; it is passed on unchanged.
                holder.adapter.listener.onItemClick(view, holder.getAdapterPosition());
                return;
            }
        }
    }

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
