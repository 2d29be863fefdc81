/*
 * Saves and restores the state of lazily created saved-state handles through a registry.
 * restoreState merges the registry's stored bundle into restoredState and is guarded so it runs
 * once until saveState runs. saveState writes restoredState plus each handle's current bundle and
 * then clears the guard, so the next restoreState reads from the registry again.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class SavedStateRegistryController implements SavedStateSource {
    /**
     * Created on first getValue; both saveState and restoreState force it.
     */
    public final Lazy handlesProvider;
    public final SavedStateRegistry owner;
    public boolean performRestore;
    public Bundle restoredState;

    public SavedStateRegistryController(SavedStateRegistry owner, StoreOwner storeOwner) {
        owner.getClass();
        this.owner = owner;
        DispatchingLambda lambda = new DispatchingLambda(29, storeOwner);
        this.handlesProvider = LazyKt.lazy(lambda);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.restoredState;
        // Earlier restored entries are copied first, so handle bundles written below replace any
        // entry with the same key.
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        SavedStateHandlesProvider handlesProvider = (SavedStateHandlesProvider) this.handlesProvider.getValue();
        for (Map.Entry entry : (Set<Map.Entry>) handlesProvider.handles.entrySet()) {
            String str = (String) entry.getKey();
            Bundle bundleSaveState = ((SavedState) entry.getValue()).saver.saveState();
            // Handles whose saver returns an empty bundle are left out, which keeps any earlier
            // restored data under that key.
            if (!ObjectEquality.equalsNullSafe(bundleSaveState, Bundle.EMPTY)) {
                bundle.putBundle(str, bundleSaveState);
            }
        }
        this.performRestore = false;
        return bundle;
    }

    public final void restoreState() {
        if (!this.performRestore) {
            SavedStateRegistry savedStateRegistry = this.owner;
            Bundle bundle = savedStateRegistry.readRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = this.restoredState;
            if (bundle3 != null) {
                bundle2.putAll(bundle3);
            }
            // Registry entries are put last, so they override same-key entries already held in
            // restoredState.
            if (bundle != null) {
                bundle2.putAll(bundle);
            }
            this.restoredState = bundle2;
            this.performRestore = true;
            // Reading the value makes sure the lazily created provider exists.
            SavedStateHandlesProvider value = (SavedStateHandlesProvider) this.handlesProvider.getValue();
        }
    }
}
