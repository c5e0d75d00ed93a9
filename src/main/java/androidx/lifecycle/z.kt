package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** Initializer that constructs a new [b0] for the given creation extras. */
class z : (CreationExtras) -> b0 {
    /**
     * The extras are ignored, and every call returns a new instance.
     */
    override fun invoke(extras: CreationExtras): b0 = b0()

    companion object {
        // The initializer holds no state, so one shared instance is enough.
        @JvmField
        val c = z()
    }
}
