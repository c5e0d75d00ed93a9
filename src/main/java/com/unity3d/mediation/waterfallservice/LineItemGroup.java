package com.unity3d.mediation.waterfallservice;

import java.util.List;

/**
 * Line items tried one after another, in list order.
 */
public final class LineItemGroup {
    public final String groupId;
    public final List<LineItem> lineItems;

    public LineItemGroup(String groupId, List<LineItem> lineItems) {
        this.groupId = groupId;
        this.lineItems = lineItems;
    }
}
