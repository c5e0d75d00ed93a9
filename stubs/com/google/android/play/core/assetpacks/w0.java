// Stand-in for the coroutine helper that finds an undispatched completion; none exists here.
package com.google.android.play.core.assetpacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.y0;

public final class w0 {
    public static y0 n(Continuation<?> continuation, CoroutineContext context) {
        return null;
    }
}
