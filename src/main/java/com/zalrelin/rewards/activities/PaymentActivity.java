/*
 * Shows a coin package taken from the launching intent, reads payment settings from App.config and
 * routes a payment down one of several paths, with the Play and UPI paths ending in submitPayment.
 * For Play, queryProduct hands the store's product answer to PurchaseLauncher, and the store's
 * purchase result comes back through onPurchasesUpdated. That method checks state, product and
 * signature before reporting the purchase token. For UPI, onActivityResult parses the payment
 * app's reply and reports transactionRef only when the status is success and the txnRef matches.
 * submitPayment posts package id, method and reference to the backend and shows the outcome in the
 * one message dialog.
 */
package com.zalrelin.rewards.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.account.AccountClickListener;
import com.zalrelin.rewards.account.ClickDispatcher;
import com.zalrelin.rewards.account.DialogClickListener;
import com.zalrelin.rewards.account.FinishClickListener;
import com.zalrelin.rewards.account.LinkClickListener;
import com.zalrelin.rewards.account.MenuClickListener;
import com.zalrelin.rewards.account.OptionClickListener;
import com.zalrelin.rewards.databinding.ActivityPaymentBinding;
import com.zalrelin.rewards.databinding.LayoutMessageDialogBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.SignatureVerifier;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays for the coin package in the extras: UPI (AccountClickListener 3, result code 2), Google Play
 * (ClickDispatcher 3, BillingResultListener, PurchaseLauncher) or bank transfer details
 * (DialogClickListener 2). A Play purchase counts only when its signature verifies against the
 * configured licence key; a UPI payment is only recorded for the backend to confirm.
 */
public class PaymentActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    public PaymentActivity activity;
    public Activity currentActivity;
    public ActivityPaymentBinding binding;
    public com.android.billingclient.api.a billingClient;
    /**
     * The "id" extra; submitPayment sends it to the backend as the package being bought.
     */
    public String packageId;
    /**
     * The "productID" extra; a Play purchase only counts when its product list contains it.
     */
    public String productId;
    public String selectedProduct;
    /** The INR amount, a whole number. */
    public String amount;
    public String upiId;
    public String payeeName;
    /**
     * onActivityResult requires the UPI app's txnRef to equal this value exactly, so it must be
     * set before the UPI app returns; while it is null, every reply fails, because
     * String.equals(null) is false.
     */
    public String transactionRef;
    public String transferDetails;
    public String whatsappNumber;
    /** The Play licence key (base64 RSA public key) purchases are verified with. */
    public String licenseKey;
    /** One message dialog; dialog and supportDialog name it too. */
    public Dialog alertDialog;
    public Dialog dialog;
    public Dialog supportDialog;
    public LayoutMessageDialogBinding alertBinding;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        currentActivity = this;
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        packageId = intent.getStringExtra("id");
        productId = intent.getStringExtra("productID");
        selectedProduct = productId;
        amount = intent.getStringExtra("amount_inr");
        binding.packageTitle.setText(intent.getStringExtra("title"));
        binding.coins.setText(intent.getStringExtra("coin"));
        // Shows both prices, e.g. amount_inr "99" and amount "1.19" give "₹99 / $1.19"; a missing
        // extra is printed as "null" by string concatenation.
        binding.amount.setText("₹" + amount + " / $" + intent.getStringExtra("amount"));
        // These keys are read from the server config held in App.config, which Splash fills with
        // saveAll at launch.
        upiId = App.config.getString("upi_id");
        payeeName = App.config.getString("payee_name");
        transferDetails = App.config.getString("transfer_details");
        whatsappNumber = App.config.getString("whatsapp_number");
        licenseKey = App.config.getString("license_key");

        alertBinding = LayoutMessageDialogBinding.inflate(getLayoutInflater());
        alertDialog = new Dialog(this);
        alertDialog.setContentView(alertBinding.getRoot());
        dialog = alertDialog;
        supportDialog = alertDialog;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_wait));
        billingClient = new com.android.billingclient.api.a(true, this, this);

        binding.back.setOnClickListener(new FinishClickListener(this, 3));
        binding.faq.setOnClickListener(new MenuClickListener(this, 3));
        binding.upiButton.setOnClickListener(new AccountClickListener(this, 3));
        binding.playButton.setOnClickListener(new ClickDispatcher(this, 3));
        binding.transferButton.setOnClickListener(new DialogClickListener(this, 2));
    }

    /** Shows message; the close button dismisses it (OptionClickListener 3 or LinkClickListener 3). */
    public void showMessage(String message, boolean error) {
        // The title tells an error from a confirmation, and only the primary button stays visible.
        alertBinding.title.setText(error ? R.string.error_title : R.string.payment_title);
        alertBinding.message.setText(message);
        alertBinding.secondaryButton.setVisibility(View.GONE);
        alertBinding.primaryButton.setText(R.string.close);
        alertBinding.primaryButton.setOnClickListener(error ? new OptionClickListener(this, 3) : new LinkClickListener(this, 3));
        alertDialog.show();
    }

    /** With a ready client: buy product. */
    public void launchPurchase(String product) {
        queryProduct(product);
    }

    /** Asks the store for the product; PurchaseLauncher starts the purchase from the answer. */
    public void queryProduct(String product) {
        // A new PurchaseLauncher is made for each query and keeps the product it was created for;
        // its launchPurchase receives the store's answer to querySkuDetailsAsync.
        final PurchaseLauncher launcher = new PurchaseLauncher(this, product);
        billingClient.querySkuDetailsAsync(product, "inapp", launcher::launchPurchase);
    }

    /** The store's answer to a purchase; a refusal comes with no purchases. */
    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.d result, List<Purchase> purchases) {
        // Any nonzero a_5 or a null list stops here: a_5 of 1 shows the cancelled text, and any
        // other value shows the failed text followed by result.b.
        if (result.a_5 != 0 || purchases == null) {
            showMessage(result.a_5 == 1 ? getString(R.string.payment_cancelled) : getString(R.string.payment_failed) + " " + result.b, true);
            return;
        }
        // Each purchase is checked and reported on its own, so a list of two purchases gives two
        // submitPayment calls or two messages.
        for (Purchase purchase : purchases) {
            boolean valid;
            try {
                // All three checks must pass: purchase state 1 (PURCHASED in Play Billing),
                // productId among its products, and a signature over the original JSON that
                // verifies with licenseKey. Because && stops at the first false, the signature is
                // only checked for a matching purchased item.
                valid = purchase.getPurchaseState() == 1 && purchase.getProducts().contains(productId)
                        && SignatureVerifier.verifySignature(licenseKey, purchase.getOriginalJson(), purchase.getSignature());
            } catch (IOException e) {
                // An IOException from the verifier counts as an invalid purchase instead of ending
                // the loop with an error.
                valid = false;
            }
            if (valid) {
                // For a Play payment the backend receives the purchase token as the reference.
                submitPayment("play", purchase.getPurchaseToken());
            } else {
                showMessage(getString(R.string.payment_invalid), true);
            }
        }
    }

    /** The UPI app's answer (request code 2): "Status=SUCCESS&txnRef=...". */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes pass through with no action.
        if (requestCode != 2) {
            return;
        }
        // A null intent or a missing "response" extra leaves status and reference empty, which
        // fails the check below.
        String response = data == null ? null : data.getStringExtra("response");
        String status = "";
        String reference = "";
        if (response != null) {
            for (String pair : response.split("&")) {
                // Splitting at the first "=" only keeps any later "=" inside the value, and key
                // names match in any case. For example, "Status=SUCCESS&txnRef=T1" gives status
                // SUCCESS and reference T1. If a key appears twice, the later pair wins.
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equalsIgnoreCase("status")) status = kv[1];
                if (kv.length == 2 && kv[0].equalsIgnoreCase("txnRef")) reference = kv[1];
            }
        }
        // The status matches "success" in any case, but the reference must equal transactionRef
        // character for character.
        if (status.equalsIgnoreCase("success") && reference.equals(transactionRef)) {
            submitPayment("upi", transactionRef);
        } else {
            showMessage(getString(R.string.payment_failed), true);
        }
    }

    /** Tells the backend about a payment; it credits a verified Play purchase and queues a UPI one. */
    public void submitPayment(String method, String reference) {
        // The progress dialog stays up until one of the two callbacks dismisses it.
        progressDialog.show();
        RetrofitClient.getClient(this).create(ApiService.class).buyCoins(packageId, method, reference).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressDialog.dismiss();
                ApiResponse body = response.body();
                // Only an HTTP success whose body carries code "201" counts, and the stored
                // balance changes only when the body sends one.
                if (response.isSuccessful() && body != null && "201".equals(body.getCode())) {
                    if (body.getBalance() != null) {
                        App.session.setBalance(body.getBalance());
                    }
                    showMessage(body.getMessage(), false);
                } else {
                    // Retrofit gives no body for a non-2xx reply, so that case shows the generic
                    // failed text; a 2xx reply with another code shows the server's message.
                    showMessage(body != null ? body.getMessage() : getString(R.string.payment_failed), true);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                progressDialog.dismiss();
                // A network or parsing failure shows the request-failed text in the same error
                // dialog.
                showMessage(getString(R.string.request_failed), true);
            }
        });
    }
}
