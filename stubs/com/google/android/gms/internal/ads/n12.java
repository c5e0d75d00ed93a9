// Stand-in for the ads player's regular immutable map; i is the empty one.
package com.google.android.gms.internal.ads;

import java.util.Collections;

public final class n12 extends k02 {
    public static final n12 i = new n12();

    private n12() {
        super(Collections.emptyMap());
    }
}
