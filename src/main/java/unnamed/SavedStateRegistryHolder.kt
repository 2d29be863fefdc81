package unnamed

import android.os.Bundle
import androidx.arch.core.internal.SafeIterableMap
import androidx.savedstate.SavedStateRegistry

/**
 * The saved-state registry that TaskResult's saved-state role (its copy of androidx's
 * SavedStateRegistryController) attaches, restores and saves: whether it is attached and restored,
 * the restored bundle, the state providers by key, and whether saving is allowed (started: between
 * the owner's ON_START and ON_STOP, as LifecycleFlagObserver sets it).
 */
class SavedStateRegistryHolder {
    @JvmField var attached: Boolean = false
    @JvmField var restored: Boolean = false
    @JvmField var savedState: Bundle? = null
    @JvmField var started: Boolean = false
    @JvmField val components = SafeIterableMap<String, SavedStateRegistry.SavedStateProvider>()
}
