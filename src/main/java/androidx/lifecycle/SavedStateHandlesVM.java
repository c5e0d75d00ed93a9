package androidx.lifecycle;

/**
 * The holder that {@link SavedStateHandlesVMInitializer} creates for each set of creation extras; it keeps no state of its own.
 */
public final class SavedStateHandlesVM {
}
