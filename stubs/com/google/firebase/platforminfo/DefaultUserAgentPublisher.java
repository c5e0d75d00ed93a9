// Stand-in for Firebase DefaultUserAgentPublisher: keeps the library versions and the registrar.
package com.google.firebase.platforminfo;

import java.util.Set;

public final class DefaultUserAgentPublisher implements UserAgentPublisher {
    public final Set<LibraryVersion> versions;
    public final GlobalLibraryVersionRegistrar registrar;

    public DefaultUserAgentPublisher(Set<LibraryVersion> versions, GlobalLibraryVersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
