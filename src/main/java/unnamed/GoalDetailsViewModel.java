/*
 * Holds the screen state for a goal's details. State changes are applied by a reducer
 * (stateHolder), which returns the new GoalDetailsState plus commands; processEvents turns those
 * commands into coroutines or queued one-shot events. The route generation inside the state ties
 * this together: actions built for cards or completion sheets carry it, and they run only if it,
 * the signed-in identity, the process value and the task's creation time all still match. The UI
 * sees a reduction only after refreshState republishes it. One-shot events go through
 * pendingQueue, whose generation moves forward on route changes.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class GoalDetailsViewModel extends ViewModel {
    public static final Set COMPLETION_ACTIONS;
    public static final Set ALL_ACTIONS;
    public final SessionTaskRunner taskRunner;
    public final ConfigsRepository configsRepository;
    public final TaskActionCoordinator actionCoordinator;
    public final SessionIdentityProvider sessionStore;
    public final LazyStringHolder userIdProvider;
    public final androidx.lifecycle.LiveData titleFlow;
    public final androidx.lifecycle.MediatorLiveData stateFlow;
    public final androidx.lifecycle.MutableLiveData eventLiveData;
    /**
     * Event queue keyed by generation: events are added only for its current generation, and
     * emitEvent moves that generation forward and empties the queue.
     */
    public final Stopwatch pendingQueue;
    /**
     * While this is null, updateSelection does nothing and onCleared has no source to detach.
     */
    public GoalObservation pendingSelection;
    public final GoalDetailsReducer stateHolder;
    public final GoalDetailsRequests requests = new GoalDetailsRequests();

    public GoalDetailsViewModel(SessionTaskRunner taskRunner, ConfigsRepository configsRepository, TaskActionCoordinator actionCoordinator, SessionIdentityProvider sessionStore, LazyStringHolder userIdProvider) {
        super();
        this.taskRunner = taskRunner;
        this.configsRepository = configsRepository;
        this.actionCoordinator = actionCoordinator;
        this.sessionStore = sessionStore;
        this.userIdProvider = userIdProvider;
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(taskRunner.taskQueue);
        this.titleFlow = androidx.lifecycle.FlowLiveDataConversions.asLiveData(configsRepository.getWeekStartState());
        androidx.lifecycle.MediatorLiveData stateLiveData = new androidx.lifecycle.MediatorLiveData();
        // The published UI state and the reducer both begin from an equal empty GoalDetailsState,
        // built as two separate objects.
        stateLiveData.setValue(ParcelUtils2.toUiState(new GoalDetailsState(null, null, null, 0L, 0L, 65535)));
        this.stateFlow = stateLiveData;
        this.eventLiveData = new androidx.lifecycle.MutableLiveData(null);
        this.pendingQueue = new Stopwatch();
        GoalDetailsState initialState = new GoalDetailsState(null, null, null, 0L, 0L, 65535);
        GoalDetailsReducer handler = new GoalDetailsReducer();
        handler.state = initialState;
        this.stateHolder = handler;
    }

    public final void updateSelection(WeekStartSnapshot value) {
        GoalObservation builderState = this.pendingSelection;
        if (builderState == null) {
            return;
        }
        // A value equal to the one stored last is ignored, so repeated emissions of the same
        // snapshot cause no reduction, generation change or redraw.
        if (ObjectEquality.equalsNullSafe((WeekStartSnapshot) builderState.settings, value)) {
            return;
        }
        ProjectionResult actionWithEvents = this.stateHolder.reduceAction(new GoalDetailsGroupAction(value));
        builderState.settings = value;
        // The route generation the reducer returns becomes the selection's request id and goes to
        // emitEvent, which drops events queued under an older generation.
        emitEvent(builderState.requestId = actionWithEvents.state.routeGeneration);
        refreshState();
    }

    @Override
    public final void onCleared() {
        GoalObservation builderState = this.pendingSelection;
        if (builderState != null) {
            // Detaching the source stops stateFlow from observing the selection's LiveData; the
            // reset that follows then advances the event generation.
            this.stateFlow.removeSource((androidx.lifecycle.LiveData) builderState.source);
        }
        emitEvent(this.stateHolder.reduceAction(ResetAction.INSTANCE).state.routeGeneration);
    }

    public final void submitOperation(GoalIdentifier goal, long j) {
        // The reducer's commands are processed at once, so the operation is tagged and started in
        // the same call.
        List actionWithEvents = this.stateHolder.reduceAction(new RequestOperation(j, newRequestTag("operation"), goal)).events;
        processEvents(actionWithEvents);
    }

    /**
     * All five checks must hold: the same route generation as now, the same owner identity, the
     * same process value, the task still present with its recorded creation time, and the guard
     * returning true. Because && short-circuits, the guard runs only when the other four pass.
     */
    public final boolean canExecute(PendingCompletionAction route, ExecuteGuard guard) {
        RouteTarget target = route.target;
        GoalDetailsActionAuthority authority = route.authority;
        return target.routeGeneration == ((GoalDetailsState) this.stateHolder.state).routeGeneration
                && authority.owner.equals(this.sessionStore.currentIdentity())
                && authority.processEpoch.equals(this.userIdProvider.resolveString())
                && this.isTaskValid(target)
                && (Boolean) guard.condition.invoke();
    }

    public final void reportTaskAction(long pendingVersion, ActionEvent action) {
        // The result is reduced under the version the action was issued with, and its commands are
        // processed like those of submitOperation.
        List actionWithEvents = this.stateHolder.reduceAction(new ResultPayload(pendingVersion, action)).events;
        processEvents(actionWithEvents);
    }

    public final void confirmPending(PendingCompletionAction pendingVersion, ExecuteGuard action) {
        // A stale action is not run; the current screen state is republished instead.
        if (!canExecute(pendingVersion, action)) {
            this.refreshState();
            return;
        }
        // The action runs in viewModelScope, so clearing the model cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(this, pendingVersion, action, null, 12));
    }

    /** Runs a card action built by createPendingAction through the action sheet while it still applies. */
    public final void confirmPending(PendingAction pending, ActionCallbacks callbacks) {
        if (!shouldRefresh(pending, callbacks)) {
            this.refreshState();
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(this, pending, callbacks, null, 12));
    }

    /** As canExecute, for a card action: same load, owner and process, the task still there, and the caller still wanting it. */
    public final boolean shouldRefresh(PendingAction pending, ActionCallbacks callbacks) {
        TaskSnapshotKey target = pending.target;
        ProcessIdentity identity = pending.identity;
        return target.routeGeneration == ((GoalDetailsState) this.stateHolder.state).routeGeneration
                && identity.getIdentity().equals(this.sessionStore.currentIdentity())
                && identity.getSessionId().equals(this.userIdProvider.resolveString())
                && this.isTaskValid(new RouteTarget(target.routeGeneration, target.taskId, target.rootCreatedAt))
                && callbacks.isCurrent.invoke();
    }

    public final void refresh() {
        refreshState();
    }

    /** The sheet that runs card actions on this screen's action coordinator. */
    public final ActionSheet getSheetLauncher() {
        return new ActionSheet(this.actionCoordinator);
    }

    /** As internalCreatePendingCompletionAction, for a card action: null once the row, owner or process is gone. */
    public static PendingAction createPendingAction(GoalDetailsViewModel viewModel, TaskSnapshotKey key, ActionKind2 kind, DoneMode confirmationMode, ActionPayload payload) {
        String actionId = UUID.randomUUID().toString();
        SessionIdentity identity = viewModel.sessionStore.currentIdentity();
        String processEpoch = viewModel.userIdProvider.resolveString();
        // A blank process value counts as missing, so no action is created without one.
        if (StringsKt.isBlank(processEpoch)) {
            processEpoch = null;
        }
        if (identity != null && processEpoch != null && key.routeGeneration == ((GoalDetailsState) viewModel.stateHolder.state).routeGeneration
                && viewModel.isTaskValid(new RouteTarget(key.routeGeneration, key.taskId, key.rootCreatedAt))) {
            return new PendingAction(key, kind, payload != null ? payload : NoPayload.INSTANCE, confirmationMode, new ProcessIdentity(identity, processEpoch), actionId);
        }
        return null;
    }

    public static final void onWorkFinished(GoalDetailsViewModel viewModel, GoalDetailsWork work, WorkResult result) {
        // Completion is reduced with the generation and request id the work started with; only a
        // task move also republishes the UI state here.
        viewModel.processEvents(viewModel.stateHolder.reduceAction(new WorkFinished(work.generation, work.requestId, result)).events);
        if (work.operation instanceof MoveTodoTask) {
            viewModel.refreshState();
        }
    }

    public static void selectGoal(GoalDetailsViewModel viewModel, Long token, int mask) {
        // Without an explicit token, the active drag session's token is used
        if ((mask & 1) != 0) {
            GoalDetailsDragSession dragSession = ((GoalDetailsState) viewModel.stateHolder.state).dragSession;
            if (dragSession != null) {
                token = dragSession.token;
            } else {
                token = null;
            }
        }
        // With no token and no drag in progress nothing is cancelled, but the state is still
        // republished.
        if (token != null) {
            long value = token.longValue();
            viewModel.stateHolder.reduceAction(new CancelDrag(value));
        }
        viewModel.refreshState();
    }

    public static PendingCompletionAction internalCreatePendingCompletionAction(GoalDetailsViewModel viewModel, RouteTarget goalId, ActionKind2 prompt, CompletionContext completionContext, PendingKind pendingKind) {
        String requestTag = UUID.randomUUID().toString();
        SessionIdentity identity = viewModel.sessionStore.currentIdentity();
        String processEpoch = viewModel.userIdProvider.resolveString();
        if (StringsKt.isBlank(processEpoch)) {
            processEpoch = null;
        }
        // The same gate as createPendingAction, where the RouteTarget's version is the creation
        // time the task must still have.
        if (identity != null && processEpoch != null && goalId.routeGeneration == ((GoalDetailsState) viewModel.stateHolder.state).routeGeneration && viewModel.isTaskValid(goalId)) {
            return new PendingCompletionAction(goalId, prompt, pendingKind, completionContext, new GoalDetailsActionAuthority(identity, processEpoch), requestTag);
        }
        return null;
    }

    public final void emitEvent(long pendingVersion) {
        Stopwatch queue = this.pendingQueue;
        long currentGeneration = queue.generation;
        kotlin.collections.ArrayDeque events = queue.queue;
        // A newer generation discards events queued for older ones
        if (pendingVersion > currentGeneration) {
            queue.generation = pendingVersion;
            events.clear();
        }
        // The queue's head after the check is published, or null when the queue is empty. For
        // example, a generation bump from 3 to 4 clears the queue and observers get null.
        EffectEvent firstEvent = (EffectEvent) events.firstOrNull();
        this.eventLiveData.setValue(firstEvent);
    }

    public final void processEvents(List events) {
        // There are two command kinds: RunWork launches a coroutine for its work, and QueuedAction
        // appends a one-shot event. Any other kind goes to the no-match handler and, if that
        // returns, stops the loop.
        for (WorkCommand event : (List<WorkCommand>) events) {
            if (event instanceof RunWork) {
                GoalDetailsWork work = ((RunWork) event).work;
                GoalIdentifier operation = work.operation;
                MoveTodoTask moveTodoTask;
                if (operation instanceof MoveTodoTask) {
                    moveTodoTask = (MoveTodoTask) operation;
                } else {
                    moveTodoTask = null;
                }
                GoalDetailsReservationSnapshot reservationSnapshot = null;
                snapshot:
                if (moveTodoTask != null) {
                    GoalDetail goal = ((GoalDetailsState) this.stateHolder.state).snapshot;
                    MoveTodoGoalTaskCommand command = moveTodoTask.command;
                    UUID movingTaskId = command.movingTaskId;
                    String requestId = work.requestId;
                    DetailTaskTree movingTask;
                    if (goal != null && (movingTask = goal.taskById(movingTaskId)) != null) {
                        // Ids of the moving task's subtree and of its ancestors are collected in
                        // insertion order.
                        Iterable subtree = (List) movingTask.lazyResult4.getValue();
                        LinkedHashSet subtreeIds = new LinkedHashSet<>();
                        for (DetailTaskTree node : (Iterable<DetailTaskTree>) subtree) {
                            subtreeIds.add(node.task.getId());
                        }
                        Iterable ancestors = goal.ancestorChain(movingTaskId);
                        LinkedHashSet ancestorIds = new LinkedHashSet<>();
                        for (DetailTaskTree node : (Iterable<DetailTaskTree>) ancestors) {
                            ancestorIds.add(node.task.getId());
                        }
                        ReservationDraft draft = command.moveCommand;
                        UUID targetTaskId;
                        Set targetIds;
                        if (draft != null && (targetTaskId = draft.targetTaskId) != null) {
                            DetailTaskTree targetTask = goal.taskById(targetTaskId);
                            if (targetTask == null) {
                                break snapshot;
                            }
                            // The target set holds the target task and its ancestor chain; with no
                            // target in the draft the set is empty.
                            ArrayList targetChain = (ArrayList) CollectionsKt.plus(CollectionsKt.listOf(targetTask), goal.ancestorChain(targetTaskId));
                            targetIds = new LinkedHashSet<>();
                            int size = targetChain.size();
                            int index = 0;
                            while (index < size) {
                                Object item = targetChain.get(index);
                                index++;
                                targetIds.add(((DetailTaskTree) item).task.getId());
                            }
                        } else {
                            targetIds = null;
                        }
                        if (targetIds == null) {
                            targetIds = EmptySet.INSTANCE;
                        }
                        Collection includedIds;
                        if (draft != null) {
                            includedIds = draft.includedIds;
                        } else {
                            includedIds = null;
                        }
                        List otherIds = EmptyList.INSTANCE;
                        if (includedIds == null) {
                            includedIds = otherIds;
                        }
                        List excludedIds;
                        if (draft != null) {
                            excludedIds = draft.excludedIds;
                        } else {
                            excludedIds = null;
                        }
                        if (excludedIds != null) {
                            otherIds = excludedIds;
                        }
                        // Reserved ids are the draft's included ids, then its excluded ids, minus
                        // any found in the subtree or target set; toSet collapses duplicates.
                        // Example: included [A,B], excluded [C], subtree {B} and target {C} give
                        // reserved {A}.
                        ArrayList candidateIds = (ArrayList) CollectionsKt.plus(includedIds, otherIds);
                        ArrayList reservedIds = new ArrayList<>();
                        int size = candidateIds.size();
                        int index = 0;
                        while (index < size) {
                            Object item = candidateIds.get(index);
                            index++;
                            UUID id = (UUID) item;
                            if (!subtreeIds.contains(id) && !targetIds.contains(id)) {
                                reservedIds.add(item);
                            }
                        }
                        Set reservedIdSet = CollectionsKt.toSet(reservedIds);
                        reservationSnapshot = new GoalDetailsReservationSnapshot(subtreeIds, ancestorIds, targetIds, reservedIdSet, requestId);
                    }
                }
                // Launched in viewModelScope with the snapshot, which is null for every other
                // operation.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetRefreshCoroutine(work, reservationSnapshot, this, null, 1));
                continue;
            }
            if (!(event instanceof QueuedAction)) {
                ErrorReporter2.noWhenBranchMatched();
                break;
            }
            QueuedAction queuedAction = (QueuedAction) event;
            Stopwatch queue = this.pendingQueue;
            // Notes whether the queue was empty before adding, because observers are told only
            // when the new event becomes the head; later events wait behind it.
            int needEvent = (EffectEvent) queue.queue.firstOrNull() == null ? 1 : 0;
            long generation = queuedAction.generation;
            ActionEvent actionEvent = queuedAction.event;
            EffectEvent event2 = null;
            // An event tagged with a different generation is dropped, and the sequence grows by
            // one per accepted event. Example: a queue at generation 7 with sequence 2 accepts a
            // generation-7 event as number 3 and ignores one tagged 6.
            if (generation == queue.generation) {
                event2 = new EffectEvent(generation, queue.sequence += 1L, actionEvent);
                queue.queue.addLast(event2);
            }
            if (event2 != null && needEvent != 0) {
                this.eventLiveData.setValue(event2);
            }
        }
    }

    /**
     * True only when a goal snapshot is loaded and still holds the task with exactly the recorded
     * creation time, so a removed task, or one re-created under the same id, fails.
     */
    public final boolean isTaskValid(RouteTarget tag) {
        GoalDetail goal = ((GoalDetailsState) this.stateHolder.state).snapshot;
        if (goal != null) {
            DetailTaskTree task = goal.taskById(tag.taskId);
            if (task != null && task.task.getCreatedAt() == tag.version) {
                return true;
            }
        }
        return false;
    }

    /**
     * Makes the request just registered under this id the current route generation, and the event
     * queue's, as updateSelection and onCleared move it, so the new route's effects are queued.
     */
    public final void setActiveRequest(long requestId) {
        this.stateHolder.reduceAction(new ActivateRequest(requestId, this.requests.entry.request));
        emitEvent(requestId);
    }

    public final void startLoading() {
        // Republishes right after reducing, unlike setActiveRequest, which does not republish the
        // state.
        this.stateHolder.reduceAction(StartLoading.INSTANCE);
        refreshState();
    }

    public final void refreshState() {
        GoalDetailsRenderState nextState = ParcelUtils2.toUiState((GoalDetailsState) this.stateHolder.state);
        this.stateFlow.setValue(nextState);
    }

    public final long getCurrentVersion() {
        return ((GoalDetailsState) this.stateHolder.state).routeGeneration;
    }

    /**
     * Example: prefix "operation" gives "goal-details-operation-" followed by a random UUID.
     */
    public static String newRequestTag(String prefix) {
        return "goal-details-" + prefix + "-" + UUID.randomUUID();
    }

    static {
        COMPLETION_ACTIONS = ArraysKt.toSet(new ActionKind2[]{ActionKind2.MarkDone, ActionKind2.MarkTreeDone, ActionKind2.CheckIn, ActionKind2.DoneAtDate});
        ALL_ACTIONS = ArraysKt.toSet(new ActionKind2[]{ActionKind2.MarkDone, ActionKind2.MarkTreeDone, ActionKind2.MarkTodo, ActionKind2.MarkTreeTodo, ActionKind2.CheckIn, ActionKind2.DoneAtDate, ActionKind2.SkipAtDate});
    }

    /** The action kinds the screen tracks; the goal sort sheet (ClickHandler3) reads it before it submits. */
    public static final Set TRACKED_KEYS = ALL_ACTIONS;

    /** The revision an operation is submitted with: the current route generation, as getCurrentVersion. */
    public final long currentRevision() {
        return getCurrentVersion();
    }
}
