/*
 * Exercises AdController's interstitial counting and network choice, AdSdkInitializer,
 * MainActivity's ad start-up against the local backend, and FeedAdapter's row types.
 * AppConstants.interstitialCounter and App.adConfig are static state shared by every test. setUp
 * therefore resets the counter to 0 and the interval to 2 before each test. The tests check the
 * network and placement id that AdController records in secondaryFormat and adFormat, not anything
 * drawn on screen.
 */
package com.zalrelin.rewards.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ads.androidsdk.sdk.holder.AdmobNativeHolder;
import com.ads.androidsdk.sdk.holder.FacebookNativeHolder;
import com.ads.androidsdk.sdk.holder.StartAppNativeHolder;
import com.facebook.ads.AudienceNetworkAds;
import com.google.gson.Gson;
import com.unity3d.mediation.UnityMediation;
import com.zalrelin.backend.BackendServer;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.TaskItem;
import com.zalrelin.rewards.TestSupport;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.adapters.FeedAdapter;
import com.zalrelin.rewards.extra.AdSdkInitializer;
import com.zalrelin.rewards.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** AdController, SDK start-up and native ad rows, all on ad stand-ins that load nothing. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // A plain Activity is enough to give AdController, the initializer and the adapter a
        // context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppConstants.interstitialCounter = 0;
        App.adConfig.putInt("interstitial_interval", 2);
    }

    /**
     * With an interval of 2 and a counter of 0, the first two requestAd calls raise the counter to
     * 2 and leave secondaryFormat empty. Only the third call fills in the admob network and
     * AppConstants.admobInterstitialId.
     */
    @Test
    public void interstitialCountsUpThenShowsOnItsNetwork() {
        App.adConfig.putString("interstitial_network", "admob");
        AdController controller = new AdController(activity);
        controller.requestAd();
        controller.requestAd();
        assertEquals(2, AppConstants.interstitialCounter);
        assertNull(controller.secondaryFormat.network);
        controller.requestAd();
        assertEquals("admob", controller.secondaryFormat.network);
        assertEquals(AppConstants.admobInterstitialId, controller.secondaryFormat.placementId);
    }

    @Test
    public void unknownNetworkShowsNothingAndBannerTakesConfig() {
        App.adConfig.putString("interstitial_network", "nonesuch");
        App.adConfig.putString("banner_network", "fb");
        App.adConfig.putString("banner_id", "banner-1");
        // A counter of 5 is already past the interval of 2. The null network and placement below
        // therefore come from the unknown network name, not from counting.
        AppConstants.interstitialCounter = 5;
        AdController controller = new AdController(activity);
        controller.requestAd();
        assertNull(controller.secondaryFormat.network);
        assertNull(controller.secondaryFormat.placementId);
        View root = new FrameLayout(activity);
        // showAdInView takes banner_network and banner_id from App.adConfig and keeps the given
        // view as the banner's container.
        controller.showAdInView(root);
        assertEquals("fb", controller.adFormat.network);
        assertEquals("banner-1", controller.adFormat.placementId);
        assertSame(root, controller.adFormat.container);
    }

    @Test
    public void initializeStartsSdksAndReturnsItself() {
        AdSdkInitializer initializer = new AdSdkInitializer(activity);
        // initialize returns the same initializer, so a caller can chain it; the Audience Network
        // check shows an SDK was really started.
        assertSame(initializer, initializer.initialize());
        assertTrue(AudienceNetworkAds.isInitialized(activity));
    }

    @Test
    public void homeStartsSdksWithTheServersIds() throws Exception {
        BackendServer server = TestSupport.startBackend();
        TestSupport.signIn("Ann", "ann@example.com", "secret1");
        // Copies the server's config into App.config before MainActivity opens. The test then
        // expects Unity mediation initialized and the home banner placement set to banner-home.
        App.config.saveAll(server.config);
        MainActivity home = TestSupport.open(MainActivity.class);
        // Stopped once the screen has settled, because the asserts that follow read only in-memory
        // state.
        TestSupport.stopBackend();
        assertEquals(UnityMediation.InitializationState.INITIALIZED, UnityMediation.getInitializationState());
        assertEquals("banner-home", home.adController.adFormat.placementId);
    }

    @Test
    public void feedAdapterBuildsTaskAndAdRows() {
        List<TaskItem> items = new ArrayList<>();
        // Parsed with Gson, so the task gets its fields as from a server answer. 3 of 8 installs
        // is 37.5 percent, which the row shows as 37%, next to the count 3/8.
        items.add(new Gson().fromJson("{\"title\":\"Install app\",\"installed\":3,\"limit\":8,\"status\":0}", TaskItem.class));
        // Types 3, 4 and 5 are the ad rows; onCreateViewHolder maps them to the Facebook, AdMob
        // and StartApp native holders checked below.
        for (int type = 3; type <= 5; type++) {
            TaskItem ad = new TaskItem();
            ad.type = type;
            items.add(ad);
        }
        FeedAdapter adapter = new FeedAdapter(activity, items);
        FrameLayout parent = new FrameLayout(activity);
        // A task item with no type set maps to view type 1, the task row, which binds title,
        // install count, percent and status.
        assertEquals(1, adapter.getItemViewType(0));
        assertTrue(adapter.onCreateViewHolder(parent, 3) instanceof FacebookNativeHolder);
        assertTrue(adapter.onCreateViewHolder(parent, 4) instanceof AdmobNativeHolder);
        assertTrue(adapter.onCreateViewHolder(parent, 5) instanceof StartAppNativeHolder);

        FeedAdapter.TaskHolder row = (FeedAdapter.TaskHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("Install app", row.titleView.getText().toString());
        assertEquals("3/8", row.installView.getText().toString());
        assertEquals("37%", row.percentView.getText().toString());
        assertEquals(activity.getString(R.string.active), ((TextView) row.itemView.findViewById(R.id.status)).getText().toString());
    }
}
