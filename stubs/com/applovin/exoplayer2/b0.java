// Stand-in for a bundled-library lambda holder: g_3 is the review flow's do-nothing completion listener.
package com.applovin.exoplayer2;

import com.google.android.play.core.tasks.a;

public final class b0 {
    public static final a g_3 = task -> {
    };
}
