// Stand-in for the log formatter helper kept under this short name: c appends an argument, arrays element by element.
package androidx.appcompat;

import java.util.Map;

public final class f {
    private f() {
    }

    /** Appends o; an array already being written (a cycle) is shown as [...]. */
    public static void c(StringBuffer sbuf, Object o, Map<Object, Object> seen) {
        if (o == null) {
            sbuf.append("null");
            return;
        }
        if (!o.getClass().isArray()) {
            try {
                sbuf.append(o);
            } catch (Throwable t) {
                sbuf.append("[FAILED toString()]");
            }
            return;
        }
        if (seen.containsKey(o)) {
            sbuf.append("[...]");
            return;
        }
        seen.put(o, null);
        sbuf.append('[');
        int length = java.lang.reflect.Array.getLength(o);
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sbuf.append(", ");
            }
            c(sbuf, java.lang.reflect.Array.get(o, i), seen);
        }
        sbuf.append(']');
        seen.remove(o);
    }
}
