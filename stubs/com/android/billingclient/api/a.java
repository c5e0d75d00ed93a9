// Stand-in for Google Play Billing's BillingClient: never reaches a store here; refusals go to the purchases listener.
package com.android.billingclient.api;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class a {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent to the store service. */
    public final String b = "5.0.0";
    /** Runs store requests off the calling thread. */
    public final ExecutorService c = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "billing");
        thread.setDaemon(true);
        return thread;
    });
    public final androidx.appcompat.widget.l d;
    public final Context e;
    public o g;
    /** Store features; none is known before a store connects. */
    public boolean h, j, k, m, n, o, p_2, q, r;
    final PurchasesUpdatedListener listener;

    public a(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.e = context;
        this.k = enablePendingPurchases;
        this.listener = listener;
        this.d = new androidx.appcompat.widget.l(context);
    }

    /** isReady: true only while a store service is connected. */
    public boolean h() {
        return a == 2 && g != null;
    }

    /** Reports a failed flow to the purchases listener, with no purchases. */
    public void j(d result) {
        listener.onPurchasesUpdated(result, null);
    }

    /** querySkuDetailsAsync: no store answers here, so the result carries no details. */
    public void querySkuDetailsAsync(String productId, String type, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(h() ? p.b : p.h, null);
    }

    /** Submits a store request; the caller waits on the future with its own timeout. */
    public Future m(Callable task, long timeoutMillis, Runnable onTimeout, ExecutorService executor) {
        return executor.submit(task);
    }
}
