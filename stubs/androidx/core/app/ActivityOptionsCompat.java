// Stand-in for AndroidX ActivityOptionsCompat: gives the platform ActivityOptions, which has the same toBundle().
package androidx.core.app;

import android.app.ActivityOptions;
import android.content.Context;

public final class ActivityOptionsCompat {
    private ActivityOptionsCompat() {
    }

    public static ActivityOptions makeCustomAnimation(Context context, int enterResId, int exitResId) {
        return ActivityOptions.makeCustomAnimation(context, enterResId, exitResId);
    }
}
