// Stand-in for the ads player's media period id: period uid a, ad group b, ad index c, next ad group e.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class us2 {
    public final Object a;
    public final int b;
    public final int c;
    public final int e;

    public us2(Object a, int b, int c, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof us2)) {
            return false;
        }
        us2 that = (us2) other;
        return Objects.equals(a, that.a) && b == that.b && c == that.c && e == that.e;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, e);
    }
}
