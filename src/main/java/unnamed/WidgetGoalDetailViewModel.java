package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the goal-detail widget config screen: the owner's goals come from repository,
 * selectedId holds the chosen goal's id and uiState the shown goal list (null while none is loaded).
 */
public final class WidgetGoalDetailViewModel extends ViewModel {
    public final WidgetConfigGoalRepository repository;
    public final MutableLiveData selectedId = new MutableLiveData();
    public final MutableLiveData uiState = new MutableLiveData();

    public WidgetGoalDetailViewModel(WidgetConfigGoalRepository repository) {
        this.repository = repository;
    }
}
