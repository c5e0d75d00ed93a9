// Stand-in for AndroidX AppCompatResources: b(ctx, id) = getDrawable.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a {
    private a() {
    }

    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
