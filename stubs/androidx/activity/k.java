// Stand-in for the Pollfish holder kept under this short name: the current endpoint settings, panel and executors.
package androidx.activity;

import com.pollfish.internal.c1;
import com.pollfish.internal.r3;
import com.pollfish.internal.x1;

public final class k {
    public static r3 t;
    public static x1 u;
    public static c1 v;

    private k() {
    }
}
