// Stand-in for a Firebase library version entry.
package com.google.firebase.platforminfo;

public final class d {
}
