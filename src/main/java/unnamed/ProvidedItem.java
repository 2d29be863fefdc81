package unnamed;

import android.os.Bundle;

/**
 * The saved-state registry an ItemProvider owner hands out: it holds the saved-state-handles
 * provider and the state restored for each key.
 */
public interface ProvidedItem {
    /**
     * The registered handles provider, or null before enableSavedStateHandles.
     */
    StateProvider getProvider();

    void registerProvider(String key, StateProvider provider);

    /**
     * The state restored under key, handed out once; null when there is none.
     */
    Bundle consumeRestoredStateForKey(String key);
}
