// Stand-in for Firebase LibraryVersion: one library version entry.
package com.google.firebase.platforminfo;

public final class LibraryVersion {
}
