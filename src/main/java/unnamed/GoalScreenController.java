package unnamed;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import java.time.LocalDate;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The goals tab's view model (GoalsFragment's goalsViewModel, built by UiActionFunction kind 28
 * from GoalScreenDependencies). Holds the week, goal list and folded-header inputs that
 * ActionDispatcher kind 21 rebuilds into a GoalListState, the list updates the fragment
 * observes, and the inactive-header toggle that MainScreenProvider kind 2 flips.
 */
public final class GoalScreenController extends ViewModel {
    public final SessionVisitorService sessionVisitorService;
    /**
     * The session the tab was opened in; goal commands are sent with it (ResumableTask 14/15,
     * CoroutineTaskLambda 23), which read it again on each resume and drop a result once the live
     * session (sessionHolder) differs.
     */
    public final SessionIdentity session;
    public final SyncRepository syncRepository;
    public final GoalSyncRepository goalSyncRepository;
    public final SessionStateResolver sessionStateResolver;
    public final SubscriptionRepository subscriptionRepository;
    public final ConfigsRepository configsRepository;

    /** The day the list is built for (pauses are read on it): today, set by the tab's loader on each resume; null before. */
    public LocalDate selectedWeekStart;
    public final MutableStateFlow weekStartData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow goalsData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow inactiveCollapsedData = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow stateData = StateFlowKt.MutableStateFlow(null);

    /** What GoalsFragment observes to refresh its list: each state that stateData is given. */
    public final MediatorLiveData goalsUpdates = new MediatorLiveData();
    /** Starts unfolded; MainScreenProvider kind 2 unboxes it, so it always holds a value. */
    public final MutableLiveData toggle = new MutableLiveData(Boolean.FALSE);
    /** The signed-in session now; ResumableTask 14/15 check it is unchanged once a goal command is done. */
    public final GoalSessionHolder sessionHolder;
    /** Sends the tab's goal commands (delete, complete, reorder) for a session: GoalEditDispatch. */
    public final GoalEditApplier commandDispatcher;
    /** The session user's open goals, read again on each goal table change (ResumableTask2 kind 2). */
    public final GoalListRepository repository;
    /** The goal list source the tab's loader last attached to goalsUpdates; replaced on each resume. */
    public androidx.lifecycle.LiveData goalsSource;
    /** Rebuilds the list after the loader has set today's date (ActionDispatcher kind 21). */
    public final ActionDispatcher onReload;

    public GoalScreenController(SessionVisitorService sessionVisitorService, SyncRepository syncRepository, GoalSyncRepository goalSyncRepository, SessionStateResolver sessionStateResolver, SubscriptionRepository subscriptionRepository, ConfigsRepository configsRepository) {
        this.sessionVisitorService = sessionVisitorService;
        this.session = sessionVisitorService.getIdentity();
        this.syncRepository = syncRepository;
        this.goalSyncRepository = goalSyncRepository;
        this.sessionStateResolver = sessionStateResolver;
        this.subscriptionRepository = subscriptionRepository;
        this.configsRepository = configsRepository;
        this.sessionHolder = new GoalSessionHolder(sessionVisitorService);
        // Each command's checks and writes share one Room transaction of the goals' database.
        GoalEditApplier.BlockRunner runner = (block, c) -> goalSyncRepository.getStore().fetchFromDatabase((kotlin.jvm.functions.Function1) block, c);
        GoalEditApplier.GoalLookup lookup = new GoalEditApplier.GoalLookup(goalSyncRepository.getRemoteSource());
        GoalEditApplier.Store store = new GoalEditApplier.Store(runner, goalSyncRepository);
        this.commandDispatcher = new GoalEditApplier(runner, lookup, new GoalEditApplier.GoalStore(goalSyncRepository.getRemoteSource(), runner),
                store, store, store, null, null);
        this.repository = new GoalListRepository(goalSyncRepository, session);
        // While the fragment observes goalsUpdates, a change of week, goals or folded flag
        // rebuilds the list (ActionDispatcher kind 21), and each built state is handed on.
        ActionDispatcher rebuild = this.onReload = new ActionDispatcher(21, this);
        // The week start setting (ConfigsRepository) is the one the list is built with.
        goalsUpdates.addSource(FlowLiveDataConversions.asLiveData(configsRepository.getWeekStartState()), weekStartData::setValue);
        goalsUpdates.addSource(FlowLiveDataConversions.asLiveData(weekStartData), value -> rebuild.invoke());
        goalsUpdates.addSource(FlowLiveDataConversions.asLiveData(goalsData), value -> rebuild.invoke());
        goalsUpdates.addSource(FlowLiveDataConversions.asLiveData(inactiveCollapsedData), value -> rebuild.invoke());
        // The header's fold switch (MainScreenProvider kind 2) is the folded flag the list reads.
        goalsUpdates.addSource(toggle, folded -> inactiveCollapsedData.setValue(folded));
        goalsUpdates.addSource(FlowLiveDataConversions.asLiveData(stateData), state -> {
            if (state != null) {
                goalsUpdates.setValue(state);
            }
        });
    }
}
