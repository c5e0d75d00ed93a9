// Stand-in for the ads player's immutable-list iterator type.
package com.google.android.gms.internal.ads;

public final class f02 {
}
