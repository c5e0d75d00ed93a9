/*
 * Robolectric tests drive the coin store and PaymentActivity against an in-process BackendServer.
 * setUp starts the backend, signs a user in and copies the server config into the session;
 * tearDown stops it. Payment tests open the screen through openPayment and follow a Play billing
 * purchase with no store, a UPI payment with no UPI app whose results are fed straight to
 * onActivityResult, the transfer-details alert, and a purchase with an invalid signature. Each one
 * then checks server.payments and user.balance to confirm what was recorded and that no coins were
 * added.
 */
package com.zalrelin.rewards.screens;

import static com.zalrelin.rewards.TestSupport.next;
import static com.zalrelin.rewards.TestSupport.open;
import static com.zalrelin.rewards.TestSupport.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.zalrelin.backend.BackendServer;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.TestSupport;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.PaymentActivity;
import com.zalrelin.rewards.activities.StoreList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Coin store and payment (UPI, Play billing stand-in, transfer details) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {
    private BackendServer server;
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        user = TestSupport.signIn("Ann", "ann@example.com", "secret1");
        App.session.saveAll(server.config);
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    private PaymentActivity openPayment() {
        // These extras match what StoreList sends for its first package (productID "coins_500",
        // amount_inr "80").
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("id", "1").putExtra("coin", "500").putExtra("amount", "1").putExtra("amount_inr", "80")
                .putExtra("productID", "coins_500").putExtra("title", "Starter");
        return open(PaymentActivity.class, intent);
    }

    /**
     * Builds a `d` with a_5 set to 0; purchaseWithoutValidSignatureCreditsNothing passes it as the
     * first argument of onPurchasesUpdated.
     */
    private static com.android.billingclient.api.d ok() {
        com.android.billingclient.api.d result = new com.android.billingclient.api.d();
        result.a_5 = 0;
        return result;
    }

    // ---- coin store ----

    @Test
    public void storeListsPackagesAndOpensPayment() {
        StoreList a = open(StoreList.class, null);
        assertEquals(2, a.binding.recyclerView.getChildCount());
        View row = a.binding.recyclerView.getChildAt(0);
        assertEquals("Starter", text(row, R.id.title));
        // The package amount "1" is shown with a dollar sign.
        assertEquals("$1", text(row, R.id.amount));
        row.findViewById(R.id.buy).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("coins_500", next.getStringExtra("productID"));
        assertEquals("80", next.getStringExtra("amount_inr"));
        a.binding.faq.performClick();
        assertEquals(FaqActivity.class.getName(), next(a));
        a.binding.back.performClick();
        assertTrue(a.isFinishing());
    }

    // ---- payment ----

    @Test
    public void playPurchaseIsUnpaidWithoutStore() {
        PaymentActivity a = openPayment();
        a.binding.playButton.performClick();
        TestSupport.idle();
        // The exact toast text is asserted; the later toast differs only by a leading space.
        assertEquals("Error Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
        // a store that connects but finds no product: BillingResultListener -> queryProduct -> PurchaseLauncher
        a.billingClient.g.onServiceConnected(null, null);
        assertEquals(" Error Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
        // a refused flow reported by the client credits nothing
        a.billingClient.j(com.android.billingclient.api.p.h);
        TestSupport.idle();
        // After the refused flow an alert is showing, the balance stays 0 and no payment is
        // recorded.
        assertTrue(a.alertDialog.isShowing());
        assertEquals(0, user.balance);
        assertTrue(server.payments.isEmpty());
    }

    @Test
    public void upiWithoutAppAndItsResult() {
        PaymentActivity a = openPayment();
        a.binding.upiButton.performClick();
        // A 14-character reference is created on the click; the results fed in below must carry
        // the same txnRef.
        assertEquals(14, a.transactionRef.length());
        assertEquals("No UPI app found, please install one to continue", a.alertBinding.message.getText().toString());
        a.alertBinding.primaryButton.performClick();
        assertFalse(a.alertDialog.isShowing());
        // Request code 2 with a response string whose Status is FAILURE shows payment_failed.
        a.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("response", "Status=FAILURE&txnRef=" + a.transactionRef));
        assertEquals(a.getString(R.string.payment_failed), a.alertBinding.message.getText().toString());
        // A SUCCESS response with the matching txnRef records one payment as "pending" on the
        // server without adding coins.
        a.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=9&Status=SUCCESS&txnRef=" + a.transactionRef));
        TestSupport.idle();
        assertEquals(1, server.payments.size());
        assertEquals("pending", server.payments.get(0).get("status"));
        assertEquals(0, user.balance);
        a.alertBinding.primaryButton.performClick();
        assertFalse(a.alertDialog.isShowing());
    }

    @Test
    public void transferDetailsFaqAndBack() {
        PaymentActivity a = openPayment();
        a.binding.transferButton.performClick();
        assertTrue(a.alertDialog.isShowing());
        // The alert shows the transfer_details text taken from the config.
        assertEquals(server.config.get("transfer_details"), a.alertBinding.message.getText().toString());
        // The secondary button closes the alert and opens a link whose data carries the configured
        // phone number.
        a.alertBinding.secondaryButton.performClick();
        assertFalse(a.alertDialog.isShowing());
        Intent whatsapp = shadowOf(a).getNextStartedActivity();
        assertTrue(whatsapp.getDataString().contains("phone=910000000000"));
        a.binding.transferButton.performClick();
        a.alertBinding.primaryButton.performClick();
        assertFalse(a.alertDialog.isShowing());
        a.binding.faq.performClick();
        assertEquals(FaqActivity.class.getName(), next(a));
        a.binding.back.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void purchaseWithoutValidSignatureCreditsNothing() throws Exception {
        PaymentActivity a = openPayment();
        // A purchase with purchaseState 0 whose signature does not verify is rejected with
        // payment_invalid, and no coins or payment are recorded.
        String json = "{\"productId\":\"coins_500\",\"purchaseState\":0,\"purchaseToken\":\"tok-1\"}";
        a.onPurchasesUpdated(ok(), List.of(new Purchase(json, "bm90IGEgc2lnbmF0dXJl")));
        TestSupport.idle();
        assertEquals(a.getString(R.string.payment_invalid), a.alertBinding.message.getText().toString());
        assertEquals(0, user.balance);
        assertTrue(server.payments.isEmpty());
    }
}
