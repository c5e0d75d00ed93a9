// Stand-in for Firebase RestrictedComponentContainer: looks components up by type among those it holds.
package com.google.firebase.components;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

public final class RestrictedComponentContainer implements ComponentContainer {
    private final Object[] components;

    public RestrictedComponentContainer(Object... components) {
        this.components = components.clone();
    }

    /** The first held component of this type, or null. */
    public <T> T get(Class<T> type) {
        for (Object component : components) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        return null;
    }

    /** A provider that looks the component up when asked. */
    public <T> Supplier<T> getProvider(Class<T> type) {
        return () -> get(type);
    }

    /** All held components of this type. */
    public <T> Set<T> setOf(Class<T> type) {
        Set<T> found = new LinkedHashSet<>();
        for (Object component : components) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
        }
        return found;
    }
}
