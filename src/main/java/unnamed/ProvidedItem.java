package unnamed;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

/**
 * The saved-state registry an ItemProvider owner hands out: it holds the saved-state-handles
 * provider and the state restored for each key.
 */
public interface ProvidedItem {
    /**
     * The registered handles provider, or null before enableSavedStateHandles.
     */
    SavedStateRegistry.SavedStateProvider getProvider();

    void registerProvider(String key, SavedStateRegistry.SavedStateProvider provider);

    /**
     * The state restored under key, handed out once; null when there is none.
     */
    Bundle consumeRestoredStateForKey(String key);
}
