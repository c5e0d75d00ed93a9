// Stand-in for the ads player: timeline, current period and ad position.
package com.google.android.gms.internal.ads;

public interface gb0 {
    qg0 zzn();

    int zzg();

    boolean zzs();

    long zzl();

    int zzd();

    int zze();
}
