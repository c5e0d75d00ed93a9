// Stand-in for the ads player's immutable-map builder: a(key, value) puts, b() builds.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class j02 {
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    public j02 a(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public k02 b() {
        return new k02(entries);
    }
}
