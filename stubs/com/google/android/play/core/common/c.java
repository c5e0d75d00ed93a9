// Stand-in for a Play Core common component type.
package com.google.android.play.core.common;

public class c {
}
