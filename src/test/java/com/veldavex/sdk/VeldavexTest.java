/*
 * Drives the offer wall screens through Robolectric against the BackendServer started by
 * TestSupport, with SdkConfig given fixed credentials and ids before each test. waitFor is the
 * shared sync point: it alternates 20 ms sleeps with idling the main looper, so background
 * requests can finish and their main-thread callbacks run. Screens are chained by reading the
 * intent each activity started and building the next activity from it. The chain runs from the
 * app's offerwall list through O_Veldavex and VeldaVexWallActivity to WebViewActivity and
 * MissingActivity. attachScreenshot feeds a temporary PNG back through the activity-result path
 * that the attach button starts. The last test covers DescendingComparator and the SdkUtils
 * helpers.
 */
package com.veldavex.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.veldavex.sdk.imageloader.core.ImageLoader;
import com.veldavex.sdk.model.Offer;
import com.veldavex.sdk.ui.activity.*;
import com.veldavex.sdk.ui.view.OfferItemView;
import com.veldavex.sdk.utils.AdvertisingIdTask;
import com.veldavex.sdk.utils.SdkUtils;
import com.zalrelin.backend.BackendServer;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.TestSupport;
import com.zalrelin.rewards.offerwall.O_Veldavex;
import com.zalrelin.rewards.offerwall.offers.OfferwallActivity;
import com.zalrelin.rewards.restApi.ApiConfig;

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
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The Veldavex offer wall, offer page, missing-offer report and SDK helpers against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VeldavexTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        // SdkConfig is shared across tests through getInstance, so every field a test reads is
        // written again here; userId is later nulled inside a test.
        SdkConfig config = SdkConfig.getInstance();
        config.appId = "wall-app";
        config.secretKey = "wall-secret";
        config.userId = "42";
        config.subId1 = "s1";
        config.serverUrl = ApiConfig.BASE_URL;
        // The field reached through a.b() and the static advertisingId are both set to null, so
        // nothing from an earlier test carries in.
        com.veldavex.sdk.sdk.a.b().a_5 = null;
        AdvertisingIdTask.advertisingId = null;
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms give roughly five seconds. The final assert turns a condition that
        // never held into a failure instead of a silent return.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Picks a small PNG as the report's screenshot and waits for its preview. */
    private static void attachScreenshot(MissingActivity missing) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        File png = File.createTempFile("shot", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4x4 ARGB bitmap compressed as PNG gives a real, tiny image file that can be picked
            // and previewed.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        missing.findViewById(R.id.vv_attach).performClick();
        // The attach click is expected to start an activity for result. Reusing that intent lets
        // receiveResult match the pending request.
        Intent pick = shadowOf(missing).getNextStartedActivityForResult().intent;
        shadowOf(missing).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The preview appears asynchronously, so the child count is polled until it reaches one.
        waitFor(() -> missing.attachmentsContainer.getChildCount() == 1);
    }

    @Test
    public void offerWallOpensAndReportsClosingAndInitFailure() throws Exception {
        // With a non-empty user id in App.session the host opens the wall; the empty id set
        // further down makes it finish with result 0 instead.
        App.session.putString("user_id", "42");
        Intent intent = new Intent().putExtra("app_id", "app").putExtra("secret_key", "key");
        O_Veldavex host = Robolectric.buildActivity(O_Veldavex.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(VeldaVexWallActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(host.loadingDialog.isShowing());

        ActivityController<VeldaVexWallActivity> wall = Robolectric.buildActivity(VeldaVexWallActivity.class, opened).setup();
        // The backend does not accept the app and key credentials, so the wall must show this
        // error text and hold no offers.
        waitFor(() -> wall.get().errorView.isShown());
        assertEquals("Unknown app id or secret key", wall.get().errorView.getText().toString());
        assertTrue(wall.get().offers.isEmpty());
        wall.get().finish();
        // Tearing the wall down is expected to finish the host with result code 1 and a result
        // extra of 1.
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
    public void wallFromTheAppListsOffersOpensOneAndSendsReport() throws Exception {
        // Signing in creates the backend user whose id later appears in the offer URL and in the
        // missing-offer report.
        BackendServer.User ann = TestSupport.signIn("Ann", "ann@example.com", "secret1");
        OfferwallActivity offerwalls = TestSupport.open(OfferwallActivity.class);
        // The test expects child 2 of the offerwall list to start O_Veldavex.
        offerwalls.binding.recyclerView.getChildAt(2).performClick();
        O_Veldavex host = Robolectric.buildActivity(O_Veldavex.class, shadowOf(offerwalls).getNextStartedActivity()).setup().get();
        VeldaVexWallActivity wall = Robolectric.buildActivity(VeldaVexWallActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> wall.offers.size() == 2);
        assertEquals("Reach level 5", wall.offers.get(0).title);
        assertEquals(View.INVISIBLE, wall.loadingView.getVisibility());

        ListView list = wall.findViewById(R.id.vv_offers);
        // An item click must show the dialog, and its cancel button must dismiss it.
        list.performItemClick(null, 0, 0);
        assertTrue(wall.dialog.isShowing());
        wall.dialog.findViewById(R.id.vv_cancel).performClick();
        assertFalse(wall.dialog.isShowing());

        // Set to 0 before every later item click in this test, which clears the time left by the
        // earlier click.
        wall.lastActionTime = 0;
        list.performItemClick(null, 0, 0);
        // Set just before Go, since the expected page URL carries this value as gaid next to the
        // signed-in user's id as u.
        AdvertisingIdTask.advertisingId = "gaid-1";
        wall.dialog.findViewById(R.id.vv_go).performClick();
        Intent page = shadowOf(wall).getNextStartedActivity();
        assertEquals("https://example.invalid/wall/level5?u=" + ann.id + "&gaid=gaid-1", page.getStringExtra("url"));
        assertFalse(wall.dialog.isShowing());
        // Building the web activity from the started intent checks that its web view loads the
        // same url extra.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(page.getStringExtra("url"), shadowOf(web.webView).getLastLoadedUrl());

        wall.findViewById(R.id.vv_missing).performClick();
        MissingActivity missing = Robolectric.buildActivity(MissingActivity.class, shadowOf(wall).getNextStartedActivity()).setup().get();
        attachScreenshot(missing);
        missing.description.setText("Installed the game, no coins");
        missing.sendButton.performClick();
        waitFor(missing::isFinishing);
        assertEquals(missing.getString(R.string.vv_report_sent), ShadowToast.getTextOfLatestToast());
        // The first report the backend received must carry the user id, the typed description and
        // one screenshot.
        Map<?, ?> report = server.missingReports.get(0);
        assertEquals(ann.id, report.get("user_id"));
        assertEquals("Installed the game, no coins", report.get("description"));
        assertEquals(1, ((List<?>) report.get("screenshots")).size());

        // With userId null the u parameter is left empty while gaid keeps its value.
        SdkConfig.getInstance().userId = null;
        wall.lastActionTime = 0;
        list.performItemClick(null, 0, 0);
        wall.dialog.findViewById(R.id.vv_go).performClick();
        assertEquals("https://example.invalid/wall/level5?u=&gaid=gaid-1", shadowOf(wall).getNextStartedActivity().getStringExtra("url"));
        // An SdkException with code 2, passed with a null second argument, must end in a toast
        // starting with the critical-error text.
        wall.handleError(new com.veldavex.sdk.exception.SdkException(2, "Server down"), null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Critical Error received."));
    }

    @Test
    public void missingOfferReportNeedsScreenshotAndDescription() throws Exception {
        // Built without an intent extra, the send button starts disabled and turns on once one
        // screenshot is attached, even with no description.
        MissingActivity missing = Robolectric.buildActivity(MissingActivity.class).setup().get();
        assertFalse(missing.sendButton.isEnabled());
        attachScreenshot(missing);
        assertTrue(missing.sendButton.isEnabled());
        missing.sendButton.performClick();
        // Sending without a description shows this error and posts nothing to the backend.
        assertEquals(missing.getString(R.string.vv_describe_offer), missing.errorView.getText().toString());
        assertTrue(server.missingReports.isEmpty());

        OfferItemView preview = (OfferItemView) missing.attachmentsContainer.getChildAt(0);
        preview.performClick();
        // The preview is gone only after the main looper has run work scheduled up to one second
        // ahead; after that the send button is off again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0, missing.attachmentsContainer.getChildCount());
        assertFalse(missing.sendButton.isEnabled());
        // Calling onLoadingFailed directly must show the could-not-attach toast.
        new AttachImageListener(missing, preview).onLoadingFailed();
        assertEquals(missing.getString(R.string.could_not_attach_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comparatorAndSdkUtils() throws Exception {
        // none never gets a sortKey, so the comparator must put it after an offer that has one,
        // returning exactly 1 or -1 depending on argument order.
        Offer low = new Offer(), high = new Offer(), none = new Offer();
        low.sortKey = 1;
        high.sortKey = 9;
        // A higher sortKey must sort first.
        assertTrue(new DescendingComparator().compare(high, low) < 0);
        assertEquals(1, new DescendingComparator().compare(none, low));
        assertEquals(-1, new DescendingComparator().compare(low, none));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // getColorCompat must return the same color as the framework's getColor for this resource.
        assertEquals(activity.getColor(R.color.ot_header_dg), SdkUtils.getColorCompat(activity, R.color.ot_header_dg));
        // Nothing has been granted in this test, so the check is false and the request is recorded
        // with code 113.
        assertFalse(SdkUtils.hasStoragePermission(activity));
        SdkUtils.requestStoragePermission(activity);
        assertEquals(113, shadowOf(activity).getLastRequestedPermission().requestCode);

        SdkUtils.initImageLoader(activity);
        Object first = ImageLoader.getInstance().configuration;
        SdkUtils.initImageLoader(activity);
        // The second init must keep the configuration object set by the first.
        assertSame(first, ImageLoader.getInstance().configuration);

        String[] got = new String[1];
        // The id arrives asynchronously, so the callback's value is polled before it is compared
        // with the static advertisingId.
        SdkUtils.getAdvertisingId(activity, id -> got[0] = id);
        waitFor(() -> got[0] != null);
        assertEquals(got[0], AdvertisingIdTask.advertisingId);
    }
}
