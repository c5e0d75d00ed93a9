// Stand-in for a Play Core asset pack component made from a store, two lazy providers and a helper.
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.internal.y;

public class b1 {
    public final x a;
    public final y b;
    public final y d;

    public b1(x a, y b, s0 c, y d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
