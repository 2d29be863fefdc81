/*
 * Drives a task-details screen for one loaded task tree through a single reducer. Every change
 * goes through reduce, which maps a TaskDetailsMutation to a TaskTreeTransition, stores the new
 * TaskDetailsState in stateHolder and in the state LiveData, and for load, cancel and fold
 * mutations rebuilds the flat row list in items via buildItems. routeGeneration rises with each
 * load start and tags loads, persists and commands, so results or commands carrying a different
 * value are ignored or refused. Coroutines launched in viewModelScope report back through reduce
 * and the companion helpers; failures are queued in eventQueue, and rejected commands are reported
 * through messageEvent.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EntityComparator as TaskOrderComparator
import unnamed.TaskTreeSettings as ConfigsRepository
import unnamed.TaskTreeSources as MoveContext
import unnamed.MultiCaseSuspendLambda as SubmitCommandLambda
import unnamed.WeekStartSnapshot as ResultPayload

class TaskTreeViewModel(
    val sessionRepositories: MoveContext,
    val repository: TaskChangeSource,
    val eventSource: ConfigsRepository,
    val sessionStore: TaskActionCoordinator,
    @JvmField val identityProvider: SessionIdentityProvider,
    @JvmField val sessionIdProvider: LazyStringHolder,
) : ViewModel() {

    /**
     * Only the job from openTask is kept here; cancelLoading cancels and clears it, and the jobs
     * from createTask and submitCommand are not tracked.
     */
    var loadJob: Job? = null

    /**
     * Authoritative copy of the current TaskDetailsState: reduce, buildItems and the validity
     * checks read it through a cast, and reduce writes it before mirroring it into state.
     */
    @JvmField val stateHolder = OptionsHolder(28, false).apply {
        payload = TaskDetailsState(
            null, null, LoadStatus.Empty, emptySet(), null, 0L, emptySet(), null, emptyMap()
        )
    }

    /**
     * Starts from the same empty state as stateHolder; after that only reduce sets it, each time
     * to the value it has just stored in stateHolder.
     */
    val state = androidx.lifecycle.MutableLiveData<TaskDetailsState>(stateHolder.payload as TaskDetailsState)

    /**
     * The loaded tree (TaskSnapshot, null while none is loaded): what the task-details dialogs
     * (loop data, quantity data, timer data) observe.
     */
    val visibleState = state.map(MappingFunction(17))

    /**
     * Flat list for the screen: a header followed by one entry per visible node, replaced whole by
     * each rebuild.
     */
    val items = androidx.lifecycle.MutableLiveData<List<Any>>(emptyList())

    /**
     * The settings' latest value; with the sheet's factory, the week start (WeekStartSnapshot) the
     * loop-data calendar lays its weeks out from.
     */
    val configState = eventSource.settings.asLiveData()

    /**
     * Holds the head of eventQueue; enqueueEvent sets it only when the queue was empty.
     */
    val queuedEvent = androidx.lifecycle.MutableLiveData<QueuedEvent?>(null)

    val messageEvent = androidx.lifecycle.MutableLiveData<TaskDetailsEvent>()

    /**
     * Ids for messageEvent start at 1 and grow by one per emitError call.
     */
    var nextMessageId = 1L

    val eventQueue = EventQueue(1)

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val syncEvents = (sessionRepositories.eventFlow as kotlinx.coroutines.flow.Flow<Any?>).asLiveData()

    init {
        viewModelScope.launch(block = SuspendStep<Unit>(this, null, 23) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        cancelLoading()
    }

    /**
     * Also called from onCleared and openTask; the CancelLoad reduction sets the status to Empty,
     * clears folded ids, pending operations and their map, and then rebuilds items under the rule
     * in reduce.
     */
    fun cancelLoading() {
        loadJob?.cancel(null)
        loadJob = null
        reduce(CancelLoad)
    }

    fun getCurrentTree(): TaskSnapshot? = state.getValue()?.snapshot

    /**
     * The state change is computed from the previous state and the mutation, then published. The
     * returned events are not dispatched here, so callers such as processPendingResult and
     * fetchChildren must act on them.
     */
    fun reduce(mutation: TaskDetailsMutation): TaskTreeTransition {
        val wasLoading = mutation is TaskDetailsLoadStart
        val wasCancelled = mutation is CancelLoad
        val wasLoaded = mutation is TaskDetailsLoaded
        val wasFailed = mutation is TaskDetailsLoadFailed
        val wasFolded = mutation is TaskDetailsFoldChanged
        val previous = stateHolder.payload as TaskDetailsState
        val pendingTaskId = previous.expandedTaskId
        val outcome = when (mutation) {
            is TaskDetailsLoadStart -> {
                // A new load starts a fresh state for mutation.taskId with status Loading and
                // routeGeneration one higher, e.g. from 4 to 5; openTask hands 5 to its coroutine,
                // so a late TaskDetailsLoaded carrying 4 is ignored below.
                TaskTreeTransition(
                    nextState = TaskDetailsState(
                        mutation.taskId,
                        null,
                        LoadStatus.Loading,
                        emptySet(),
                        null,
                        previous.routeGeneration + 1L,
                        emptySet(),
                        null,
                        emptyMap()
                    ),
                    events = emptyList()
                )
            }

            CancelLoad -> {
                TaskTreeTransition(
                    nextState = TaskDetailsState.copy(
                        previous,
                        null,
                        LoadStatus.Empty,
                        emptySet(),
                        null,
                        emptySet(),
                        null,
                        emptyMap(),
                        0
                    ),
                    events = emptyList()
                )
            }

            is TaskDetailsLoaded -> {
                // A requestId that differs from the current routeGeneration belongs to an earlier
                // load and leaves the state unchanged.
                if (mutation.requestId != previous.routeGeneration) {
                    TaskTreeTransition(nextState = previous, events = emptyList())
                } else {
                    val root = mutation.tree
                    val nextRoot = root?.takeIf { it.rootTask.id == previous.routeTaskId && it.rootNode() != null }
                    // Example: a null tree gives Missing; a tree rooted at routeTaskId that has a
                    // root node gives Available and is kept; a tree rooted at another task, or one
                    // without a root node, gives Failure and nextRoot stays null.
                    val status = when {
                        root == null -> LoadStatus.Missing
                        nextRoot != null -> LoadStatus.Available
                        else -> LoadStatus.Failure
                    }
                    TaskTreeTransition(
                        nextState = TaskDetailsState.copy(previous, nextRoot,
                        status, null, null, null, null, null, 473),
                        events = emptyList()
                    )
                }
            }

            is TaskDetailsLoadFailed -> {
                if (mutation.requestId != previous.routeGeneration) {
                    TaskTreeTransition(nextState = previous, events = emptyList())
                } else {
                    TaskTreeTransition(
                        nextState = TaskDetailsState.copy(previous, null, LoadStatus.Failure, null, null, null, null, null, 475), events = emptyList())
                }
            }

            is TaskDetailsFoldChanged -> {
                // expanded true adds taskId to foldedTaskIds and false removes it; because it is a
                // set, repeats change nothing.
                val taskId = mutation.taskId
                val expanded = mutation.expanded
                val base = previous.foldedTaskIds
                TaskTreeTransition(
                    nextState = TaskDetailsState.copy(
                        previous, null, null, if (expanded) base + taskId else base - taskId, null, null, null, null, 471
                    ),
                    events = emptyList()
                )
            }

            is TaskDetailsCardTouched -> {
                // Example with A expanded: touching B clears the expansion and emits a reset for
                // A; touching A keeps A. With nothing expanded, nothing changes and no event is
                // emitted.
                val taskId = mutation.taskId
                // Touching another card collapses the currently expanded one
                val nextTarget = if (pendingTaskId != null && pendingTaskId != taskId) {
                    MoveCtx(movedExpansionId = null, collapsedId = pendingTaskId)
                } else {
                    MoveCtx(movedExpansionId = pendingTaskId, collapsedId = null)
                }
                TaskTreeTransition(
                    nextState = TaskDetailsState.copy(previous, null, null, null, nextTarget.movedExpansionId, null, null, null, 463),
                    events = nextTarget.collapsedId?.let {
                        listOf(TaskTreeActionEvent(ResetExpandedCardAction(it)))
                    } ?: emptyList()
                )
            }

            is TaskDetailsCardExpansionChanged -> {
                // Example with A expanded: expanding B makes B the expanded card and emits a reset
                // for A; collapsing A leaves none expanded; collapsing B keeps A; expanding A
                // again emits nothing.
                val taskId = mutation.taskId
                val expanded = mutation.expanded
                val nextTarget = if (expanded) {
                    val nextPending = pendingTaskId.takeUnless { it == null || it == taskId }
                    MoveCtx(
                        movedExpansionId = taskId,
                        collapsedId = nextPending
                    )
                } else {
                    val nextPending = pendingTaskId.takeUnless { it == null || it == taskId }
                    MoveCtx(
                        movedExpansionId = nextPending,
                        collapsedId = null
                    )
                }
                TaskTreeTransition(
                    nextState = TaskDetailsState.copy(previous, null, null, null, nextTarget.movedExpansionId, null, null, null, 463),
                    events = nextTarget.collapsedId?.let {
                        listOf(TaskTreeActionEvent(ResetExpandedCardAction(it)))
                    } ?: emptyList()
                )
            }

            is TaskDetailsSearchApplied -> {
                // Starts a move preview keyed by mutation.key, in place of any current move
                // session.
                TaskTreeTransition(
                    nextState = TaskDetailsState.copy(
                        previous, null, null, null, null, null, MoveSession(mutation.key,
                        MoveStatus.Previewing), null, 351
                    ),
                    events = emptyList()
                )
            }

            is TaskDetailsSearchCleared -> {
                // Only a session whose key matches is cleared, so a late clear for an older key
                // cannot end a newer preview.
                val cleared = previous.moveSession?.key == mutation.key
                TaskTreeTransition(
                    nextState = if (cleared) TaskDetailsState.copy(previous, null, null, null, null, null, null, null, 351) else previous,
                    events = emptyList()
                )
            }

            is TaskDetailsPersistStart -> {
                val current = previous.moveSession
                val taskId = mutation.operationId
                val requestId = mutation.key
                // Persisting needs a matching session still in Previewing; otherwise, e.g. a
                // second start for a key that is already Persisting, the state is left as it is.
                if (current == null || current.key != requestId || current.status != MoveStatus.Previewing) {
                    TaskTreeTransition(nextState = previous, events = emptyList())
                } else {
                    val pending = previous.pendingRequestIds + taskId
                    val persisting = current.key
                    val nextState = MoveSession(persisting, MoveStatus.Persisting)
                    // A single entry uses an immutable singleton map; later entries are copied
                    // into a new LinkedHashMap, so the previous state's map is never changed.
                    val updatedPendingRequests = if (previous.pendingMoveAttemptIdsByRequestId.isEmpty()) {
                        Collections.singletonMap(taskId, requestId)
                    } else {
                        LinkedHashMap(previous.pendingMoveAttemptIdsByRequestId).apply {
                            put(taskId, requestId)
                        }
                    }
                    TaskTreeTransition(
                        nextState = TaskDetailsState.copy(
                            previous, null, null, null, null,
                            pending,
                            nextState,
                            updatedPendingRequests, 31
                        ),
                        events = emptyList()
                    )
                }
            }

            is TaskDetailsSearchLoaded -> {
                // operationId is registered as pending without a map entry, so its later
                // TaskDetailsPersistDone passes the pending check but never counts as a completed
                // search.
                TaskTreeTransition(
                    nextState = TaskDetailsState.copy(
                        previous, null, null, null, null, previous.pendingRequestIds + mutation.operationId, null, null, 415
                    ),
                    events = emptyList()
                )
            }

            is TaskDetailsPersistDone -> {
                val taskId = mutation.operationId
                // The result is ignored when the route has changed since the operation started or
                // the id is not pending, which also drops a second completion for the same id.
                if (mutation.requestId != previous.routeGeneration || !previous.pendingRequestIds.contains(taskId)) {
                    TaskTreeTransition(nextState = previous, events = emptyList())
                } else {
                    val requestId = previous.pendingMoveAttemptIdsByRequestId[taskId]
                    // The session ends only when this operation persisted the current one: op1
                    // mapped to key k with session (k, Persisting) clears it, while an operation
                    // mapped to another key leaves the session as it is.
                    val searchCompleted = requestId != null &&
                        previous.moveSession == MoveSession(requestId, MoveStatus.Persisting)
                    val nextIds = previous.pendingRequestIds - taskId
                    val nextStatus = if (searchCompleted) null else previous.moveSession
                    val remainingMap = LinkedHashMap(previous.pendingMoveAttemptIdsByRequestId).apply {
                        remove(taskId)
                    }
                    val pendingRequests = remainingMap.toMap()
                    val nextState = TaskDetailsState.copy(
                        previous, null, null, null, null,
                        nextIds,
                        nextStatus,
                        pendingRequests, 31
                    )
                    // Success emits no events. Failure emits RestoreSnapshotEvent first when the
                    // search completed, then the error.
                    when (mutation.outcome) {
                        PersistSucceeded -> TaskTreeTransition(nextState = nextState, events = emptyList())
                        is PersistFailed -> {
                            // On failure the restore event comes first, so processPendingResult
                            // rebuilds items before it queues the failure.
                            val payloads = buildList<TaskTreeEvent> {
                                if (searchCompleted) {
                                    add(RestoreSnapshotEvent(requireNotNull(requestId)))
                                }
                                add(TaskTreeActionEvent(FailureAction()))
                            }
                            TaskTreeTransition(nextState = nextState, events = payloads)
                        }
                    }
                }
            }
        }
        // stateHolder is written before state, so observers notified by setValue that read
        // stateHolder, for example through buildItems, already see the new value.
        stateHolder.payload = outcome.nextState
        state.setValue(outcome.nextState)
        // Items are rebuilt only for load, cancel, result and fold mutations, and not while a move
        // preview is showing; e.g. a fold during a preview updates the state but leaves items
        // untouched.
        val shouldRebuild = wasLoading || wasCancelled || wasLoaded || wasFailed || wasFolded
        val isNotPreviewing = outcome.nextState.moveSession?.status != MoveStatus.Previewing
        if (isNotPreviewing && shouldRebuild) {
            items.setValue(buildItems(null))
        }
        return outcome
    }

    /**
     * Returns an empty list, without a header, while no tree is loaded; otherwise every call
     * builds the header and the visible rows anew from the snapshot.
     */
    fun buildItems(targetTaskId: UUID?): List<Any> {
        val root = (stateHolder.payload as TaskDetailsState).snapshot ?: return emptyList()
        val rows = root.rootNode()?.descendants().orEmpty()
        val expandedIds = (stateHolder.payload as TaskDetailsState).foldedTaskIds
        val onlineStatus = isOnline()
        val nodeById = rows.associateBy({ it.task.id }, { TaskTreeNode(it) })
        val rootNodes = ArrayList<TaskTreeNode>()
        rows.forEach { row ->
            val node = nodeById.getValue(row.task.id)
            val parentId = row.task.parentTaskId
            // parentTaskId is looked up only among the tree's own rows, so the root's parent and
            // any row whose parent is absent yield null.
            val parent = if (parentId != null) nodeById[parentId] else null
            // Rows whose parent is not part of the tree are shown at the top level
            if (parent == null) {
                rootNodes.add(node)
            } else {
                parent.children.add(node)
            }
        }
        // The same ordering is applied to the top level and to every node's children, so the
        // output does not depend on the order that descendants() returns.
        val comparator = ComparatorChain(8, ComparatorChain(9, TaskOrderComparator(3)))
        rootNodes.sortWith(comparator)
        nodeById.values.forEach { node -> node.children.sortWith(comparator) }
        // Children of expanded nodes and of targetTaskId are gathered through collectTaskIds; ids
        // missing from the tree are skipped.
        val ancestorIds = linkedSetOf<UUID>().apply {
            (expandedIds + listOfNotNull(targetTaskId)).forEach { ancestorId ->
                nodeById[ancestorId]?.children?.forEach { child -> child.collectTaskIds(this) }
            }
        }
        // Each node's summary is computed up front, keyed by task id, and passed to buildRows
        // together with the gathered ids.
        val targetSubtreeStates = nodeById.mapValuesTo(LinkedHashMap()) { it.value.summarize() }
        val visibleNodes = rootNodes.flatMap { node ->
            node.buildRows(0, ancestorIds, targetSubtreeStates, expandedIds, targetTaskId)
        }.toMutableList()
        // Only the final visible row across all top-level groups gets isLastInMovedGroup; with no
        // rows nothing is marked and the header's isOnlyCard is true.
        visibleNodes.lastOrNull()?.let { last ->
            visibleNodes[visibleNodes.lastIndex] = last.copy(
                isLastInMovedGroup = true
            )
        }
        // Header and rows are wrapped in TaskDetailsEntry and then unwrapped, giving the header
        // first and then the rows in the order buildRows produced them.
        return buildList<TaskDetailsEntry> {
            add(TaskDetailsHeader(OtherTaskDetails(isPro = onlineStatus, isOnlyCard = visibleNodes.isEmpty())))
            visibleNodes.forEach { add(TaskDetailsRow(it)) }
        }.map {
            when (it) {
                is TaskDetailsRow -> it.row
                is TaskDetailsHeader -> it.header
            }
        }
    }

    /**
     * True only when the monitor reports a non-null state with online set to true; a null state
     * counts as offline.
     */
    fun isOnline(): Boolean =
        (sessionRepositories.connection as ConnectionMonitor).currentState()?.online == true

    /**
     * Yields 0 both when the task is not found and when it has no children list.
     */
    suspend fun countChildren(parentId: UUID): Int =
        (sessionRepositories.taskSource as TaskTreeRepository).findTask(parentId)?.children?.size ?: 0

    /**
     * A command stays valid only while its route generation, identity and session id still match;
     * check.isStillValid runs last and, through short-circuit evaluation, only when the others
     * hold.
     */
    fun isCommandValid(token: TaskDetailsActionToken, check: ActionCheck): Boolean {
        val target = token.target
        val owner = token.identity
        return target.routeGeneration == (stateHolder.payload as TaskDetailsState).routeGeneration &&
            owner.identity == identityProvider.currentIdentity() &&
            owner.sessionId == sessionIdProvider.resolveString() &&
            check.isStillValid.invoke()
    }

    /**
     * Uses the same route and identity checks as isCommandValid, but the final test is that the
     * target task is still in the loaded tree.
     */
    fun isPendingValid(request: ActionRequest): Boolean {
        val key = request.key
        val holder = request.identity
        return key.routeGeneration == (stateHolder.payload as TaskDetailsState).routeGeneration &&
            holder.identity == identityProvider.currentIdentity() &&
            holder.sessionId == sessionIdProvider.resolveString() &&
            isValidTarget(key)
    }

    fun isValidTarget(key: TaskActionKey): Boolean {
        val tree = (stateHolder.payload as TaskDetailsState).snapshot
        if (tree != null) {
            val node = tree.index.find(key.taskId)
            // A target is valid only while the selected tree still holds that task with the same
            // creation time.
            if (node != null && node.task.createdAt == key.rootCreatedAt) {
                return true
            }
        }
        return false
    }

    /**
     * cancelLoading runs first so the earlier load job stops; the generation returned by the
     * load-start reduction is the value the new coroutine carries for its result.
     */
    fun openTask(taskId: UUID) {
        cancelLoading()
        val requestId = reduce(TaskDetailsLoadStart(taskId)).nextState.routeGeneration
        loadJob = viewModelScope.launch(block = OpenTaskCoroutine(this@TaskTreeViewModel, taskId, requestId, null, 2))
    }

    fun createTask(fc: suspend () -> Any?) {
        val taskId = UuidFactory.invoke().toString()
        // TaskDetailsSearchLoaded leaves routeGeneration as it was, so requestId is the current
        // route and a completion reported with it is dropped by reduce if another task is opened
        // first.
        val requestId = reduce(TaskDetailsSearchLoaded(taskId)).nextState.routeGeneration
        viewModelScope.launch { RetryingTaskCoroutine(4, requestId, fc, this@TaskTreeViewModel, taskId).run() }
    }

    /**
     * This only reduces and returns the transition's events, e.g. a reset for the card that was
     * expanded before; the caller must handle them.
     */
    fun fetchChildren(parentId: UUID, expanded: Boolean): List<*> =
        reduce(TaskDetailsCardExpansionChanged(parentId, expanded)).events

    fun enqueueEvent(payload: TaskTreeEvent) {
        // Ids are pre-incremented from eventQueue.lastId, and the head is published only when the
        // queue was empty, so later events wait in the deque.
        val wasEmpty = eventQueue.items.firstOrNull() == null
        val event = QueuedEvent(++eventQueue.lastId, payload)
        eventQueue.items.addLast(event)
        if (wasEmpty) {
            queuedEvent.setValue(event)
        }
    }

    /**
     * TaskDetailsSearchCleared is not in reduce's rebuild set, so items are rebuilt here, even
     * when the key did not match and the state is unchanged.
     */
    fun applySearch(s: String) {
        reduce(TaskDetailsSearchCleared(s))
        val items = buildItems(null)
        this.items.setValue(items)
    }

    /**
     * Instead of launching an invalid command, the settings' current value, cast to
     * WeekStartSnapshot, is sent through messageEvent.
     */
    fun submitCommand(token: TaskDetailsActionToken, check: ActionCheck) {
        if (!isCommandValid(token, check)) {
            emitError(eventSource.settings.state.value as ResultPayload)
        } else {
            viewModelScope.launch(block = SubmitCommandLambda(this@TaskTreeViewModel, token, check, null, 8) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    fun emitError(payload: ResultPayload) {
        val event = TaskDetailsEvent(nextMessageId++, payload)
        messageEvent.setValue(event)
    }

    companion object {
        /**
         * The four completion kinds, a subset of the ten in allActions.
         */
        val doneActions = setOf(
            ActionKind2.MarkDone,
            ActionKind2.MarkTreeDone,
            ActionKind2.CheckIn,
            ActionKind2.DoneAtDate
        )

        val allActions = setOf(
            ActionKind2.MarkDone,
            ActionKind2.MarkTreeDone,
            ActionKind2.MarkTodo,
            ActionKind2.MarkQuit,
            ActionKind2.MarkTreeTodo,
            ActionKind2.MarkTreeQuit,
            ActionKind2.CheckIn,
            ActionKind2.DoneAtDate,
            ActionKind2.SkipAtDate,
            ActionKind2.UndoSkipAtDate
        )

        /**
         * Applies a finished persist and acts on its events: a restore rebuilds items, a
         * FailureAction goes to eventQueue, and any other event is ignored.
         */
        @JvmStatic
        fun processPendingResult(
            viewModel: TaskTreeViewModel,
            requestId: Long,
            operationId: String,
            outcome: PersistOutcome
        ) {
            val events =
                viewModel.reduce(TaskDetailsPersistDone(requestId, operationId, outcome)).events
            for (event in events) {
                when (event) {
                    is RestoreSnapshotEvent -> viewModel.items.setValue(
                        viewModel.buildItems(null)
                    )
                    is TaskTreeActionEvent -> if (event.action is FailureAction) {
                        viewModel.enqueueEvent(event)
                    }
                }
            }
        }

        fun createCommand(
            viewModel: TaskTreeViewModel,
            target: RootInfo,
            actionKind: ActionKind2,
            doneMode: DoneMode,
            destination: ScreenDestination?
        ): TaskDetailsActionToken? {
            val dispatchId = UUID.randomUUID().toString()
            val currentIdentity: SessionIdentity? = viewModel.identityProvider.currentIdentity()
            val currentSessionId = viewModel.sessionIdProvider.resolveString().takeUnless { it.isBlank() }
            // A token is issued only for the current route, a known identity and a non-blank
            // session id, otherwise null; each call gets a fresh random dispatchId.
            return if (target.routeGeneration == (viewModel.stateHolder.payload as TaskDetailsState).routeGeneration &&
                currentIdentity != null &&
                currentSessionId != null
            ) {
                TaskDetailsActionToken(
                    target,
                    actionKind,
                    doneMode,
                    destination,
                    ProcessIdentity(currentIdentity, currentSessionId),
                    dispatchId
                )
            } else {
                null
            }
        }
    }

    /** StateViewModel2's source: the loaded tree, as visibleState gives it. */
    @JvmField
    val uiState = visibleState
}
