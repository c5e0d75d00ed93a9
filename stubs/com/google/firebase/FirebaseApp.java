// Stand-in for FirebaseApp: getPersistenceKey() gives the app's persistence key.
package com.google.firebase;

public final class FirebaseApp {
    private final String persistenceKey;

    public FirebaseApp(String persistenceKey) {
        this.persistenceKey = persistenceKey;
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
