package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the quantity task-done sheet (TaskDoneDialogFragment). state holds the task's
 * tree once TaskDoneLoadBlock has read it; it stays unset until then.
 */
public final class QuantityTaskDoneViewModel extends ViewModel {

    public final TaskSyncRepository repository;
    public final MutableLiveData<DetailTaskTree> state;

    public QuantityTaskDoneViewModel(TaskSyncRepository repository) {
        super();
        repository.getClass();
        this.repository = repository;
        this.state = new MutableLiveData<>();
    }
}
