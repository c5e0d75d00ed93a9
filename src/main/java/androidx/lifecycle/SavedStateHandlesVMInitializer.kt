package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** Initializer that constructs a new [SavedStateHandlesVM] for the given creation extras. */
class SavedStateHandlesVMInitializer : (CreationExtras) -> SavedStateHandlesVM {
    /**
     * The extras are ignored, and every call returns a new instance.
     */
    override fun invoke(extras: CreationExtras): SavedStateHandlesVM = SavedStateHandlesVM()

    companion object {
        // The initializer holds no state, so one shared instance is enough.
        @JvmField
        val INSTANCE = SavedStateHandlesVMInitializer()
    }
}
