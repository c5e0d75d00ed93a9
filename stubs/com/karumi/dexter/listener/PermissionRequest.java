// Stand-in for Dexter's PermissionRequest: names nothing here; passed with a rationale request.
package com.karumi.dexter.listener;

public final class PermissionRequest {
}
