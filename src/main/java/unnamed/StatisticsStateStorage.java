package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * The statistics view model's saved state: the selected period and its anchors are kept in handle
 * under "statistics_period_state".
 */
public final class StatisticsStateStorage {
    public final SavedStateHandle handle;

    public StatisticsStateStorage(SavedStateHandle handle) {
        this.handle = handle;
    }
}
