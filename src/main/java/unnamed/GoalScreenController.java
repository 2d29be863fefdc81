package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.time.LocalDate;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The goals tab's view model (GoalsFragment's goalsViewModel, built by UiActionFunction kind 28
 * from GoalScreenDependencies). Holds the week, goal list and folded-header inputs that
 * ActionDispatcher kind 21 rebuilds into a GoalDetailsState, the list updates the fragment
 * observes, and the inactive-header toggle that MainScreenProvider kind 2 flips.
 */
public final class GoalScreenController extends ViewModel {
    public final SessionVisitorService sessionVisitorService;
    public final SyncRepository syncRepository;
    public final GoalSyncRepository goalSyncRepository;
    public final SessionStateResolver sessionStateResolver;
    public final SubscriptionRepository subscriptionRepository;
    public final ConfigsRepository configsRepository;

    /** The week start the list is built for; null until a week is selected. */
    public LocalDate selectedWeekStart;
    public final MutableStateFlow weekStartData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow goalsData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow inactiveCollapsedData = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow stateData = StateFlowKt.MutableStateFlow(null);

    /** What GoalsFragment observes to refresh its list. */
    public final MutableLiveData goalsUpdates = new MutableLiveData();
    /** Starts unfolded; MainScreenProvider kind 2 unboxes it, so it always holds a value. */
    public final MutableLiveData toggle = new MutableLiveData(Boolean.FALSE);

    public GoalScreenController(SessionVisitorService sessionVisitorService, SyncRepository syncRepository, GoalSyncRepository goalSyncRepository, SessionStateResolver sessionStateResolver, SubscriptionRepository subscriptionRepository, ConfigsRepository configsRepository) {
        this.sessionVisitorService = sessionVisitorService;
        this.syncRepository = syncRepository;
        this.goalSyncRepository = goalSyncRepository;
        this.sessionStateResolver = sessionStateResolver;
        this.subscriptionRepository = subscriptionRepository;
        this.configsRepository = configsRepository;
    }
}
