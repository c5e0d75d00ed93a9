// Stand-in for AndroidX AppCompatActivity's base as callers see it (listeners keep their host as this type).
package androidx.appcompat.app;

public class j extends androidx.fragment.app.p {
}
