// Stand-in for the constants RootBeer keeps under this short name: k = root manager apps, l = apps that need root.
package com.google.android.material.shape;

public final class e {
    public static final String[] k = {"com.topjohnwu.magisk", "eu.chainfire.supersu", "com.koushikdutta.superuser",
            "com.noshufou.android.su"};
    public static final String[] l = {"com.koushikdutta.rommanager", "com.dimonvideo.luckypatcher",
            "com.chelpus.lackypatch"};
}
