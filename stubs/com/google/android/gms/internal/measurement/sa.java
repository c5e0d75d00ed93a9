// Stand-in for GMS measurement flags: a flag supplier whose flags are all off.
package com.google.android.gms.internal.measurement;

public final class sa {
    public static final sa d = new sa();

    public sa zza() {
        return this;
    }

    public boolean zzc() {
        return false;
    }

    public boolean zzs() {
        return false;
    }
}
