package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;

/**
 * What the task widget config screens' view models hold: the session the goals are read for, the
 * goal source, the reload events and the selected task id (null while none is chosen).
 */
public abstract class WidgetTaskConfigViewModel extends ViewModel {
    public final SessionIdentityProvider sessionBinding;
    public final WidgetConfigGoalRepository repository;
    public final WidgetConfigEvents eventBus;
    public final MutableLiveData selectedTaskId = new MutableLiveData();

    public WidgetTaskConfigViewModel(SessionIdentityProvider sessionBinding, WidgetConfigGoalRepository repository, RoomDatabase database) {
        this.sessionBinding = sessionBinding;
        this.repository = repository;
        this.eventBus = new WidgetConfigEvents(database, ViewModelKt.getViewModelScope(this));
    }
}
