// Stand-in for Play Billing's internal immutable list; g = the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ListIterator;

public final class b extends AbstractList<Object> {
    public static final b g = new b(new Object[0]);
    final Object[] items;

    b(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new r(this, index);
    }
}
