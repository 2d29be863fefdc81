/*
 * Holds a required TaskSyncRepository, throwing NullPointerException if it is null, and creates a
 * new MutableLiveData for events.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class EventViewModel extends ViewModel {

    public final TaskSyncRepository repository;
    public final androidx.lifecycle.MutableLiveData events;

    public EventViewModel(TaskSyncRepository repository) {
        super();
        repository.getClass();
        this.repository = repository;
        this.events = new androidx.lifecycle.MutableLiveData();
    }
}
