// Stand-in for the ads player's timeline period: a scratch object qg0.d hands back.
package com.google.android.gms.internal.ads;

public class je0 {
}
