// Stand-in for Firebase Messaging's registrar: a(container) builds the messaging component; push is not used here.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseMessagingRegistrar {
    public static Object a(ComponentContainer container) {
        return new FirebaseMessagingRegistrar();
    }
}
