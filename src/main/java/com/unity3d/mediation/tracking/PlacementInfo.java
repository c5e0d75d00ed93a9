package com.unity3d.mediation.tracking;

/**
 * The placement an ad load is for.
 */
public final class PlacementInfo {
    private final String placementId;

    public PlacementInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
