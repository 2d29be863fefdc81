package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;

/**
 * Keeps each view model key's SavedStateHandle for a store owner (Dispatch.getSavedStateViewModel).
 */
public final class HandlesViewModel extends ViewModel {
    public final LinkedHashMap<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
