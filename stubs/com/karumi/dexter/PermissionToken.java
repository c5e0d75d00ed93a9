// Stand-in for Dexter's PermissionToken: lets a listener continue a request after a rationale.
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();
}
