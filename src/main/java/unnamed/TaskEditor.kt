/*
 * Runs a single-screen task editor as a state machine guarded by one lock: dispatch reduces UI
 * events into a new state plus an optional background effect, and applyResult stores both.
 * runEffect later claims a registered effect, does its repository or gateway call outside the
 * lock, and feeds the result back only if the state still carries the same generation and
 * correlation id. Saving goes from saveDraft through an optional confirmation (onSaveFinished) to
 * beginSave, whose SaveTaskRequest result arrives in onSaveResult. Every correlation id comes from
 * one shared counter, so a late result from an older request can never match a newer one.
 */
package unnamed

import com.fenlania.relax.domain.model.TaskLoopType
import java.util.UUID

/**
 * Coordinates the task editor state, its pending effects and the save flow.
 * Results of background effects are applied only while the generation and
 * correlation id they were started with are still current.
 */
class TaskEditor(
    val repository: TaskEditorDomainAdapter,
    val gateway: TaskEditorUpgradeGuideAdapter,
    val sessionHolder: TaskEditorDomainAdapter,
    val idGenerator: TaskEditorDomainAdapter,
) {
    /**
     * Shared source of every correlation id; it only grows and is read and written under lock.
     */
    var correlationCounter = 0L
    /**
     * Ids from the last built save plan, kept so a retried save in the same generation, user and
     * session sends the same ids.
     */
    var saveIds: SaveIdsCache? = null
    /**
     * Guards state, pendingEffects, saveIds and correlationCounter; it is never held while
     * runEffect waits on I/O.
     */
    val lock = Any()
    /**
     * Current editor state; every handler reads it and only applyResult replaces it.
     */
    var state: EditorState = IdleEditorState.INSTANCE
    /**
     * Effects handed out by applyResult and not yet run; the set drops equal duplicates, and
     * runEffect removes each one so it runs at most once.
     */
    val pendingEffects = LinkedHashSet<TaskWork>()

    /**
     * Reduces one event under the lock, applies the resulting state and effect, and returns the
     * transition so the caller can launch its work and commands.
     */
    fun dispatch(cb: PlanAvailabilityEvent): TaskEditorTransition {
        synchronized(lock) {
            val ue = when {
                // Checks run top to bottom, so a finished save answers every later event with
                // Completed, even a new save request.
                cb is InitializeAction && state !is IdleEditorState ->
                    TaskEditorTransition(state, null, null, SessionStatus.AlreadyInitialized, 6)

                (state as? ReadyState2)?.saveStatus is SaveCompleted ->
                    TaskEditorTransition(state, null, null, SessionStatus.Completed, 6)

                // Save-related events come before the busy check below, because saveDraft and
                // onSaveFinished inspect the save status themselves.
                cb is SaveRequestedEvent -> saveDraft(cb)
                cb is SaveFinishedEvent -> onSaveFinished(cb)
                cb is TaskLoadEvent -> AppUtils.reduceState(state, cb, ::nextCorrelationIdLocked)
                // Any other event is refused while a save or confirmation is pending; for a
                // non-ready state the check yields null, not false, and falls through to the
                // reducer.
                cb == UiEventNoop -> startCreate()
                (state as? ReadyState2)?.isSaveIdle() == false -> TaskEditorTransition(state, null, null, SessionStatus.SaveInProgress, 6)

                else -> AppUtils.reduceState(state, cb, ::nextCorrelationIdLocked)
            }

            applyResult(ue)
            return ue
        }
    }

    /**
     * Claims the effect and checks it under the lock, does the slow call without the lock, then
     * checks again under the lock because the state may have moved on while suspended.
     */
    suspend fun runEffect(effect: TaskWork): TaskEditorTransition {
        val current = synchronized(lock) {
            // Short-circuits: an effect that was never registered or already claimed is not
            // checked; a claimed but stale effect is still removed and never retried.
            pendingEffects.remove(effect) && isEffectCurrent(effect, state)
        }
        if (!current) {
            return synchronized(lock) {
                TaskEditorTransition(state, null, null, SessionStatus.StaleCorrelation, 6)
            }
        }
        return when (effect) {
            is LoadEvent -> {
                // The cast assumes the adapter returns a TaskEditorLoadResult; any other type
                // throws here, outside the lock.
                val result = repository.loadTaskEditor(effect.launch) as TaskEditorLoadResult
                synchronized(lock) {
                    val loading = state as? LoadingState3
                    if (loading != null && loading.generation == effect.generation) {
                        val ue = when (result) {
                            is TaskEditorLoaded -> {
                                val launch = loading.launch
                                // In create mode the stored baseline draft is replaced, so
                                // saveDraft later compares edits against this fresh draft; for
                                // example, with no initialDate and today = D, the range is D..D.
                                val snapshot = if (launch.mode == EditMode.Create) {
                                    // A new task starts from the loaded goal with a single-day range.
                                    val loaded = result.snapshot
                                    val goal = result.snapshot.draft.goal
                                    val environment = loading.environment
                                    require(launch.mode == EditMode.Create)
                                    val date = launch.initialDate ?: environment.today
                                    val draft = TaskEditorDraft(
                                        goal, null, null, false, false, DateRange(date, date), true,
                                        null, null, null, null, null, null, null, 63294,
                                    )
                                    TaskEditorBaseline(
                                        loaded.task,
                                        loaded.taskNote,
                                        loaded.taskLoopInfo,
                                        loaded.taskQuantityInfo,
                                        draft,
                                        loaded.sessionIdentity,
                                    )
                                } else {
                                    result.snapshot
                                }
                                // Ready and failed states keep the loading generation, so effects
                                // started before the load still match it.
                                val environment = loading.environment
                                val draft = snapshot.draft
                                val ready = ReadyState2(
                                    launch,
                                    environment,
                                    snapshot,
                                    draft,
                                    ComponentHolder.buildTaskUiState(launch, environment, snapshot, draft),
                                    IdleSaveStatus.INSTANCE,
                                    UpgradeGuideState(null, false, null, null),
                                    NoGoalState.INSTANCE,
                                    null,
                                    loading.generation,
                                )
                                TaskEditorTransition(ready, null, null, null, 14)
                            }

                            is TaskEditorLoadFailure -> TaskEditorTransition(
                                LoadFailedState(loading.launch, loading.environment, result.error, loading.generation), null, null, null, 14,
                            )
                        }
                        applyResult(ue)
                        ue
                    } else {
                        // A reload or reset during the load changed the generation or left
                        // LoadingState3, so this result is dropped.
                        staleResult()
                    }
                }
            }

            is GoalLoadRequest -> {
                // The result applies only while the picker is in GoalLoadFailedState with this
                // request's correlation id.
                val result = repository.loadGoalById(effect.goalId)
                synchronized(lock) {
                    val ready = state as? ReadyState2
                    val picker = ready?.goalPicker as? GoalLoadFailedState
                    if (ready != null && ready.generation == effect.generation &&
                        picker?.correlationId == effect.correlationId
                    ) {
                        val ue = AppUtils.reduceState(ready, GoalLoadCompletedEvent(effect.correlationId, result as GoalLoadOutcome), ::nextCorrelationIdLocked)
                        applyResult(ue)
                        ue
                    } else {
                        staleResult()
                    }
                }
            }

            is FollowUpRequest -> onFollowUpLoaded(effect, gateway.loadUpgradeGuideFacts(effect.userId) as UpgradeOutcome)

            is SaveTaskRequest -> onSaveResult(effect, repository.saveTask(effect.payload) as TaskSaveResult)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Builds the save plan from the ready draft and either starts a save effect or returns to idle
     * with SaveFailedCommand and MissingSession; it does not apply the transition, which the
     * dispatch caller does.
     */
    fun beginSave(ready: ReadyState2, fallbackTitle: String): TaskEditorTransition {
        val generation = ready.generation
        val snapshot = ready.baseline
        val userId = (sessionHolder.field1 as SessionVisitorService).getCurrentUserId()
        // No user means no payload; a missing task id below gives the same MissingSession result.
        val payload = if (userId == null) {
            null
        } else {
            val draft = ready.draft
            val launch = ready.launch
            val mode = launch.mode
            val task = snapshot.task
            // Title falls back from a non-blank draft title to a non-blank stored title to
            // fallbackTitle; a draft of "  " with stored "Run" gives "Run".
            val title = draft.title?.takeUnless { it.isBlank() }
                ?: task?.title?.takeUnless { it.isBlank() }
                ?: fallbackTitle

            @Suppress("UNCHECKED_CAST")
            val newId = idGenerator.field9 as () -> UUID
            val cached = saveIds
            // Ids are reused while generation, user and session stay the same.
            val ids = if (cached != null && cached.generation == generation && cached.userId == userId &&
                cached.session == snapshot.sessionIdentity
            ) {
                cached.ids
            } else {
                // Only create mode mints a task id; other modes reuse the stored task's id, and a
                // null stored task yields null ids.
                val taskId = when (mode) {
                    EditMode.Create -> newId()
                    else -> task?.id
                }
                if (taskId == null) {
                    null
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val created = TaskEditorNewIdentity(
                        taskId,
                        newId(),
                        newId(),
                        newId(),
                        (idGenerator.field8 as () -> Number)().toLong(),
                    )
                    // Cached only when freshly built, so a save that failed and went back to idle
                    // is retried with identical ids.
                    saveIds = SaveIdsCache(generation, userId, snapshot.sessionIdentity, created)
                    created
                }
            }

            if (ids == null) {
                null
            } else {
                val goalId = draft.goal.id
                // A new task takes its parent from the launch; an edited task keeps its stored
                // parent.
                val parentId = if (mode == EditMode.Create) launch.parentId else snapshot.task?.parentTaskId
                val note = draft.description?.takeUnless { it.isBlank() }
                val timeRange = draft.timeRange
                val timeMode = draft.timeMode
                val loop = DraftRules.activeLoop(draft)
                val range = draft.dateRange
                // A reversed date range falls back to the task's stored dates.
                val reversed = range != null && range.start > range.end
                val startDate = if (reversed) task?.startDate else range?.start
                val endDate = when {
                    reversed -> task?.endDate
                    // A single-day range without a loop saves no end date: 5..5 with no loop gives
                    // start 5, end null, while with a loop the end stays 5.
                    range != null -> if (loop == null && range.start == range.end) null else range.end
                    else -> null
                }
                // Single mode saves one start time and no end, so the inversion check below can
                // only trigger in Range mode.
                val startTime = when (timeMode) {
                    SelectionMode.Single -> draft.singleTimeMinutes
                    SelectionMode.Range -> timeRange?.start
                }
                val endTime = when (timeMode) {
                    SelectionMode.Single -> null
                    SelectionMode.Range -> timeRange?.end
                }
                // An empty or reversed time range falls back to the task's stored times.
                val inverted = startTime != null && endTime != null && startTime >= endTime
                val schedule = DateTimeRange(
                    startDate,
                    endDate,
                    if (inverted) task?.startTimeMinutes else startTime,
                    if (inverted) task?.endTimeMinutes else endTime,
                )
                TaskEditorSavePlan(
                    mode,
                    userId,
                    snapshot,
                    ids,
                    goalId,
                    parentId,
                    title,
                    note,
                    schedule,
                    draft.syncGoalDate,
                    draft.needNotification,
                    DraftRules.activeLoop(draft),
                    DraftRules.activeQuantity(draft),
                    ready.environment.weekStart,
                    TaskEditorRoute(mode, launch.taskId, launch.goalId),
                )
            }
        }

        if (payload == null) {
            return TaskEditorTransition(
                ReadyState2.copy(ready, null, null, null, IdleSaveStatus.INSTANCE, null, null, null, 991), null, listOf(SaveFailedCommand), SessionStatus.MissingSession, 2,
            )
        }
        // A fresh id ties the save status to this one request, so onSaveResult can tell it from
        // any earlier attempt.
        val correlationId = nextCorrelationIdLocked()
        return TaskEditorTransition(
            ReadyState2.copy(ready, null, null, null, TaskEditorSaveState(correlationId), null, null, null, 991), SaveTaskRequest(correlationId = correlationId, generation = generation, payload = payload), null, null, 12,
        )
    }

    /**
     * Must be called with the lock held; it replaces the state and registers the effect that
     * runEffect will later claim.
     */
    fun applyResult(ue: TaskEditorTransition) {
        state = ue.state
        ue.work?.let { pendingEffects.add(it) }
    }

    /**
     * Applies a save result only when the state still shows TaskEditorSaveState with the request's
     * correlation id and generation; otherwise it reports a stale result without touching state.
     */
    fun onSaveResult(request: SaveTaskRequest, result: TaskSaveResult): TaskEditorTransition {
        synchronized(lock) {
            val ready = state as? ReadyState2
            val saving = ready?.saveStatus as? TaskEditorSaveState
            val ue: TaskEditorTransition
            if (ready != null && ready.generation == request.generation &&
                saving?.correlationId == request.correlationId
            ) {
                ue = when (result) {
                    is SaveSucceeded -> {
                        // SaveCompleted is terminal, and dispatch answers every later event with
                        // Completed.
                        val next = ReadyState2.copy(ready, null, null, null, SaveCompleted(request.correlationId), null, null, null, 991)
                        val summary = saveSummary(request.payload, ready)
                        val taskId = result.taskId.toString()
                        TaskEditorTransition(
                            next, null, listOf(TrackSaveCommand(summary), TaskSavedCommand(taskId, request.payload.goalId?.toString()), NoopEffect.INSTANCE), null, 10,
                        )
                    }

                    SaveUnchanged -> TaskEditorTransition(
                        ReadyState2.copy(ready, null, null, null, SaveCompleted(request.correlationId), null, null, null, 991), null, listOf(NoopEffect.INSTANCE), null, 10,
                    )

                    // Failure and skip return the save status to idle, which lets saveDraft run
                    // again and reuse the cached ids.
                    SaveFailed, SaveSkipped -> TaskEditorTransition(
                        ReadyState2.copy(ready, null, null, null, IdleSaveStatus.INSTANCE, null, null, null, 991), null, listOf(SaveFailedCommand), null, 10,
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                applyResult(ue)
            } else {
                ue = staleResult()
            }
            return ue
        }
    }

    /**
     * Passes upgrade guide facts to the reducer only if the guide is still waiting on this exact
     * correlation id.
     */
    fun onFollowUpLoaded(request: FollowUpRequest, result: UpgradeOutcome): TaskEditorTransition {
        synchronized(lock) {
            val ready = state as? ReadyState2
            val ue = if (ready != null && ready.generation == request.generation &&
                ready.upgradeGuide.pendingCorrelationId == request.correlationId
            ) {
                AppUtils.reduceState(ready, UpgradeGuideFactsLoadedEvent(request.correlationId, result), ::nextCorrelationIdLocked)
                    .also { applyResult(it) }
            } else {
                staleResult()
            }
            return ue
        }
    }

    /**
     * Handles the answer to a ConfirmSaveCommand; it needs a SaveInProgressState set by saveDraft
     * whose correlation id matches the event.
     */
    fun onSaveFinished(q: SaveFinishedEvent): TaskEditorTransition {
        val current = state
        var ce = current as? ReadyState2 ?: return TaskEditorTransition(current, null, null, toStatus(current), 6)
        val g = ce.saveStatus as? SaveInProgressState
            ?: return TaskEditorTransition(ce, null, null, SessionStatus.SaveInProgress, 6)
        if (g.correlationId != q.correlationId) {
            return TaskEditorTransition(ce, null, null, SessionStatus.StaleCorrelation, 6)
        }
        // This confirmed case rewrites both loop drafts before saving; the other confirmed kind
        // saves the draft unchanged.
        if (g.kind == ReconcileKind.QuantityFrequencyTimesGreaterThanOne) {
            val draft = ce.draft
            ce = ComponentHolder.withDraft(
                ce,
                TaskEditorDraft.copy(
                    draft, null, null, null, false, false, null, false, null, null, null, false, null,
                    draft.normalLoop?.let { LoopInfoDraft.`copyWith$default`(it, null, 0, null, null, 0, null, 0, 1, 127) },
                    draft.progressTaskDay?.let { LoopInfoDraft.`copyWith$default`(it, null, 0, null, null, 0, null, 0, 1, 127) },
                    null, 40959,
                ),
            )
        }
        // The title was already resolved into the draft by saveDraft, so an empty fallback is
        // reached only if that title was blank too.
        return beginSave(ce, "")
    }

    /**
     * Caller must hold the lock; successive calls give "task-editor-1", "task-editor-2" and so on.
     */
    fun nextCorrelationIdLocked(): String {
        correlationCounter += 1
        return "task-editor-$correlationCounter"
    }

    /**
     * Validates and normalizes the draft, then either asks for confirmation or goes straight to
     * beginSave; any save or confirmation already in flight is refused.
     */
    fun saveDraft(qa: SaveRequestedEvent): TaskEditorTransition {
        val current = state
        var ce = current as? ReadyState2 ?: return TaskEditorTransition(current, null, null, toStatus(current), 6)
        val draft = ce.draft
        val title = draft.title
        if (ce.saveStatus != IdleSaveStatus.INSTANCE) {
            return TaskEditorTransition(ce, null, null, SessionStatus.SaveInProgress, 6)
        }
        // Only the loop for the current task type is validated; with no loop the check counts as
        // inactive and passes.
        val activeLoop = when (draft.taskType) {
            ProgressMode.Normal -> draft.normalLoop
            ProgressMode.Progress -> draft.progressTaskDay
        }
        val validity = if (activeLoop != null) {
            TaskTimerWidgetHelper.loopValidity(
                activeLoop.loopType,
                activeLoop.frequencyType,
                activeLoop.frequencyDays,
                activeLoop.frequencyTimes,
            )
        } else {
            ActivationState.Inactive
        }
        if (validity == ActivationState.ActiveInvalid) {
            return TaskEditorTransition(ce, null, null, SessionStatus.InvalidCustomFrequency, 6)
        }
        val resolvedTitle = title?.takeUnless { it.isBlank() }
            ?: ce.baseline.task?.title?.takeUnless { it.isBlank() }
            ?: qa.fallbackTitle
        // Writing the resolved title into the draft makes the title shown and the title saved
        // agree.
        if (title != resolvedTitle) {
            ce = ComponentHolder.withDraft(ce, TaskEditorDraft.copy(draft, null, resolvedTitle, null, false, false, null, false, null, null, null, false, null, null, null, null, 65533))
        }

        val original = ce.baseline.draft
        val next = ce.draft
        // Some draft changes need the user's confirmation before saving.
        var kind: ReconcileKind? = null
        // Confirmation is needed when a plain looping task loses its loop, or when a quantity task
        // has a custom frequency with more than one time, for example frequencyTimes = 2.
        if (DraftRules.activeQuantity(original) == null && DraftRules.activeLoop(original) != null &&
            DraftRules.activeLoop(next) == null
        ) {
            kind = ReconcileKind.BecomeNonLoopTask
        } else if (DraftRules.activeQuantity(next) != null) {
            val progressLoop = next.progressTaskDay
            if (progressLoop != null && progressLoop.loopType == TaskLoopType.CustomFrequency &&
                progressLoop.frequencyTimes > 1
            ) {
                kind = ReconcileKind.QuantityFrequencyTimesGreaterThanOne
            }
        }
        // The confirmation id is stored in SaveInProgressState, and onSaveFinished accepts only an
        // event carrying that same id.
        if (kind != null) {
            val correlationId = nextCorrelationIdLocked()
            return TaskEditorTransition(
                ReadyState2.copy(ce, null, null, null, SaveInProgressState(correlationId, kind), null, null, null, 991), null, listOf(ConfirmSaveCommand(correlationId, kind)), null, 10,
            )
        }
        return beginSave(ce, qa.fallbackTitle)
    }

    /**
     * Asks for upgrade guide facts once: only when nothing is pending, the guide is not completed
     * and no guide id is set; otherwise the state stays as is.
     */
    fun startCreate(): TaskEditorTransition {
        val current = state
        val ce = current as? ReadyState2
            ?: return TaskEditorTransition(current, null, null, toStatus(current), 6)
        val followUp = ce.upgradeGuide
        if (followUp.pendingCorrelationId == null && !followUp.completed && followUp.guideId == null) {
            // Without a current user nothing is requested and the guide state is left untouched.
            val sessionUserId = (sessionHolder.field1 as SessionVisitorService).getCurrentUserId()
                ?: return TaskEditorTransition(ce, null, null, SessionStatus.MissingSession, 6)
            val correlationId = nextCorrelationIdLocked()
            return TaskEditorTransition(
                ReadyState2.copy(ce, null, null, null, null, UpgradeGuideState.copy(followUp, correlationId, 14), null, null, 959), FollowUpRequest(
                    generation = ce.generation,
                    correlationId = correlationId,
                    userId = sessionUserId,
                ), null, null, 12,
            )
        }
        return TaskEditorTransition(ce, null, null, null, 14)
    }

    /**
     * Returns the current state unchanged with no effect, and nothing is applied.
     */
    fun staleResult(): TaskEditorTransition = TaskEditorTransition(state, null, null, SessionStatus.StaleCorrelation, 6)

    companion object {
        // The date kind comes from the draft's range, not the saved schedule, so a reversed range
        // is still counted as Range and an equal one as Single.
        fun saveSummary(payload: TaskEditorSavePlan, ready: ReadyState2): SaveSummary {
            val quantity = payload.quantity
            val range = ready.draft.dateRange
            val loop = payload.loop
            return SaveSummary(
                ready.launch.analyticsSource,
                if (quantity == null) ProgressMode.Normal else ProgressMode.Progress,
                quantity?.endValue,
                quantity?.progressUnit,
                when {
                    range == null -> DateKind.None
                    range.start == range.end -> DateKind.Single
                    else -> DateKind.Range
                },
                loop != null,
                loop?.loopType,
            )
        }

        // Mirrors the checks runEffect repeats after its call, so an effect is run only while the
        // state is still waiting for it.
        fun isEffectCurrent(effect: TaskWork, state: EditorState): Boolean = when (effect) {
            is LoadEvent -> state is LoadingState3 && state.generation == effect.generation

            is GoalLoadRequest -> {
                val ready = state as? ReadyState2
                val picker = ready?.goalPicker as? GoalLoadFailedState
                ready != null && ready.generation == effect.generation &&
                    picker?.correlationId == effect.correlationId
            }

            is FollowUpRequest -> {
                val ready = state as? ReadyState2
                ready != null && ready.generation == effect.generation &&
                    ready.upgradeGuide.pendingCorrelationId == effect.correlationId
            }

            is SaveTaskRequest -> {
                val ready = state as? ReadyState2
                val saving = ready?.saveStatus as? TaskEditorSaveState
                ready != null && ready.generation == effect.generation &&
                    saving?.correlationId == effect.correlationId
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // This maps the current state to an error for events that need a ReadyState2. A ReadyState2
        // maps to InvalidCommand.
        fun toStatus(pe: EditorState): SessionStatus = when (pe) {
            // Idle maps to NotInitialized; any ready state falls to the final branch.
            IdleEditorState.INSTANCE -> SessionStatus.NotInitialized
            is LoadingState3 -> SessionStatus.Loading
            is LoadFailedState -> SessionStatus.LoadFailed
            else -> SessionStatus.InvalidCommand
        }
    }

    /**
     * The next correlation id (BoundMethodReference 3 to 6: the four `::nextCorrelationIdLocked` references that the
     * reducer calls are taken under the lock).
     */
    fun commit(): String = nextCorrelationIdLocked()
}
