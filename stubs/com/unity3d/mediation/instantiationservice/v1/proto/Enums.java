// Stand-in for Unity Mediation's instantiation service proto: enums carried by line items.
package com.unity3d.mediation.instantiationservice.v1.proto;

public final class Enums {
    /** How a line item's ad is used; carried through to tracking unchanged. */
    public enum UsageType {
    }
}
