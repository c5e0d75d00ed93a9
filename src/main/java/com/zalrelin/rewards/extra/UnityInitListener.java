/*
 * Reports how Unity Mediation initialization ended by printing to standard output. On success it
 * prints a message and the current initialization state; on failure it prints the message it was
 * given. It changes no state.
 */
package com.zalrelin.rewards.extra;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.UnityMediation;
import com.unity3d.mediation.errors.SdkInitializationError;

public final class UnityInitListener implements IInitializationListener {
    @Override
    public final void onInitializationComplete() {
        System.out.println("Unity Mediation is successfully initialized.");
        System.out.println("Unity Mediation=." + UnityMediation.getInitializationState());
    }

    @Override
    public final void onInitializationFailed(SdkInitializationError initializationError, String message) {
        System.out.println("Unity Mediation Failed to Initialize : " + message);
    }
}
