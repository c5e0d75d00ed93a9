/*
 * Turns the result of a product query into a purchase screen for PaymentActivity's billingClient.
 * When the query result is accepted and at least one SkuDetails came back, the first entry is
 * checked and a parameter object b2 is built from it. A chain of capability checks on the client
 * follows, each reporting its own fixed result through aVarC.j and stopping. If all pass, a Bundle
 * of extras is packed and a task is run on the client with a 5000 ms wait. A zero int read from
 * the reply starts ProxyBillingActivity on the current activity; a non-zero int, a time-out or an
 * exception instead ends in a call to aVarC.j.
 */
package com.zalrelin.rewards.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Holds the PaymentActivity whose billingClient and currentActivity drive the purchase, and the
 * sku that is only shown in the not-found toast.
 */
public final class PurchaseLauncher {
    public final PaymentActivity activity;
    public final String sku;

    /**
     * Gets its inputs from a product query: dPurchase decides whether to go on, and skuDetails
     * supplies the entry to buy. Nothing is returned; outcomes include a toast, an
     * IllegalArgumentException from the checks, a result object passed to aVarC.j, or the start of
     * ProxyBillingActivity.
     */
    public final void launchPurchase(com.android.billingclient.api.d dPurchase, List skuDetails) {
        // Only an a_5 of 0 goes on; any other value falls to the last branch, which shows the
        // result's b in a toast.
        if (dPurchase.a_5 == 0) {
            // A null or empty list is treated as the product not existing and shows the not-found
            // toast with sku instead.
            if (skuDetails != null && skuDetails.size() > 0) {
                // Only the first entry is bought, even when the query returned several; it is
                // copied into a new one-element list that the checks and b2 work on. The cast lets
                // a null first entry through to the null check below.
                SkuDetails firstDetails = (SkuDetails) skuDetails.get(0);
                ArrayList arrayList = new ArrayList();
                arrayList.add(firstDetails);

                // Validation of the billing flow parameters
                boolean hasDetails = !arrayList.isEmpty();
                if (!hasDetails) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                Object noProductParams = null;
                if (!hasDetails) {
                    throw null;
                }
                // A null first entry ends here with IllegalArgumentException, before any of its
                // fields are read.
                if (arrayList.contains(null)) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
                // With more than one entry, each entry's a() and b() must match the first entry's,
                // unless either side's a() is "play_pass_subs"; any mismatch throws
                // IllegalArgumentException.
                if (arrayList.size() > 1) {
                    SkuDetails first = (SkuDetails) arrayList.get(0);
                    String type = first.a();
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        SkuDetails other = (SkuDetails) arrayList.get(index);
                        if (!type.equals("play_pass_subs") && !other.a().equals("play_pass_subs")
                                && !type.equals(other.a())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = first.b();
                    int packageCount = arrayList.size();
                    for (int index = 0; index < packageCount; index++) {
                        SkuDetails other = (SkuDetails) arrayList.get(index);
                        if (!type.equals("play_pass_subs") && !other.a().equals("play_pass_subs")
                                && !packageName.equals(other.b())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }

                com.android.billingclient.api.c b2 = new com.android.billingclient.api.c();
                // b2.a becomes true when the first entry's b() is non-empty, while b2.b and b2.c
                // stay null. For example, an entry with a non-empty b() sets b2.a, and that alone
                // is enough to require aVarC.j at the extra-params check further down.
                b2.a = hasDetails && !((SkuDetails) arrayList.get(0)).b().isEmpty();
                b2.b = null;
                b2.c = null;
                int hasOldSku = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldSku != 0 && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }

                // b2.d gets a fresh c.b with a null and b 0, so the prorationMode and
                // oldSkuPurchaseToken keys are not added to the Bundle below.
                com.android.billingclient.api.c.b bVarA = new com.android.billingclient.api.c.b();
                bVarA.a = null;
                bVarA.b = 0;
                b2.d = bVarA;
                // f gets its own copy of the one-element list, and e is set to the static list
                // play_billing.b.g, whose emptiness later picks between checks and the value of
                // i4.
                b2.f = new ArrayList(arrayList);
                b2.g = false;
                b2.e = com.google.android.gms.internal.play_billing.b.g;

                // aVarC is the billing client owned by PaymentActivity; capability failures below
                // are reported by handing a result object to its j method rather than by returning
                // a value.
                a aVarC = activity.billingClient;

                // This local shadows the activity field for the rest of the block, so getIntent
                // and startActivity below act on PaymentActivity's currentActivity, while the
                // toasts outside this block still use the PaymentActivity field.
                final Activity activity = this.activity.currentActivity;

                // When aVarC.h() returns false nothing is sent: p.h is passed to aVarC.j and the
                // method ends.
                if (!aVarC.h()) {
                    aVarC.j(com.android.billingclient.api.p.h);

                } else {
                    // arrayList2 is a further copy of b2.f, and skuDetails1 is its first entry, or
                    // null when it is empty.
                    final ArrayList arrayList2 = new ArrayList();
                    arrayList2.addAll(b2.f);
                    List list = b2.e;
                    Iterator it = arrayList2.iterator();
                    SkuDetails skuDetails1;
                    if (it.hasNext()) {
                        skuDetails1 = (SkuDetails) it.next();
                    } else {
                        skuDetails1 = null;
                    }
                    // aVar is the first element of list, or null when list has none.
                    com.google.android.gms.internal.play_billing.r rVarListIterator =
                            (com.google.android.gms.internal.play_billing.r) list.listIterator(0);
                    com.android.billingclient.api.c.a aVar = (com.android.billingclient.api.c.a)
                            (rVarListIterator.hasNext() ? rVarListIterator.next() : noProductParams);

                    if (skuDetails1 == null) {
                        Objects.requireNonNull(aVar);
                        throw null;
                    }

                    // str comes from the productId key of the entry's b object and strA from a();
                    // both are passed to whichever task runs.
                    String str = skuDetails1.b.optString("productId");
                    String strA = skuDetails1.a();

                    Future future;
                    // Capability checks run in this order and stop at the first failure: a strA of
                    // "subs" needs aVarC.h, extra parameters need aVarC.j, several entries need
                    // aVarC.o, and a non-empty list needs aVarC.p_2.
                    if (strA.equals("subs") && !aVarC.h) {
                        com.google.android.gms.internal.play_billing.i.f("BillingClient", "Current client doesn't support subscriptions.");
                        aVarC.j(com.android.billingclient.api.p.j);

                    } else if ((b2.b != null || b2.c != null || b2.d.b != 0 || b2.a || b2.g) && !aVarC.j) {
                        com.google.android.gms.internal.play_billing.i.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        aVarC.j(com.android.billingclient.api.p.e);

                    } else if (arrayList2.size() > 1 && !aVarC.o) {
                        com.google.android.gms.internal.play_billing.i.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        aVarC.j(com.android.billingclient.api.p.k);

                    } else {
                        if (!list.isEmpty() && !aVarC.p_2) {
                            com.google.android.gms.internal.play_billing.i.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            aVarC.j(com.android.billingclient.api.p.m);

                        } else {
                            // When aVarC.j is set, a full Bundle of extras is built and task h is
                            // used; otherwise task i gets only str and strA and no Bundle is made.
                            if (aVarC.j) {
                                boolean z2 = aVarC.k;
                                boolean z4 = aVarC.q;
                                boolean z5 = aVarC.r;
                                String str2 = aVarC.b;
                                // Every Bundle carries aVarC.b under playBillingLibraryVersion;
                                // the other keys are added only when their source is set, so an
                                // unset value leaves its key out rather than storing an empty one.
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", str2);
                                int i2 = b2.d.b;
                                // b2.d.b was set to 0 above, so prorationMode is left out here;
                                // only a non-zero value is written.
                                if (i2 != 0) {
                                    bundle.putInt("prorationMode", i2);

                                }

                                if (!TextUtils.isEmpty(b2.b)) {
                                    bundle.putString("accountId", b2.b);

                                }

                                if (!TextUtils.isEmpty(b2.c)) {
                                    bundle.putString("obfuscatedProfileId", b2.c);

                                }

                                if (b2.g) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);

                                }

                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));

                                }

                                if (!TextUtils.isEmpty(b2.d.a)) {
                                    bundle.putString("oldSkuPurchaseToken", b2.d.a);
                                }


                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);

                                }

                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("originalExternalTransactionId", null);

                                }

                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);

                                }

                                // enablePendingPurchases is added only when aVarC.k and aVarC.q
                                // are both true, and enableAlternativeBilling only when aVarC.r
                                // is.
                                if (z2 && z4) {
                                    bundle.putBoolean("enablePendingPurchases", true);

                                }

                                if (z5) {
                                    bundle.putBoolean("enableAlternativeBilling", true);

                                }

                                // By this point arrayList2 holds at least skuDetails1, since a
                                // null first entry has already ended the method, so this branch
                                // fills the per-entry lists.
                                if (!arrayList2.isEmpty()) {

                                    ArrayList arrayList4 = new ArrayList();
                                    ArrayList arrayList5 = new ArrayList();

                                    Iterator it2 = arrayList2.iterator();

                                    ArrayList arrayList6 = new ArrayList();
                                    ArrayList arrayList7 = new ArrayList();
                                    ArrayList arrayList8 = new ArrayList();
                                    boolean z6 = false;
                                    boolean zTestTrue = false;
                                    boolean zTestTrue1 = false;
                                    boolean zTestTrue2 = false;

                                    // One pass over the entries fills parallel lists that keep one
                                    // slot per entry, even for empty values, so position i in each
                                    // list refers to the same entry; a flag per list records
                                    // whether any slot was non-empty. For example, with two
                                    // entries where only the second has offer_id "x",
                                    // SKU_OFFER_ID_LIST is sent as ["", "x"].
                                    while (it2.hasNext()) {
                                        SkuDetails skuDetails2New = (SkuDetails) it2.next();

                                        // skuDetailsTokens differs: empty tokens are skipped, so
                                        // this list can be shorter than the entry count and does
                                        // not line up by position.
                                        if (!skuDetails2New.b.optString("skuDetailsToken").isEmpty()) {
                                            arrayList4.add(skuDetails2New.b.optString("skuDetailsToken"));
                                        }

                                        // The offer id token is read from offerIdToken first, then
                                        // from offer_id_token when the first key gives an empty
                                        // string.
                                        String strOptString = skuDetails2New.b.optString("offerIdToken");
                                        if (strOptString.isEmpty()) {
                                            strOptString = skuDetails2New.b.optString("offer_id_token");

                                        }

                                        String strOptString2 = skuDetails2New.b.optString("offer_id");

                                        // optInt gives 0 when offer_type is absent, so such an
                                        // entry adds 0 and does not set the type flag.
                                        int iOptInt = skuDetails2New.b.optInt("offer_type");

                                        String strOptString3 = skuDetails2New.b.optString("serializedDocid");

                                        arrayList5.add(strOptString);

                                        zTestTrue |= !TextUtils.isEmpty(strOptString);

                                        arrayList6.add(strOptString2);

                                        zTestTrue1 |= !TextUtils.isEmpty(strOptString2);

                                        arrayList7.add(Integer.valueOf(iOptInt));

                                        zTestTrue2 |= iOptInt != 0;

                                        z6 |= !TextUtils.isEmpty(strOptString3);

                                        arrayList8.add(strOptString3);
                                    }

                                    // Each list is added only when its flag, or for
                                    // skuDetailsTokens its size, shows a real value; lists with
                                    // only empty slots are left out of the Bundle.
                                    if (!arrayList4.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", arrayList4);

                                    }
                                    if (zTestTrue) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList5);

                                    }
                                    if (zTestTrue1) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", arrayList6);

                                    }
                                    if (zTestTrue2) {
                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", arrayList7);

                                    }
                                    if (z6) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList8);

                                    }

                                    // The first entry travels as str; additionalSkus and
                                    // additionalSkuTypes carry the productId and a() of entries
                                    // from index 1 on, so three entries give two items in each,
                                    // matching the size - 1 capacity.
                                    if (arrayList2.size() > 1) {

                                        ArrayList arrayList9 = new ArrayList(arrayList2.size() - 1);
                                        ArrayList arrayList10 = new ArrayList(arrayList2.size() - 1);

                                        int i3 = 1;
                                        while (i3 < arrayList2.size()) {

                                            arrayList9.add(((SkuDetails) arrayList2.get(i3)).b.optString("productId"));

                                            arrayList10.add(((SkuDetails) arrayList2.get(i3)).a());

                                            i3++;

                                        }

                                        bundle.putStringArrayList("additionalSkus", arrayList9);
                                        bundle.putStringArrayList("additionalSkuTypes", arrayList10);
                                    }
                                } else {

                                    ArrayList arrayList11 = new ArrayList(list.size() - 1);
                                    ArrayList arrayList12 = new ArrayList(list.size() - 1);

                                    ArrayList arrayList13 = new ArrayList();
                                    ArrayList arrayList14 = new ArrayList();

                                    if (list.size() > 0) {
                                        Objects.requireNonNull((com.android.billingclient.api.c.a) list.get(0));
                                        throw null;
                                    }

                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList14);
                                    if (!arrayList13.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", arrayList13);
                                    }
                                    if (!arrayList11.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", arrayList11);
                                        bundle.putStringArrayList("additionalSkuTypes", arrayList12);
                                    }

                                }
                                // SKU_OFFER_ID_TOKEN_LIST is only present when some entry had an
                                // offer id token; sending it needs aVarC.m, otherwise p.l is
                                // reported and nothing is launched.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !aVarC.m) {
                                    aVarC.j(com.android.billingclient.api.p.l);
                                    return;
                                }

                                // hasPackageName becomes true only when skuDetails1.b() is
                                // non-empty, in which case that value goes under skuPackageName;
                                // it later feeds the choice of i4.
                                boolean hasPackageName = false;
                                if (!TextUtils.isEmpty(skuDetails1.b())) {
                                    bundle.putString("skuPackageName", skuDetails1.b());
                                    hasPackageName = true;
                                } else if (aVar != null) {
                                    throw null;
                                }

                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }

                                // The current activity's intent is read for a PROXY_PACKAGE extra;
                                // a null intent is only logged, and the purchase goes on without
                                // proxy keys.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    com.google.android.gms.internal.play_billing.i.f("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {

                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");

                                    bundle.putString("proxyPackage", stringExtra);

                                    // The proxy package's versionName is looked up through
                                    // aVarC.e's PackageManager; when that package is not
                                    // installed, "package not found" is stored instead, so
                                    // proxyPackageVersion is present whenever proxyPackage is.
                                    try {
                                        bundle.putString("proxyPackageVersion", aVarC.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);

                                    } catch (PackageManager.NameNotFoundException unused) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // i4 takes the first matching rule: 17 when aVarC.p_2 is set and
                                // list is non-empty, else 15 when aVarC.n is set and a package
                                // name was added, else 9 when aVarC.k is set, else 6. For example,
                                // p_2 false, n true and a non-empty b() give 15.
                                int i4 = aVarC.p_2 && !list.isEmpty() ? 17 : aVarC.n && hasPackageName ? 15 : aVarC.k ? 9 : 6;

                                // aVarC.m is given the task, 5000L and aVarC.c; the Future it
                                // returns is waited on below with the same 5000 ms limit.
                                future = aVarC.m(new com.android.billingclient.api.h(aVarC, i4, str, strA, b2, bundle), 5000L, null, aVarC.c);

                            } else {
                                future = aVarC.m(new com.android.billingclient.api.i(aVarC, str, strA), 5000L, null, aVarC.c);

                            }

                            try {
                                // The calling thread blocks here for up to 5000 ms; the reply
                                // Bundle is then read by i.a for an int and by i.d for a string.
                                Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int i5 = com.google.android.gms.internal.play_billing.i.a(bundle2, "BillingClient");
                                String strD = com.google.android.gms.internal.play_billing.i.d(bundle2, "BillingClient");

                                // A non-zero int is logged and copied, with the string, into a new
                                // result object passed to aVarC.j, and no purchase screen is
                                // started.
                                if (i5 != 0) {
                                    com.google.android.gms.internal.play_billing.i.f("BillingClient", "Unable to buy item, Error response code: ".concat(String.valueOf(i5)));
                                    com.android.billingclient.api.d errorResult = new com.android.billingclient.api.d();
                                    errorResult.a_5 = i5;
                                    errorResult.b = strD;

                                    aVarC.j(errorResult);
                                    return;

                                }
                                // On a zero int, the PendingIntent stored under BUY_INTENT in the
                                // reply is handed to ProxyBillingActivity, which is started from
                                // the current activity.
                                Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                intent2.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));

                                activity.startActivity(intent2);

                            } catch (CancellationException | TimeoutException e) {
                                // Cancellation and time-out are caught ahead of the general
                                // Exception, so a wait past 5000 ms reports p.i while any other
                                // failure from the task or the wait reports p.h.
                                com.google.android.gms.internal.play_billing.i.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e);

                                aVarC.j(com.android.billingclient.api.p.i);
                                return;

                            } catch (Exception e2) {
                                com.google.android.gms.internal.play_billing.i.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e2);

                                aVarC.j(com.android.billingclient.api.p.h);
                                return;

                            }
                            com.android.billingclient.api.d defaultBillingResult = com.android.billingclient.api.p.g;
                        }

                    }
                }

            } else {
                // Reached when the list is null or empty; the message names the sku given to the
                // constructor.
                Toast.makeText(activity.getApplicationContext(), "Purchase Item " + sku + " not Found", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Any a_5 other than 0 ends here, showing the result's b after " Error ".
            Toast.makeText(activity.getApplicationContext(), " Error " + dPurchase.b, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * launchPurchase reads billingClient and currentActivity from this PaymentActivity, so both
     * need to be set before the query result arrives.
     */
    public PurchaseLauncher(PaymentActivity activity, String sku) {
        this.activity = activity;
        this.sku = sku;
    }

}
