// Stand-in for Play Core's internal provider: get() gives a value.
package com.google.android.play.core.internal;

public interface b0 {
    Object get();
}
