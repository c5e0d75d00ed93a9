// Stand-in for a Play Core split install component type.
package com.google.android.play.core.splitinstall;

public class a {
}
