/*
 * Drives a cold start the way the launcher would. It checks that the manifest's Application is App
 * and that the launch intent resolves to Splash, then runs Splash through resume and lets its
 * requests finish. It then follows the intent Splash fired on to LoginMainActivity. That screen is
 * laid out at a fixed 480x800, drawn into a bitmap and written out as a PNG. The backend is
 * started here only when rewards.base_url is unset.
 */
package com.zalrelin.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zalrelin.rewards.account.LoginMainActivity;
import com.zalrelin.rewards.activities.Splash;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does: the Application named in the manifest, then the launcher
 * activity, and follows it to the first screen, saving a screenshot to target/start.png. With
 * -Drewards.base_url set it runs against a backend stand-in already started there.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    @Test
    public void startReachesLoginScreen() throws Exception {
        // When the property is set, TestSupport.server stays null, so stopBackend in tearDown has
        // nothing to stop and the backend at that address keeps running.
        if (System.getProperty("rewards.base_url") == null) TestSupport.startBackend();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        // Lets Splash's pending requests and main-looper callbacks finish before the test reads
        // which activity it started.
        TestSupport.idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        Activity first = Robolectric.buildActivity(LoginMainActivity.class, next).setup().get();
        View root = first.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at exactly 480x800, the same size as the
        // bitmap, so draw works with those sizes.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The target directory must already exist, or FileOutputStream throws and the test fails
        // after all the screen checks have passed.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
