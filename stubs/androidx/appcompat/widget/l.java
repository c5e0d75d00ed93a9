// Stand-in for Play Billing's broadcast manager kept under this short name: c = the context, d = its purchases receiver.
package androidx.appcompat.widget;

import android.content.Context;

public final class l {
    public final Object c;
    public final Object d;

    public l(Context context) {
        this.c = context;
        this.d = new com.android.billingclient.api.t(this);
    }
}
