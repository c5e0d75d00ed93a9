/*
 * Checks how O_Pollfish builds or reuses the shared Pollfish.instance from the apikey extra. It
 * also covers what the survey callbacks do to the loading dialog and the activity, and what four
 * click listeners do to Pollfish views. Pollfish.instance is static, so the @Before method clears
 * it before each test. Within a test, launch() creates or reuses the instance. bare() makes
 * activities that skip onCreate, so each callback can be driven alone. Assertions reach into
 * fields such as a_5 and c to see which activity the shared instance holds.
 */
package com.zalrelin.rewards.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pollfish.Pollfish;
import com.pollfish.internal.g3;
import com.pollfish.internal.k;
import com.pollfish.internal.y0;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.account.ActivityClickListener;
import com.zalrelin.rewards.account.ClipboardClickListener;
import com.zalrelin.rewards.account.DispatchClickListener;
import com.zalrelin.rewards.account.LinkClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;

/** O_Pollfish through the Pollfish stand-in, and the Pollfish view clicks of the listeners. */
@RunWith(RobolectricTestRunner.class)
public class O_PollfishTest {
    private static Intent intent(String apiKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), O_Pollfish.class);
        // A null key leaves out the apikey extra but still adds an unrelated one, so the intent
        // carries extras but no key.
        return apiKey == null ? intent.putExtra("other", 1) : intent.putExtra("apikey", apiKey);
    }

    private static O_Pollfish launch() {
        O_Pollfish activity = Robolectric.buildActivity(O_Pollfish.class, intent("key-1")).setup().get();
        // Drains the main looper so work posted during setup has run before the test asserts on
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** An attached activity that has not run onCreate, with its loading dialog showing. */
    private static O_Pollfish bare() {
        O_Pollfish activity = Robolectric.buildActivity(O_Pollfish.class, intent("key-1")).get();
        // onCreate never ran, so the dialog is created and shown by hand to give each callback a
        // showing dialog to dismiss.
        activity.loadingDialog = new ProgressDialog(activity);
        activity.loadingDialog.show();
        return activity;
    }

    @Before
    public void resetSharedInstance() {
        // Clears the static instance so each test starts without a Pollfish built by an earlier
        // test.
        Pollfish.instance = null;
    }

    @Test
    public void firstLaunchBuildsSharedInstanceAndClosesWhenNoSurvey() {
        O_Pollfish activity = launch();
        assertNotNull(Pollfish.instance);
        assertSame(activity, Pollfish.instance.a_5.get());
        assertEquals("key-1", k.t.apiKey);
        assertTrue(activity.isFinishing());
        assertFalse(activity.loadingDialog.isShowing());
        // No survey is available in this setup. A launch therefore ends with the activity
        // finishing, its dialog closed and a survey_not_available toast.
        assertEquals(activity.getString(R.string.survey_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void laterLaunchReusesSharedInstance() {
        launch();
        Pollfish shared = Pollfish.instance;
        O_Pollfish second = launch();
        assertSame(shared, Pollfish.instance);
        // After the second launch, the shared instance points at the new activity through both a_5
        // and c.a_5.d_3, and c.a_5.f_3 reads 2.
        assertSame(second, shared.a_5.get());
        assertSame(second, shared.c.a_5.d_3.get());
        assertSame(shared.c.g(), k.u);
        assertEquals(2, shared.c.a_5.f_3);
        assertTrue(second.isFinishing());
    }

    @Test
    public void missingApiKeyIsRefused() {
        Throwable error = null;
        try {
            Robolectric.buildActivity(O_Pollfish.class, intent(null)).setup();
        } catch (RuntimeException e) {
            error = e;
        }
        while (error != null && !(error instanceof IllegalArgumentException)) error = error.getCause();
        // Robolectric wraps an exception thrown in onCreate, so the loop above walks the cause
        // chain to the IllegalArgumentException. A null here means none was found.
        assertNotNull("onCreate accepted a missing api key", error);
        assertTrue(error.getMessage().contains("API KEY"));
        // A refused key must leave no shared instance behind.
        assertTrue(Pollfish.instance == null);
    }

    @Test
    public void callbacksCloseDialogAndActivity() {
        O_Pollfish opened = bare();
        opened.onPollfishOpened();
        assertFalse(opened.loadingDialog.isShowing());
        assertFalse(opened.isFinishing());

        // launch builds Pollfish.instance first, so the next bare activity's callback runs with a
        // shared instance present.
        launch();
        O_Pollfish received = bare();
        // No survey arrives in the stand-in, so showing it fails and the activity stays open.
        received.onPollfishSurveyReceived();
        assertFalse(received.loadingDialog.isShowing());
        assertFalse(received.isFinishing());

        O_Pollfish closed = bare();
        closed.onPollfishClosed();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void pollfishViewClicks() {
        launch();
        O_Pollfish host = bare();
        // Points the instance's held activity at the bare host, so the dispatch click finishes
        // that host and not the launched activity.
        Pollfish.instance.c.a_5.d_3 = new WeakReference<>(host);
        new DispatchClickListener(Pollfish.instance.c.g(), 9).onClick(null);
        assertTrue(host.isFinishing());

        O_Pollfish host2 = bare();
        Pollfish.instance.c.a_5.d_3 = new WeakReference<>(host2);
        // Does the same with the clipboard listener, built on c.g().e(), which the test also
        // expects to be a g3.
        new ClipboardClickListener(Pollfish.instance.c.g().e(), 9).onClick(null);
        assertTrue(host2.isFinishing());
        assertTrue(Pollfish.instance.c.g().e() instanceof g3);

        y0 view = new y0(RuntimeEnvironment.getApplication());
        // Each listener gets the view and id 9. On a y0, the activity listener reloads the web
        // view through a javascript URL, and the link listener hides the view.
        new ActivityClickListener(view, 9).onClick(view);
        assertEquals("javascript:window.location.reload(true)", shadowOf(view.getWebView()).getLastLoadedUrl());
        new LinkClickListener(view, 9).onClick(view);
        assertEquals(View.GONE, view.getVisibility());
    }
}
