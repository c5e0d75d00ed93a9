// Stand-in for a Play Core asset pack component made from a store, a session and two lazy providers.
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.internal.y;

public final class i2 {
    public final x a;
    public final y b;
    public final u c;

    public i2(x a, y b, u c, y d) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
