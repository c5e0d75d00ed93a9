package com.unity3d.mediation.errors;

/**
 * Why a whole ad load failed.
 */
public enum LoadError {
    NO_FILL
}
