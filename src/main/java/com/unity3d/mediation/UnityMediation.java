/*
 * Keeps a single process-wide state that initialize writes and getInitializationState reads.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

/**
 * SDK entry point. Initialization needs a non-empty game id; the listener hears the outcome.
 */
public final class UnityMediation {
    public enum InitializationState {
        UNINITIALIZED,
        INITIALIZED,
        FAILED
    }

    /**
     * volatile, so a state written on one thread is seen by readers on other threads. It starts as
     * UNINITIALIZED, and each initialize call overwrites it.
     */
    private static volatile InitializationState state = InitializationState.UNINITIALIZED;

    public static void initialize(InitializationConfiguration configuration) {
        IInitializationListener listener = configuration.initializationListener;
        // Both null and "" fail. A blank id such as " " passes, because only isEmpty is checked.
        if (configuration.gameId == null || configuration.gameId.isEmpty()) {
            // The state is set before the listener runs, so a listener that calls
            // getInitializationState already sees the new value.
            state = InitializationState.FAILED;
            if (listener != null) {
                listener.onInitializationFailed(SdkInitializationError.INVALID_GAME_ID, "Game id is empty");
            }
            return;
        }
        state = InitializationState.INITIALIZED;
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }

    public static InitializationState getInitializationState() {
        return state;
    }
}
