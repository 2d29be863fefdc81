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
    var correlationCounter = 0L
    var saveIds: SaveIdsCache? = null
    val lock = Any()
    var state: EditorState = EditorState.NotInitialized
    /**
     * Insertion order is kept and duplicate effects are stored once.
     */
    val pendingEffects = LinkedHashSet<ComponentHolder>()

    fun dispatch(cb: UiEvent): EffectTransition {
        synchronized(lock) {
            val ue = when {
                // The order of these branches matters. A handled save rejects every later event
                // with Completed, and the save, confirmation and load events are routed before the
                // busy check so they are not refused as SaveInProgress.
                cb is StartCreateEvent && state !is EditorState.NotInitialized ->
                    EffectTransition(state, error = ErrorStatus.AlreadyInitialized)

                (state as? ReadyState)?.saveStatus is HandledState ->
                    EffectTransition(state, error = ErrorStatus.Completed)

                cb is SaveDraftEvent -> saveDraft(cb)
                cb is SaveFinishedEvent -> onSaveFinished(cb)
                cb is TaskLoadEvent -> reduce(state, cb, ::nextCorrelationIdLocked)
                cb == UiEventNoop -> startCreate()
                (state as? ReadyState)?.isIdle() == false -> EffectTransition(state, error = ErrorStatus.SaveInProgress)

                else -> reduce(state, cb, ::nextCorrelationIdLocked)
            }

            applyResult(ue)
            return ue
        }
    }

    suspend fun runEffect(effect: ComponentHolder): EffectTransition {
        val current = synchronized(lock) {
            // Removing the effect from the pending set marks it consumed, so running the same
            // effect a second time finds it absent and returns StaleCorrelation.
            pendingEffects.remove(effect) && isEffectCurrent(effect, state)
        }
        if (!current) {
            return synchronized(lock) {
                EffectTransition(state, error = ErrorStatus.StaleCorrelation)
            }
        }
        return when (effect) {
            is LoadTaskRequest -> {
                // The load runs outside the lock, so the state can change meanwhile. The
                // generation is checked again once the lock is reacquired before the result is
                // applied.
                val result = repository.loadTask(effect.launch)
                synchronized(lock) {
                    val loading = state as? LoadingState
                    if (loading != null && loading.generation == effect.generation) {
                        val ue = when (result) {
                            is TaskLoaded -> {
                                val launch = loading.launch
                                val snapshot = if (launch.mode == EditorMode.Create) {
                                    // A new task starts from the loaded goal with a single-day range.
                                    val loaded = result.snapshot
                                    val goal = result.snapshot.draft.goal
                                    val environment = loading.environment
                                    require(launch.mode == EditorMode.Create)
                                    // The launch's own initial date takes precedence over the
                                    // environment default.
                                    val date = launch.initialDate ?: environment.initialDate
                                    val draft = TaskDraft(
                                        goal = goal,
                                        dateRange = DateRange(date, date),
                                        dateRangeEnabled = true,
                                    )
                                    TaskSnapshot(
                                        loaded.task,
                                        loaded.note,
                                        loaded.loopInfo,
                                        loaded.quantityInfo,
                                        draft,
                                        loaded.session,
                                    )
                                } else {
                                    result.snapshot
                                }
                                val environment = loading.environment
                                val draft = snapshot.draft
                                // The draft starts equal to the snapshot's draft, so the editor
                                // opens with no changes.
                                val ready = ReadyState(
                                    launch,
                                    environment,
                                    snapshot,
                                    draft,
                                    deriveState(launch, environment, snapshot, draft),
                                    LoadEvent.Idle,
                                    FollowUpState(null, false, null, null),
                                    GoalPickerIdle,
                                    null,
                                    loading.generation,
                                )
                                EffectTransition(ready)
                            }

                            is TaskLoadFailed -> EffectTransition(
                                LoadFailedState(loading.launch, loading.environment, result.error, loading.generation),
                            )
                        }
                        applyResult(ue)
                        ue
                    } else {
                        staleResult()
                    }
                }
            }

            is GoalLoadRequest -> {
                val result = repository.loadGoal(effect.goalId)
                synchronized(lock) {
                    val ready = state as? ReadyState
                    val picker = ready?.goalPicker as? GoalPickerLoading
                    if (ready != null && ready.generation == effect.generation &&
                        picker?.correlationId == effect.correlationId
                    ) {
                        val ue = reduce(ready, GoalLoaded(effect.correlationId, result), ::nextCorrelationIdLocked)
                        applyResult(ue)
                        ue
                    } else {
                        staleResult()
                    }
                }
            }

            is FollowUpRequest -> onFollowUpLoaded(effect, gateway.loadFollowUp(effect.userId))

            is SaveTaskRequest -> onSaveResult(effect, repository.saveTask(effect.payload))
        }
    }

    fun beginSave(ready: ReadyState, fallbackTitle: String): EffectTransition {
        val generation = ready.generation
        val snapshot = ready.snapshot
        // The user is read at save time, not at load time.
        val userId = (sessionHolder.source as SessionStore).currentUserId()
        val payload = if (userId == null) {
            null
        } else {
            val draft = ready.draft
            val launch = ready.launch
            val mode = launch.mode
            val task = snapshot.task
            val title = draft.title?.takeUnless { it.isBlank() }
                ?: task?.title?.takeUnless { it.isBlank() }
                ?: fallbackTitle

            @Suppress("UNCHECKED_CAST")
            val newId = idGenerator.uuidFactory as () -> UUID
            val cached = saveIds
            // Ids are reused while generation, user and session stay the same.
            val ids = if (cached != null && cached.generation == generation && cached.userId == userId &&
                cached.session == snapshot.session
            ) {
                cached.ids
            } else {
                val taskId = when (mode) {
                    EditorMode.Create -> newId()
                    else -> task?.id
                }
                if (taskId == null) {
                    null
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val created = TaskIds(
                        taskId,
                        newId(),
                        newId(),
                        newId(),
                        (idGenerator.clock as () -> Number)().toLong(),
                    )
                    saveIds = SaveIdsCache(generation, userId, snapshot.session, created)
                    created
                }
            }

            if (ids == null) {
                null
            } else {
                val goalId = draft.goal.id
                val parentId = if (mode == EditorMode.Create) launch.parentId else snapshot.task?.parentId
                val note = draft.note?.takeUnless { it.isBlank() }
                val timeRange = draft.timeRange
                val timeMode = draft.timeMode
                val loop = DraftRules.activeLoop(draft)
                val range = draft.dateRange
                // A reversed date range falls back to the task's stored dates.
                val reversed = range != null && range.start > range.end
                // A reversed range uses the stored start and end, so with no stored task both
                // dates are null.
                val startDate = if (reversed) task?.startDate else range?.start
                val endDate = when {
                    reversed -> task?.endDate
                    // A single-day range with no active loop saves no end date. For example, range
                    // 5..5 without a loop gives start 5 and end null, and with a loop gives start
                    // 5 and end 5.
                    range != null -> if (loop == null && range.start == range.end) null else range.end
                    else -> null
                }
                val startTime = when (timeMode) {
                    TimeMode.Single -> draft.singleTimeMinutes
                    TimeMode.Range -> timeRange?.start
                }
                val endTime = when (timeMode) {
                    TimeMode.Single -> null
                    TimeMode.Range -> timeRange?.end
                }
                // An empty or reversed time range falls back to the task's stored times.
                val inverted = startTime != null && endTime != null && startTime >= endTime
                val schedule = ScheduleSpec(
                    startDate,
                    endDate,
                    if (inverted) task?.startTime else startTime,
                    if (inverted) task?.endTime else endTime,
                )
                SavePayload(
                    mode,
                    userId,
                    snapshot,
                    ids,
                    goalId,
                    parentId,
                    title,
                    note,
                    schedule,
                    draft.needDeadline,
                    draft.needNotification,
                    DraftRules.activeLoop(draft),
                    DraftRules.activeQuantity(draft),
                    ready.environment.firstDayOfWeek,
                    SaveOrigin(mode, launch.origin, launch.originScreen),
                )
            }
        }

        // A null payload covers both a missing user and a missing task id outside Create mode, and
        // both report MissingSession with the status reset to Idle.
        if (payload == null) {
            return EffectTransition(
                ready.copy(saveStatus = LoadEvent.Idle),
                commands = listOf(SaveFailedCommand),
                error = ErrorStatus.MissingSession,
            )
        }
        val correlationId = nextCorrelationIdLocked()
        return EffectTransition(
            ready.copy(saveStatus = TaskEditorSaveState(correlationId)),
            effect = SaveTaskRequest(correlationId = correlationId, generation = generation, payload = payload),
        )
    }

    /**
     * Callers must hold the lock. The queued effect is picked up later by runEffect.
     */
    fun applyResult(ue: EffectTransition) {
        state = ue.state
        ue.effect?.let { pendingEffects.add(it) }
    }

    fun onSaveResult(request: SaveTaskRequest, result: SaveResult): EffectTransition {
        synchronized(lock) {
            val ready = state as? ReadyState
            val saving = ready?.saveStatus as? TaskEditorSaveState
            val ue: EffectTransition
            if (ready != null && ready.generation == request.generation &&
                saving?.correlationId == request.correlationId
            ) {
                ue = when (result) {
                    is SaveSucceeded -> {
                        // HandledState is terminal, and dispatch answers every later event with
                        // Completed.
                        val next = ready.copy(saveStatus = HandledState(request.correlationId))
                        val summary = saveSummary(request.payload, ready)
                        val taskId = result.taskId.toString()
                        EffectTransition(
                            next,
                            commands = listOf(TrackSaveCommand(summary), TaskSavedCommand(taskId), CloseCommand),
                        )
                    }

                    // An unchanged save closes the editor without tracking or a saved
                    // notification.
                    SaveUnchanged -> EffectTransition(
                        ready.copy(saveStatus = HandledState(request.correlationId)),
                        commands = listOf(CloseCommand),
                    )

                    // Failure returns to Idle so the user can save again, and saveIds is kept so
                    // the retry reuses the same ids.
                    SaveFailed, SaveAborted -> EffectTransition(
                        ready.copy(saveStatus = LoadEvent.Idle),
                        commands = listOf(SaveFailedCommand),
                    )
                }
                applyResult(ue)
            } else {
                ue = staleResult()
            }
            return ue
        }
    }

    fun onFollowUpLoaded(request: FollowUpRequest, result: FollowUpResult): EffectTransition {
        synchronized(lock) {
            val ready = state as? ReadyState
            val ue = if (ready != null && ready.generation == request.generation &&
                ready.followUp.pendingFollowUp == request.correlationId
            ) {
                reduce(ready, FollowUpLoaded(request.correlationId, result), ::nextCorrelationIdLocked)
                    .also { applyResult(it) }
            } else {
                staleResult()
            }
            return ue
        }
    }

    fun onSaveFinished(q: SaveFinishedEvent): EffectTransition {
        val current = state
        var ce = current as? ReadyState ?: return EffectTransition(current, error = toStatus(current))
        val g = ce.saveStatus as? SaveInProgressState
            ?: return EffectTransition(ce, error = ErrorStatus.SaveInProgress)
        if (g.correlationId != q.correlationId) {
            return EffectTransition(ce, error = ErrorStatus.StaleCorrelation)
        }
        // Confirming this kind forces frequencyTimes to 1 on both loops before saving.
        if (g.kind == ReconcileKind.QuantityFrequencyTimesGreaterThanOne) {
            val draft = ce.draft
            ce = withDraft(
                ce,
                draft.copy(
                    normalLoop = draft.normalLoop?.copy(frequencyTimes = 1),
                    progressTaskDay = draft.progressTaskDay?.copy(frequencyTimes = 1),
                ),
            )
        }
        // saveDraft has already written the resolved title into the draft, so the empty fallback
        // applies only when that title is still blank.
        return beginSave(ce, "")
    }

    /**
     * Callers must hold the lock. Ids run "task-editor-1", "task-editor-2" and so on, and they are
     * unique only within this editor instance.
     */
    fun nextCorrelationIdLocked(): String {
        correlationCounter += 1
        return "task-editor-$correlationCounter"
    }

    fun saveDraft(qa: SaveDraftEvent): EffectTransition {
        val current = state
        var ce = current as? ReadyState ?: return EffectTransition(current, error = toStatus(current))
        val draft = ce.draft
        val title = draft.title
        // Only an Idle editor can start a save. A pending confirmation or an in-flight save is
        // refused.
        if (ce.saveStatus != LoadEvent.Idle) {
            return EffectTransition(ce, error = ErrorStatus.SaveInProgress)
        }
        val activeLoop = when (draft.taskKind) {
            TaskKind.Normal -> draft.normalLoop
            TaskKind.Progress -> draft.progressTaskDay
        }
        val validity = if (activeLoop != null) {
            LoopValidity.evaluate(
                activeLoop.loopType,
                activeLoop.frequencyType,
                activeLoop.frequencyDays,
                activeLoop.frequencyTimes,
            )
        } else {
            LoopValidity.Inactive
        }
        // An invalid custom frequency blocks the save before the title or ids are touched.
        if (validity == LoopValidity.ActiveInvalid) {
            return EffectTransition(ce, error = ErrorStatus.InvalidCustomFrequency)
        }
        val resolvedTitle = title?.takeUnless { it.isBlank() }
            ?: ce.snapshot.task?.title?.takeUnless { it.isBlank() }
            ?: qa.fallbackTitle
        // The resolved title is written back only when it differs, so an unchanged draft stays
        // identical.
        if (title != resolvedTitle) {
            ce = withDraft(ce, draft.copy(title = resolvedTitle))
        }

        val original = ce.snapshot.draft
        val next = ce.draft
        // Some draft changes need the user's confirmation before saving.
        var kind: ReconcileKind? = null
        // BecomeNonLoopTask applies when a looping task without a quantity loses its loop in this
        // edit.
        if (DraftRules.activeQuantity(original) == null && DraftRules.activeLoop(original) != null &&
            DraftRules.activeLoop(next) == null
        ) {
            kind = ReconcileKind.BecomeNonLoopTask
        } else if (DraftRules.activeQuantity(next) != null) {
            val progressLoop = next.progressTaskDay
            // A progress task with a custom frequency above once per period needs confirmation
            // before it is saved.
            if (progressLoop != null && progressLoop.loopType == TaskLoopType.CustomFrequency &&
                progressLoop.frequencyTimes > 1
            ) {
                kind = ReconcileKind.QuantityFrequencyTimesGreaterThanOne
            }
        }
        if (kind != null) {
            val correlationId = nextCorrelationIdLocked()
            // The ConfirmSaveCommand carries a correlation id that the answering SaveFinishedEvent
            // must echo. Any other id is answered with StaleCorrelation.
            return EffectTransition(
                ce.copy(saveStatus = SaveInProgressState(correlationId, kind)),
                commands = listOf(ConfirmSaveCommand(correlationId, kind)),
            )
        }
        return beginSave(ce, qa.fallbackTitle)
    }

    fun startCreate(): EffectTransition {
        val current = state
        val ce = current as? ReadyState
            ?: return EffectTransition(current, error = toStatus(current))
        val followUp = ce.followUp
        // The follow-up load starts at most once. It is skipped while one is pending, after one
        // completed, or once a session user is recorded.
        if (followUp.pendingFollowUp == null && !followUp.completedFollowUp && followUp.sessionUserId == null) {
            val sessionUserId = (sessionHolder.source as SessionStore).currentUserId()
                ?: return EffectTransition(ce, error = ErrorStatus.MissingSession)
            val correlationId = nextCorrelationIdLocked()
            return EffectTransition(
                ce.copy(followUp = followUp.copy(pendingFollowUp = correlationId)),
                effect = FollowUpRequest(
                    generation = ce.generation,
                    correlationId = correlationId,
                    userId = sessionUserId,
                ),
            )
        }
        return EffectTransition(ce)
    }

    fun staleResult(): EffectTransition = EffectTransition(state, error = ErrorStatus.StaleCorrelation)

    companion object {
        fun saveSummary(payload: SavePayload, ready: ReadyState): SaveSummary {
            val quantity = payload.quantity
            // The date kind comes from the draft range, not from the saved schedule, so a reversed
            // range is still reported as Single or Range.
            val range = ready.draft.dateRange
            val loop = payload.loop
            return SaveSummary(
                ready.launch.analyticsSource,
                if (quantity == null) TaskKind.Normal else TaskKind.Progress,
                quantity?.total,
                quantity?.unit,
                when {
                    range == null -> DateKind.None
                    range.start == range.end -> DateKind.Single
                    else -> DateKind.Range
                },
                loop != null,
                loop?.loopType,
            )
        }

        // These checks must match the ones repeated after each effect finishes. Otherwise an
        // effect could start and then have its result discarded, or the reverse.
        fun isEffectCurrent(effect: ComponentHolder, state: EditorState): Boolean = when (effect) {
            is LoadTaskRequest -> state is LoadingState && state.generation == effect.generation

            is GoalLoadRequest -> {
                val ready = state as? ReadyState
                val picker = ready?.goalPicker as? GoalPickerLoading
                ready != null && ready.generation == effect.generation &&
                    picker?.correlationId == effect.correlationId
            }

            is FollowUpRequest -> {
                val ready = state as? ReadyState
                ready != null && ready.generation == effect.generation &&
                    ready.followUp.pendingFollowUp == effect.correlationId
            }

            is SaveTaskRequest -> {
                val ready = state as? ReadyState
                val saving = ready?.saveStatus as? TaskEditorSaveState
                ready != null && ready.generation == effect.generation &&
                    saving?.correlationId == effect.correlationId
            }
        }

        // This maps the current state to an error for events that need a ReadyState. A ReadyState
        // maps to InvalidCommand.
        fun toStatus(pe: EditorState): ErrorStatus = when (pe) {
            EditorState.NotInitialized -> ErrorStatus.NotInitialized
            is LoadingState -> ErrorStatus.Loading
            is LoadFailedState -> ErrorStatus.LoadFailed
            is ReadyState -> ErrorStatus.InvalidCommand
        }
    }
}
