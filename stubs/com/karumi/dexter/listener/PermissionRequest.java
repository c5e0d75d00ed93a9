// Stand-in for Dexter's PermissionRequest: names the requested permission.
package com.karumi.dexter.listener;

public final class PermissionRequest {
    public final String permission;

    public PermissionRequest(String permission) {
        this.permission = permission;
    }
}
