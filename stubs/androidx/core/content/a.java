// Stand-in for AndroidX ContextCompat: b(ctx, id) = getColor.
package androidx.core.content;

import android.content.Context;

public final class a {
    private a() {
    }

    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}
