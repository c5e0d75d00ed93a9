// Stand-in for Firebase's default user agent publisher: keeps the library versions and the registrar.
package com.google.firebase.platforminfo;

import java.util.Set;

public final class b implements g {
    public final Set<d> versions;
    public final c registrar;

    public b(Set<d> versions, c registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
