package com.unity3d.mediation.mediationadapter.errors;

/**
 * Why one line item failed to load.
 */
public enum AdapterLoadError {
    WATERFALL_LOAD_TIMEOUT,
    ADAPTER_NOT_FOUND
}
