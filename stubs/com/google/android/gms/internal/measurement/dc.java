// Stand-in for GMS measurement flags: a flag supplier whose flag is off.
package com.google.android.gms.internal.measurement;

public final class dc {
    public static final dc d = new dc();

    public dc zza() {
        return this;
    }

    public boolean zzd() {
        return false;
    }
}
