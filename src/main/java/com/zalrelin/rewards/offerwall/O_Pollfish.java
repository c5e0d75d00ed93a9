/*
 * Activity that shows a Pollfish survey for the apikey extra and closes itself when the survey is
 * closed or none is available. onCreate shows a loading dialog and builds Params from the key and
 * the session user id. It then either creates the shared Pollfish.instance or, if one exists,
 * tears down that instance's internals and rebinds them to this activity. Every listener callback
 * dismisses the dialog if it is showing.
 */
package com.zalrelin.rewards.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.pollfish.Pollfish;
import com.pollfish.builder.Params;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.internal.a3;
import com.pollfish.internal.c1;
import com.pollfish.internal.c3;
import com.pollfish.internal.h2;
import com.pollfish.internal.i;
import com.pollfish.internal.k;
import com.pollfish.internal.p0;
import com.pollfish.internal.r3;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public class O_Pollfish extends Activity implements PollfishOpenedListener, PollfishClosedListener, PollfishSurveyReceivedListener, PollfishSurveyNotAvailableListener {
    public static final int DEFAULT_RESULT = 0;
    /**
     * Shown in onCreate and dismissed by whichever callback comes first; each callback checks
     * isShowing, so a later callback does not dismiss it again.
     */
    public ProgressDialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading....");
        loadingDialog.show();

        Bundle b = getIntent().getExtras();
        // The launching intent must carry extras with an apikey string; with no extras at all, b
        // is null and this line throws NullPointerException.
        String apikey = b.getString("apikey");

        // Empty values from App.session.getUserId() become null. Both ids come from the same call.
        String sessionID = App.session.getUserId();
        if (sessionID.length() == 0) {
            sessionID = null;
        }
        String requestUUID = App.session.getUserId();
        if (requestUUID.length() == 0) {
            requestUUID = null;
        }

        Boolean offerWall = false;

        // A null or empty apikey throws IllegalArgumentException out of onCreate before any
        // Pollfish object is built or touched.
        if (apikey == null || apikey.length() == 0) {
            throw new IllegalArgumentException("`API KEY should not be empty`");
        }

        Params myParams = new Params(apikey, sessionID, requestUUID, offerWall, true, true);
        // Pollfish.instance is static and outlives the activity that created it. A first launch
        // builds a new one with this activity, and later launches reuse it and rewire it below.
        if (Pollfish.instance == null) {
            Pollfish.instance = new Pollfish(myParams, this);
        } else {
            Pollfish pInit = Pollfish.instance;

            if (pInit != null) {

                // Teardown comes before rebuilding: b_4 is cleared, the container members are
                // called, and the shared executors are shut down. Only then is a new configuration
                // built from myParams.
                pInit.b_4 = null;
                pInit.c.g().o();

                pInit.c.a_5.a_5.e().d(pInit.c.a_5.g);
                pInit.c.a_5.b_4.a(pInit.c.a_5.h);

                // Shut down the executors of the shared holder, creating it if needed
                p0 executorHolder = p0.b;
                if (executorHolder == null) {
                    executorHolder = new p0(p0.c);
                    p0.b = executorHolder;
                }
                c1 executorPool = executorHolder.a;
                ExecutorService firstExecutor = executorPool.c;
                if (firstExecutor != null) {
                    firstExecutor.shutdownNow();
                }
                ExecutorService secondExecutor = executorPool.b;
                if (secondExecutor != null) {
                    secondExecutor.shutdownNow();
                }

                // The weak reference lets the static instance point at this activity without
                // keeping it from being collected after it is destroyed.
                pInit.a_5 = new WeakReference<>(this);
                c3 container = pInit.c;
                // true when the app is not debuggable
                a3 configuration = a3.a(myParams, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0);
                // The one configuration is handed to both c() and g(), and k.t is built from its k
                // and l fields, so all of them work from the same values.
                container.c().a(configuration);
                container.b().a_6();
                container.g().a(configuration);
                k.t = new r3(configuration.k, configuration.l);
                k.u = container.g();
                container.a(this);

                // h2 is built from k.u and k.v, so it must come after k.u is assigned above. It
                // keeps this activity weakly and becomes the container's a_5.
                h2 callbackHandler = new h2(k.u, k.v);
                callbackHandler.d_3 = new WeakReference<>(this);
                callbackHandler.f_3 = 2;
                container.a_5 = callbackHandler;
                pInit.b_4 = new i(null, null, null, null, null, null, null);
            }

        }

        // Runs on both paths, for a new or a reused instance, but only when Pollfish.instance is
        // set.
        if (Pollfish.instance != null) {
            c3 instanceContainer = Pollfish.instance.c;
            instanceContainer.g().i();
        }
    }

    @Override
    public final void onPollfishClosed() {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        finish();
    }

    @Override
    public final void onPollfishOpened() {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public final void onPollfishSurveyNotAvailable() {
        String msg = getString(R.string.survey_not_available);
        // Posted through runOnUiThread, so it runs on the UI thread whichever thread calls it.
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_LONG).show());

        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        finish();
    }

    @Override
    public final void onPollfishSurveyReceived() {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();

        // An IllegalArgumentException from Pollfish.a is logged and does not finish the activity,
        // so the screen stays open after it.
        try {
            if (Pollfish.instance != null)
                Pollfish.a(Pollfish.instance);
        } catch (IllegalArgumentException ee) {
            String msg = ee.getMessage();
            Log.e("Pollfish", msg);
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
