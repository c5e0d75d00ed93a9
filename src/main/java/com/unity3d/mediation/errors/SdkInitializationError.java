package com.unity3d.mediation.errors;

/**
 * Why SDK initialization failed.
 */
public enum SdkInitializationError {
    INVALID_GAME_ID
}
