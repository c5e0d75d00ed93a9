// Stand-in for kotlinx.coroutines' internal dispatched continuation: g is the wrapped continuation, i its thread context count.
package kotlinx.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class c implements Continuation<Object> {
    public final Continuation<Object> g;
    public final Object i;

    public c(Continuation<Object> g) {
        this.g = g;
        this.i = null;
    }

    @Override
    public CoroutineContext getContext() {
        return g.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        g.resumeWith(result);
    }
}
