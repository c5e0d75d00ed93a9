// Stand-in for AndroidX SavedStateRegistryOwner: a marker type here.
package androidx.savedstate;

public interface SavedStateRegistryOwner {
}
