/*
 * UnityMediation.initialize calls exactly one of these methods per call, and only when the
 * configuration has a listener.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

/**
 * Hears how SDK initialization ended.
 */
public interface IInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(SdkInitializationError initializationError, String message);
}
