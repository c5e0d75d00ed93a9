// Stand-in for Firebase GlobalLibraryVersionRegistrar; INSTANCE is the shared instance, made on first use.
package com.google.firebase.platforminfo;

public final class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar INSTANCE;

    public GlobalLibraryVersionRegistrar(int unused) {
    }
}
