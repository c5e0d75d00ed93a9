// Stand-in for AndroidX ViewBindings (f = findChildViewById) and the Pollfish configuration factory kept under the same short name (a).
package androidx.core.app;

import android.view.View;

import com.pollfish.internal.a3;

public final class l {
    private l() {
    }

    public static View f(View root, int id) {
        return root.findViewById(id);
    }

    /** The session configuration; release mode only when asked for and the app is not debuggable. */
    public static a3 a(com.pollfish.builder.Params params, boolean notDebuggable) {
        return new a3(params.apiKey, params.releaseMode && notDebuggable);
    }
}
