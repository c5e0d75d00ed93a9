// Stand-in for the ads player's immutable list: a read-only list of its elements.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class h02 extends AbstractList<Object> {
    private final List<Object> items;

    public h02(Object... items) {
        this.items = Arrays.asList(items.clone());
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
