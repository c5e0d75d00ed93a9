// Stand-in for a Pollfish SDK handler type (held by ObjectUtils.sdkHandler).
package com.pollfish.internal;

public class k1 {
}
