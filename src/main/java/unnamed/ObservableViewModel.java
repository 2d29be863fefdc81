/*
 * A ViewModel holding a GoalSyncRepository and a MutableLiveData that starts without a value;
 * nothing shown here writes to it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ObservableViewModel extends ViewModel {
    public final GoalSyncRepository source;
    public final MutableLiveData liveData = new MutableLiveData();

    public ObservableViewModel(GoalSyncRepository goalSyncRepository) {
        this.source = goalSyncRepository;
    }
}
