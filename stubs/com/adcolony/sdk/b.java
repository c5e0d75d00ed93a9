// Stand-in for AdColony's background executor.
package com.adcolony.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b {
    public static final ExecutorService a_5 = Executors.newSingleThreadExecutor();
}
