/*
 * Implements StateSaveable for a FragmentActivity: inside a beginSave/endSave pass on the
 * activity's registry, it removes the "androidx:appcompat" entry from the activity's saved-state
 * store.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class AppCompatStateSaver implements StateSaveable {

    public final FragmentActivity owner;

    public AppCompatStateSaver(FragmentActivity activityHost) {
        this.owner = activityHost;
    }

    @Override
    public final void saveState() {
        FragmentActivity host = owner;
        StateRegistry registry = host.getRegistry();
        registry.beginSave();
        ((SavedStateStore) host.registryHolder.provider).remove("androidx:appcompat");
        registry.endSave();
    }
}
