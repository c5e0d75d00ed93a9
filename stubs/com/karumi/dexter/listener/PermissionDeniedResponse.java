// Stand-in for Dexter's PermissionDeniedResponse: names the denied permission.
package com.karumi.dexter.listener;

public final class PermissionDeniedResponse {
    public final String permission;

    public PermissionDeniedResponse(String permission) {
        this.permission = permission;
    }
}
