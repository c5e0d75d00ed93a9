// Stand-in for the Runnable kept under this short name: runs the given function.
package androidx.appcompat.widget;

import kotlin.jvm.functions.Function0;

public final class g1 implements Runnable {
    private final Function0<?> code;

    public g1(Function0<?> code, int kind) {
        this.code = code;
    }

    @Override
    public void run() {
        code.invoke();
    }
}
