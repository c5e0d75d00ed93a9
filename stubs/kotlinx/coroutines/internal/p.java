// Stand-in for kotlinx.coroutines' internal thread context: no thread context elements are installed here.
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public final class p {
    /** Marks that there was nothing to install. */
    public static final Object a_5 = new Object();

    /** Installs the context's thread elements and returns the old values. */
    public static Object b(CoroutineContext context, Object countOrElement) {
        return a_5;
    }

    /** Restores the values b returned. */
    public static void a(CoroutineContext context, Object oldValue) {
    }
}
