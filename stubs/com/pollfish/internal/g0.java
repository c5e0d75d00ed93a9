// Stand-in for a Pollfish SDK configuration type (held by ObjectUtils.sdkConfig).
package com.pollfish.internal;

public class g0 {
}
