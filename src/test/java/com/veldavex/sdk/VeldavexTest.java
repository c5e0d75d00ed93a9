package com.veldavex.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;
import com.veldavex.sdk.imageloader.core.ImageLoader;
import com.veldavex.sdk.model.Offer;
import com.veldavex.sdk.ui.activity.*;
import com.veldavex.sdk.ui.view.OfferItemView;
import com.veldavex.sdk.utils.AdvertisingIdTask;
import com.veldavex.sdk.utils.SdkUtils;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.offerwall.O_Veldavex;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** J32: the Veldavex offer wall, offer page, missing-offer report and SDK helpers against a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class VeldavexTest {
    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestURI() + " " + body);
            byte[] answer = (exchange.getRequestURI().getPath().endsWith("offers")
                    ? "[{\"title\":\"Low\",\"payout\":5,\"url\":\"http://127.0.0.1/o?u=[USER_ID]\"},"
                    + "{\"title\":\"High\",\"payout\":50,\"url\":\"http://127.0.0.1/o?u=[USER_ID]\"}]" : "{}").getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        SdkConfig config = SdkConfig.getInstance();
        config.appId = "app";
        config.secretKey = "key";
        config.userId = "42";
        config.subId1 = "s1";
        config.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        com.veldavex.sdk.sdk.a.b().a_5 = null;
        AdvertisingIdTask.advertisingId = null;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void offerWallOpensAndReportsClosingAndInitFailure() throws Exception {
        App.session.putString("user_id", "42");
        Intent intent = new Intent().putExtra("app_id", "app").putExtra("secret_key", "key");
        O_Veldavex host = Robolectric.buildActivity(O_Veldavex.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(VeldaVexWallActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(host.loadingDialog.isShowing());

        ActivityController<VeldaVexWallActivity> wall = Robolectric.buildActivity(VeldaVexWallActivity.class, opened).setup();
        wall.get().finish();
        wall.pause().stop().destroy();
        assertTrue(host.isFinishing());
        assertEquals(1, shadowOf(host).getResultCode());
        assertEquals(1, shadowOf(host).getResultIntent().getIntExtra("result", -1));

        App.session.putString("user_id", "");
        O_Veldavex failed = Robolectric.buildActivity(O_Veldavex.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failed.isFinishing());
        assertEquals(0, shadowOf(failed).getResultIntent().getIntExtra("result", -1));
    }

    @Test
    public void wallSortsOffersAndGoOpensOfferPageWithAdId() throws Exception {
        VeldaVexWallActivity wall = Robolectric.buildActivity(VeldaVexWallActivity.class).setup().get();
        waitFor(() -> wall.offers.size() == 2);
        assertTrue(requests.get(0).contains("app_id=app&secret_key=key&user_id=42"));
        assertEquals("High", wall.offers.get(0).title);
        assertEquals(View.INVISIBLE, wall.loadingView.getVisibility());

        ListView list = wall.findViewById(R.id.vv_offers);
        list.performItemClick(null, 0, 0);
        assertTrue(wall.dialog.isShowing());
        wall.dialog.findViewById(R.id.vv_cancel).performClick();
        assertFalse(wall.dialog.isShowing());

        wall.lastActionTime = 0;
        list.performItemClick(null, 0, 0);
        AdvertisingIdTask.advertisingId = "gaid-1";
        wall.dialog.findViewById(R.id.vv_go).performClick();
        Intent page = shadowOf(wall).getNextStartedActivity();
        assertEquals("http://127.0.0.1/o?u=42&gaid=gaid-1&subid1=s1", page.getStringExtra("url"));
        assertFalse(wall.dialog.isShowing());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(page.getStringExtra("url"), shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void missingOfferReportNeedsScreenshotAndDescription() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        MissingActivity missing = Robolectric.buildActivity(MissingActivity.class).setup().get();
        assertFalse(missing.sendButton.isEnabled());

        File png = File.createTempFile("shot", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        missing.findViewById(R.id.vv_attach).performClick();
        Intent pick = shadowOf(missing).getNextStartedActivityForResult().intent;
        shadowOf(missing).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> missing.attachmentsContainer.getChildCount() == 1);
        assertTrue(missing.sendButton.isEnabled());

        missing.sendButton.performClick();
        assertEquals(missing.getString(R.string.vv_describe_offer), missing.errorView.getText().toString());
        missing.description.setText("Installed the game, no coins");
        missing.sendButton.performClick();
        waitFor(missing::isFinishing);
        String report = requests.get(requests.size() - 1);
        assertTrue(report.startsWith("/missing "));
        assertTrue(report.contains("Installed the game, no coins") && report.contains("\"screenshots\":[\""));
        assertEquals(missing.getString(R.string.vv_report_sent), ShadowToast.getTextOfLatestToast());

        OfferItemView preview = (OfferItemView) missing.attachmentsContainer.getChildAt(0);
        preview.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0, missing.attachmentsContainer.getChildCount());
        assertFalse(missing.sendButton.isEnabled());
        new AttachImageListener(missing, preview).onLoadingFailed();
        assertEquals(missing.getString(R.string.could_not_attach_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comparatorAndSdkUtils() throws Exception {
        Offer low = new Offer(), high = new Offer(), none = new Offer();
        low.sortKey = 1;
        high.sortKey = 9;
        assertTrue(new DescendingComparator().compare(high, low) < 0);
        assertEquals(-1, new DescendingComparator().compare(none, low));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(activity.getColor(R.color.ot_header_dg), SdkUtils.getColorCompat(activity, R.color.ot_header_dg));
        assertFalse(SdkUtils.hasStoragePermission(activity));
        SdkUtils.requestStoragePermission(activity);
        assertEquals(113, shadowOf(activity).getLastRequestedPermission().requestCode);

        SdkUtils.initImageLoader(activity);
        Object first = ImageLoader.getInstance().configuration;
        SdkUtils.initImageLoader(activity);
        assertSame(first, ImageLoader.getInstance().configuration);

        String[] got = new String[1];
        SdkUtils.getAdvertisingId(activity, id -> got[0] = id);
        waitFor(() -> got[0] != null);
        assertEquals(got[0], AdvertisingIdTask.advertisingId);
    }
}
