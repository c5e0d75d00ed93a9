// Stand-in for AndroidX ViewBindings (f = findChildViewById).
package androidx.core.app;

import android.view.View;

public final class l {
    private l() {
    }

    public static View f(View root, int id) {
        return root.findViewById(id);
    }
}
