// Stand-in for AndroidX AppCompatResources.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int id) {
        // No AndroidX vector-drawable compatibility; the platform call alone loads it.
        return context.getDrawable(id);
    }
}
