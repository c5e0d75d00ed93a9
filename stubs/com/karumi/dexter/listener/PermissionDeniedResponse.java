// Stand-in for Dexter's PermissionDeniedResponse: the answer object for a denied permission.
package com.karumi.dexter.listener;

public final class PermissionDeniedResponse {
}
