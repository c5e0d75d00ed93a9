/*
 * Pairs a game id with a listener, both final, and builds the pair through the nested Builder. The
 * private constructor leaves build() as the only way to create one.
 */
package com.unity3d.mediation;

/**
 * Game id and listener for UnityMediation.initialize, made by builder().
 */
public final class InitializationConfiguration {
    public final String gameId;
    public final IInitializationListener initializationListener;

    private InitializationConfiguration(String gameId, IInitializationListener initializationListener) {
        this.gameId = gameId;
        this.initializationListener = initializationListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String gameId;
        private IInitializationListener initializationListener;

        /**
         * Each setter returns the builder so calls can chain, and a later call overwrites the
         * earlier value.
         */
        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setInitializationListener(IInitializationListener initializationListener) {
            this.initializationListener = initializationListener;
            return this;
        }

        /**
         * Fields left unset stay null. Nothing is checked here, so a null or empty game id is
         * rejected only later, by UnityMediation.initialize.
         */
        public InitializationConfiguration build() {
            return new InitializationConfiguration(gameId, initializationListener);
        }
    }
}
