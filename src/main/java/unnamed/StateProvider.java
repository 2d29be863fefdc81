package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * A provider of saved state registered with a ProvidedItem registry.
 */
public interface StateProvider extends SavedStateRegistry.SavedStateProvider {
}
