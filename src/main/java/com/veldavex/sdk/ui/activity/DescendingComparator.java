package com.veldavex.sdk.ui.activity;

import java.util.Comparator;

import com.veldavex.sdk.model.Offer;

/**
 * Orders offers by sortKey from highest to lowest.
 */
public final class DescendingComparator implements Comparator {
    public DescendingComparator() {
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        int result;
        Offer offer = (Offer) first;
        Offer offer2 = (Offer) second;
        try {
            result = offer2.sortKey.compareTo(offer.sortKey);
        } catch (Exception unused) {
            // An offer without a sortKey is placed after one with a sortKey.
            result = offer.sortKey == null ? (offer2.sortKey == null ? 0 : 1) : -1;
        }
        return result;
    }
}
