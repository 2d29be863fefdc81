package unnamed;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;
import java.util.Map;

/**
 * Saves every SavedStateHandle of a store owner under its view model key, and restores them once
 * (Dispatch.createSavedStateHandle2 takes each key's part out of restoredState).
 */
public final class HandlesProvider implements SavedStateRegistry.SavedStateProvider {
    public final ProvidedItem registry;
    public final StoreOwner owner;
    public boolean restored;
    public Bundle restoredState;

    public HandlesProvider(ProvidedItem registry, StoreOwner owner) {
        this.registry = registry;
        this.owner = owner;
    }

    /**
     * Handles not yet asked for keep the state they were restored with; the others save their
     * current state.
     */
    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle pending = this.restoredState;
        if (pending != null) {
            bundle.putAll(pending);
        }
        for (Map.Entry<String, SavedStateHandle> entry : Dispatch.getSavedStateViewModel(this.owner).handles.entrySet()) {
            Bundle saved = entry.getValue().savedStateProvider().saveState();
            if (!saved.isEmpty()) {
                bundle.putBundle(entry.getKey(), saved);
            }
        }
        this.restored = false;
        return bundle;
    }

    /**
     * Reads the registry's restored state the first time only.
     */
    public final void performRestore() {
        if (this.restored) {
            return;
        }
        Bundle consumed = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle bundle = new Bundle();
        if (this.restoredState != null) {
            bundle.putAll(this.restoredState);
        }
        if (consumed != null) {
            bundle.putAll(consumed);
        }
        this.restoredState = bundle;
        this.restored = true;
    }
}
