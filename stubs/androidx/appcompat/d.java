// Stand-in for the clock helper kept under this short name: c() = now in milliseconds.
package androidx.appcompat;

public final class d {
    private d() {
    }

    public static long c() {
        return System.currentTimeMillis();
    }
}
