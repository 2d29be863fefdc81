/*
 * Holds a lifecycle registry and a MessageHandler alongside another SavedStateRegistryBase, and
 * passes each restoreState call straight to that delegate with the same bundle and key.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateRegistryDelegate implements SavedStateRegistryBase {
    public final androidx.lifecycle.LifecycleRegistry lifecycle;

    public final MessageHandler savedStateRegistry;

    public final SavedStateRegistryBase delegate;

    public SavedStateRegistryDelegate(androidx.lifecycle.LifecycleRegistry lifecycle, SavedStateRegistryBase savedStateRegistryBase, MessageHandler savedStateRegistry) {
        this.lifecycle = lifecycle;
        this.delegate = savedStateRegistryBase;
        this.savedStateRegistry = savedStateRegistry;
    }

    @Override
    public void restoreState(Bundle savedState, String str) {
        this.delegate.restoreState(savedState, str);
    }
}
