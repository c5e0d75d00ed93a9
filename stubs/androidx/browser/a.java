// Stand-in for the screen transition helper kept under this short name: b = slide transition, c = zoom transition.
package androidx.browser;

import android.app.Activity;

import com.zalrelin.rewards.R;

public final class a {
    private a() {
    }

    public static void b(Activity activity) {
        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public static void c(Activity activity) {
        activity.overridePendingTransition(R.anim.animate_zoom_enter, R.anim.animate_zoom_exit);
    }
}
