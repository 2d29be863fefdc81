package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The goal-done dialog's view model: uiState holds the finished goal's details once they are
 * loaded from the repository.
 */
public final class GoalDoneDialogViewModel extends ViewModel {
    public final GoalSyncRepository repository;
    public final MutableLiveData uiState = new MutableLiveData();

    public GoalDoneDialogViewModel(GoalSyncRepository repository) {
        this.repository = repository;
    }
}
