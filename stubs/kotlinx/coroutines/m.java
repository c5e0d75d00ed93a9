// Stand-in for kotlinx.coroutines' internal completed-with-cancellation state (its result and cancel handler are not kept here).
package kotlinx.coroutines;

import kotlin.jvm.functions.Function1;

public final class m {
    public m(Object a, Function1 b) {
    }
}
