/*
 * Shows the offer wall. onCreate wires a ListView to the offers list and fetches offers with the
 * app id, secret key and user id as query parameters. It parses the JSON array into Offer objects,
 * sorts them and refreshes the adapter, or shows an error or empty message. Tapping a row opens a
 * debounced dialog for that offer. The Missing button opens MissingActivity. When the activity
 * finishes, the host's listener on the sdk singleton hears onOTOfferWallClosed.
 */
package com.veldavex.sdk.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldavex.sdk.SdkConfig;
import com.veldavex.sdk.exception.SdkException;
import com.veldavex.sdk.model.Offer;
import com.veldavex.sdk.model.enums.WallType;
import com.veldavex.sdk.server.rest.RestCallback;
import com.veldavex.sdk.server.rest.RestClient;
import com.veldavex.sdk.ui.view.ErrorView;
import com.zalrelin.rewards.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The offer wall: offers from the server, best payout first. Tapping one opens its dialog, whose
 * Go button opens the offer with the advertising id (AdIdClickListener).
 */
public class VeldaVexWallActivity extends VeldaVexBaseActivity {
    public View loadingView;
    /**
     * Always SDK_WALL in this class.
     */
    public WallType wallType = WallType.SDK_WALL;
    public Dialog dialog;
    public ErrorView errorView;
    /**
     * The adapter shows this list directly, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    public final List<Offer> offers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.veldavex_wall);
        loadingView = findViewById(R.id.vv_loading);
        tintProgressBar(this, (ProgressBar) loadingView);
        errorView = findViewById(R.id.vv_error);
        ListView list = findViewById(R.id.vv_offers);
        // simple_list_item_1 shows Offer.toString, so a row reads like "Survey (+50)".
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, offers));
        // The position indexes the same list the adapter shows, so the tapped row maps to its
        // offer.
        list.setOnItemClickListener((parent, view, position, id) -> showOffer(offers.get(position)));
        findViewById(R.id.vv_missing).setOnClickListener(v -> startActivity(new Intent(this, MissingActivity.class)));
        loadOffers(list);
    }

    private void loadOffers(ListView list) {
        SdkConfig config = SdkConfig.getInstance();
        // Uri.Builder encodes each parameter value, so ids containing '&' or spaces stay intact.
        String url = Uri.parse(config.serverUrl + "offers").buildUpon()
                .appendQueryParameter("app_id", config.appId)
                .appendQueryParameter("secret_key", config.secretKey)
                .appendQueryParameter("user_id", config.userId).build().toString();
        // Shown for the request; both callbacks hide it again.
        loadingView.setVisibility(View.VISIBLE);
        RestClient.get(url, new RestCallback() {
            @Override
            public void onSuccess(String body) {
                // Hidden before parsing, so a bad body shows the error instead of a spinner.
                loadingView.setVisibility(View.INVISIBLE);
                try {
                    // The body must be a top-level JSON array; an object or plain text goes to the
                    // error path.
                    JSONArray array = new JSONArray(body);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        Offer offer = new Offer();
                        offer.title = item.optString("title");
                        offer.description = item.optString("description");
                        offer.url = item.optString("url");
                        // optInt gives 0 when "payout" is missing or not a number, so such offers
                        // sort as zero payout.
                        offer.sortKey = item.optInt("payout");
                        offers.add(offer);
                    }
                } catch (JSONException e) {
                    // A parse failure reuses onError with code 0, the same code RestClient uses
                    // for an unreachable server.
                    onError(new SdkException(0, "Bad answer from the server"));
                    return;
                }
                // Sorted before the adapter is told, so the list first appears in its final order.
                offers.sort(new DescendingComparator());
                ((ArrayAdapter<?>) list.getAdapter()).notifyDataSetChanged();
                // An empty array is a success with no rows, shown as the no-offers message.
                if (offers.isEmpty()) {
                    errorView.showMessage(getString(R.string.vv_no_offers));
                }
            }

            @Override
            public void onError(SdkException error) {
                loadingView.setVisibility(View.INVISIBLE);
                handleError(error, errorView);
            }
        });
    }

    /** Debounced, so a double tap opens one dialog. */
    public final void showOffer(Offer offer) {
        // Taps within the debounce window are dropped.
        if (!isDebounceElapsed()) {
            return;
        }
        markActionTime();
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.veldavex_offer_dialog);
        ((TextView) dialog.findViewById(R.id.vv_offer_title)).setText(offer.title);
        ((TextView) dialog.findViewById(R.id.vv_offer_description)).setText(offer.description);
        // The url is passed as stored, including any "[USER_ID]" placeholder.
        dialog.findViewById(R.id.vv_go).setOnClickListener(new AdIdClickListener(this, offer.url));
        dialog.findViewById(R.id.vv_cancel).setOnClickListener(new DismissDialogClickListener(this));
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Read when the activity is destroyed, so a listener set after opening still hears the
        // close.
        com.veldavex.sdk.interfaces.a listener = com.veldavex.sdk.sdk.a.b().a_5;
        // isFinishing is false when the system recreates the activity, for example on rotation, so
        // a configuration change does not report a close.
        if (isFinishing() && listener != null) {
            listener.onOTOfferWallClosed();
        }
        super.onDestroy();
    }
}
