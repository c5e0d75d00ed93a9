// Stand-in for Dexter's PermissionGrantedResponse: the answer object for a granted permission.
package com.karumi.dexter.listener;

public final class PermissionGrantedResponse {
}
