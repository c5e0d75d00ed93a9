// Stand-in for a Play Core asset pack component type.
package com.google.android.play.core.assetpacks;

public class h0 {
}
