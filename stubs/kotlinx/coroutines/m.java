// Stand-in for kotlinx.coroutines' internal completed-with-cancellation state: the result and its cancel handler.
package kotlinx.coroutines;

import kotlin.jvm.functions.Function1;

public final class m {
    public final Object a;
    public final Function1 b;

    public m(Object a, Function1 b) {
        this.a = a;
        this.b = b;
    }
}
