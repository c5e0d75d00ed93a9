// Stand-in for Play Core's internal provider: zza_2() gives a value.
package com.google.android.play.core.internal;

public interface b0 {
    Object zza_2();
}
