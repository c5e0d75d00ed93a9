// Stand-in for AndroidX ActivityOptionsCompat: a(ctx, enter, exit) = makeCustomAnimation.
package androidx.core.app;

import android.app.ActivityOptions;
import android.content.Context;

public final class c {
    private c() {
    }

    public static ActivityOptions a(Context context, int enterResId, int exitResId) {
        return ActivityOptions.makeCustomAnimation(context, enterResId, exitResId);
    }
}
