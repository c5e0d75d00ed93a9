// Stand-in for Dexter's PermissionGrantedResponse: names the granted permission.
package com.karumi.dexter.listener;

public final class PermissionGrantedResponse {
    public final String permission;

    public PermissionGrantedResponse(String permission) {
        this.permission = permission;
    }
}
