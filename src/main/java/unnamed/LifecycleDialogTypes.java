package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LifecycleDialog's saved-state types (its copy of androidx's SavedStateRegistryController and the
 * registry it hands out), imported one by one. They restore and save as TaskResult's saved-state
 * role does: the registry's bundle travels under "androidx.lifecycle.BundlableSavedStateRegistry.key".
 */
public final class LifecycleDialogTypes {
    private LifecycleDialogTypes() {
    }

    /**
     * The dialog's saved-state registry: the providers by key, and the restored state, which each
     * key hands out once.
     */
    public static final class SavedStateStore implements ProvidedItem {
        public final Map<String, SavedStateRegistry.SavedStateProvider> components = new LinkedHashMap<>();
        public boolean restored;
        public Bundle restoredState;

        @Override
        public SavedStateRegistry.SavedStateProvider getProvider() {
            return this.components.get("androidx.lifecycle.internal.SavedStateHandlesProvider");
        }

        @Override
        public void registerProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
            if (this.components.containsKey(key)) {
                CoroutineErrors.illegalArgument("SavedStateProvider with the given key is already registered");
                return;
            }
            this.components.put(key, provider);
        }

        @Override
        public Bundle consumeRestoredStateForKey(String key) {
            if (!this.restored) {
                CoroutineErrors.illegalState("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
                return null;
            }
            Bundle state = this.restoredState;
            if (state == null) {
                return null;
            }
            Bundle result = state.getBundle(key);
            state.remove(key);
            if (state.isEmpty()) {
                this.restoredState = null;
            }
            return result;
        }
    }

    /**
     * Restores the registry from the dialog's saved bundle before ON_CREATE, and saves the restored
     * state still unclaimed plus every provider's state into the dialog's outgoing bundle.
     */
    public static final class StateSaveController {
        public final LifecycleDialog owner;
        public final SavedStateStore registry = new SavedStateStore();

        public StateSaveController(LifecycleDialog owner) {
            this.owner = owner;
        }

        public final void restore(Bundle bundle) {
            Lifecycle.State state = this.owner.getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                CoroutineErrors.illegalState("performRestore cannot be called when owner is " + state);
                return;
            }
            if (this.registry.restored) {
                CoroutineErrors.illegalState("SavedStateRegistry was already restored.");
                return;
            }
            this.registry.restoredState = bundle != null ? bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
            this.registry.restored = true;
        }

        public final void save(Bundle bundle) {
            Bundle components = new Bundle();
            if (this.registry.restoredState != null) {
                components.putAll(this.registry.restoredState);
            }
            for (Map.Entry<String, SavedStateRegistry.SavedStateProvider> entry : this.registry.components.entrySet()) {
                components.putBundle(entry.getKey(), entry.getValue().saveState());
            }
            if (!components.isEmpty()) {
                bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
            }
        }
    }
}
