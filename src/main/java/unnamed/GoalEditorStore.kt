/*
 * Runs a goal editor's state machine behind a single lock. dispatch reduces each action into a
 * transition, stores that transition's state and queues its effect. handleEffect later runs a
 * queued LoadGoal or PersistGoal through goalDomainAdapter outside the lock. It then re-checks
 * under the lock that the state still awaits that result before applying it. Results are matched
 * to the state by generation, and saves also by a correlation id taken from draftCounter, so a
 * late result gets StaleCorrelation instead of overwriting newer state. RequestSave goes through
 * loadGoal, which checks the session and dates, builds a SessionDraft for a new goal or a
 * RemoteDraft for an edit, and passes it to createSave.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID

/** Goal editor reducer and async adapter. */
internal class GoalEditorStore(
    private val goalDomainAdapter: GoalEditorDomainAdapter,
    private val appSessionCoordinator: GoalEditorDomainAdapter,
    private val goalSnapshotStore: GoalEditorDomainAdapter
) {
    /**
     * Guards state, pendingEffects and draftCounter; every read and write of them shown here
     * happens inside synchronized(lock).
     */
    @JvmField val lock = Any()
    /**
     * Replaced only by assigning a transition's state, whether from dispatch or from handleEffect.
     */
    @JvmField var state: GoalEditorState = NotInitializedState
    /**
     * Holds effects that have been issued but not yet handled; handleEffect removes an effect
     * before running it, so a second call with the same effect finds nothing and gets
     * StaleCorrelation.
     */
    private val pendingEffects = mutableSetOf<Effect>()
    /**
     * Feeds nextCorrelationIdLocked, so the first save id is "goal-editor-1", the next
     * "goal-editor-2", and so on.
     */
    @JvmField var draftCounter = 0L

    /**
     * Guards take precedence in this order: a repeated InitializeState is rejected first, then any
     * action on a completed editor, then RequestSave goes to loadGoal; all other actions go to
     * reduceState with a reference to nextCorrelationIdLocked.
     */
    fun dispatch(action: InitializeParams): GoalEditorTransition = synchronized(lock) {
        val current = state
        val transition = if (
            action is InitializeState &&
            current !is NotInitializedState
        ) {
            GoalEditorTransition(current, error = GoalEditorError.AlreadyInitialized)
        } else {
            val editingCurrent = current as? EditingState
            // A completed flag or a Completed save status freezes the editor, so any further
            // action, including another RequestSave, gets the Completed error.
            if (editingCurrent?.completed == true || editingCurrent?.saveState is GoalEditorSaveStatus.Completed) {
                GoalEditorTransition(current, error = GoalEditorError.Completed)
            } else if (action is RequestSave) {
                loadGoal(action)
            } else {
                SearchRouteHelpers.reduceState(
                    current, action,
                    FunctionReferenceAdapter(0, this, GoalEditorStore::class.java, "nextCorrelationIdLocked", "nextCorrelationIdLocked()Ljava/lang/String;", 0, 27)
                )
            }
        }
        // Error transitions carry the unchanged current state, so this assignment only changes
        // state when the transition actually moves it.
        state = transition.state
        transition.effect?.let { pendingEffects.add(it) }
        transition
    }

    /**
     * Works in three steps: consume and verify the effect under the lock, call the adapter without
     * the lock, then re-verify and apply the result under the lock.
     */
    suspend fun handleEffect(effect: Effect): GoalEditorTransition? {
        val matchesPending = synchronized(lock) {
            // The effect is removed even when it no longer matches the state, so a mismatched
            // effect is dropped and never retried.
            pendingEffects.remove(effect) && effect.matches(state)
        }
        if (!matchesPending) {
            return synchronized(lock) {
                GoalEditorTransition(state, error = GoalEditorError.StaleCorrelation)
            }
        }
        return when (effect) {
            is LoadGoal -> {
                // Suspends without holding the lock, so dispatch can change state while the load
                // is in flight; that is why the state is checked again below.
                val result = goalDomainAdapter.loadGoal(effect.goalId)
                synchronized(lock) {
                    val loadingCurrent = state as? LoadingState2
                    val transition = if (
                        loadingCurrent == null ||
                        loadingCurrent.generation != effect.generation ||
                        loadingCurrent.launch.goalId != effect.goalId
                    ) {
                        GoalEditorTransition(state, error = GoalEditorError.StaleCorrelation)
                    } else {
                        when (result) {
                            is GoalEditorSnapshotResult.Loaded -> {
                                // A Loaded snapshot for a different goal id counts as DataFailure
                                // rather than being shown.
                                if (result.snapshot.id != effect.goalId) {
                                    loadingCurrent.errorResult(GoalEditorLoadFailure.DataFailure)
                                } else {
                                    GoalEditorTransition(
                                        TaskAppUtils.createDetailState(
                                            launch = loadingCurrent.launch,
                                            forms = loadingCurrent.environment,
                                            snapshot = result.snapshot,
                                            generation = loadingCurrent.generation
                                        )
                                    )
                                }
                            }
                            // Each non-loaded result maps to its own failure: Empty to
                            // GoalNotFound, NotFound to SessionUnavailable, Failed to DataFailure.
                            GoalEditorSnapshotResult.Empty -> {
                                loadingCurrent.errorResult(GoalEditorLoadFailure.GoalNotFound)
                            }
                            GoalEditorSnapshotResult.NotFound -> {
                                loadingCurrent.errorResult(GoalEditorLoadFailure.SessionUnavailable)
                            }
                            GoalEditorSnapshotResult.Failed -> {
                                loadingCurrent.errorResult(GoalEditorLoadFailure.DataFailure)
                            }
                        }
                    }
                    state = transition.state
                    transition.effect?.let { pendingEffects.add(it) }
                    transition
                }
            }
            is PersistGoal -> {
                // Saves without the lock, so the editor may be re-dispatched meanwhile; findDraft
                // below catches that.
                val result = goalDomainAdapter.saveGoal(effect.plan)
                synchronized(lock) {
                    // If the editor is no longer Saving with this correlation id and generation,
                    // the return leaves handleEffect with StaleCorrelation and state untouched.
                    val current = findDraft(
                        current = state,
                        correlationId = effect.correlationId,
                        generation = effect.generation
                    ) ?: return GoalEditorTransition(
                        state,
                        error = GoalEditorError.StaleCorrelation
                    )
                    // A save counts as a success only when the result kind matches the draft kind
                    // and goal id; for example, SessionSaved for a RemoteDraft goes to
                    // stateWithoutGoal.
                    val transition = when (result) {
                        is GoalEditorSaveResult.SessionSaved -> if (
                            effect.plan is SessionDraft &&
                            result.goalId == effect.plan.goalId
                        ) {
                            // A new goal's success marks the save Completed with its correlation
                            // id, sets completed, and emits four effects, including
                            // OpenGoalDetails for the saved id.
                            GoalEditorTransition(
                                TaskAppUtils.withRecalculatedFlags(
                                    EditingState.`copy$default`(current, null, null, null,
                                        GoalEditorSaveStatus.Completed(effect.correlationId), null,
                                        null,
                                        true, 191
                                    )
                                ),
                                effects = listOf(
                                    GoalCreated,
                                    GoalCreatedThinkingData,
                                    OpenGoalDetails(result.goalId),
                                    Ticket
                                )
                            )
                        } else {
                            stateWithoutGoal(current)
                        }
                        is GoalEditorSaveResult.RemoteUpdated -> if (
                            effect.plan is RemoteDraft &&
                            result.goalId == effect.plan.goalId
                        ) {
                            // An edited goal's success also completes the editor but emits only
                            // Ticket.
                            GoalEditorTransition(
                                TaskAppUtils.withRecalculatedFlags(
                                    EditingState.`copy$default`(current, null, null, null,
                                        GoalEditorSaveStatus.Completed(effect.correlationId), null, null,
                                        true, 447
                                    )
                                ),
                                effects = listOf(Ticket)
                            )
                        } else {
                            stateWithoutGoal(current)
                        }
                        // Unchanged is reported like a failure: the status returns to Idle with
                        // GoalSaveFailed.
                        GoalEditorSaveResult.Unchanged -> stateWithoutGoal(EditingState.`copy$default`(current, null, null, null, null, null, null, false, 767))
                        GoalEditorSaveResult.NotFound, GoalEditorSaveResult.Empty -> {
                            stateWithoutGoal(current)
                        }
                    }
                    state = transition.state
                    transition.effect?.let { pendingEffects.add(it) }
                    transition
                }
            }
            // Only LoadGoal and PersistGoal are issued; matches rejects any other effect above.
            else -> null
        }
    }

    /**
     * Called only from dispatch, so it runs under the lock; each guard returns an error transition
     * that leaves the state unchanged.
     */
    private fun loadGoal(action: RequestSave): GoalEditorTransition {
        val current = state
        val editing = current as? EditingState ?: return GoalEditorTransition(
            current,
            error = when (current) {
                NotInitializedState -> GoalEditorError.NotInitialized
                is LoadingState2 -> GoalEditorError.Loading
                is GoalEditorLoadFailedState -> GoalEditorError.LoadFailed
                is EditingState -> GoalEditorError.InvalidCommand
                else -> throw NoWhenBranchMatchedException()
            }
        )
        val snapshot = editing.savedDraft
        val launch = editing.launch

        // Only one save may be in flight, so a second RequestSave while Saving gets
        // SaveInProgress.
        if (editing.saveState is GoalEditorSaveStatus.Saving) {
            return GoalEditorTransition(editing, error = GoalEditorError.SaveInProgress)
        }
        // A held draft is resent as it is, skipping the date and title checks below, but only if
        // its identity still equals the current session's userId and epoch.
        editing.pendingDiscard?.let { draft ->
            val session = appSessionCoordinator.resolveSessionIdentity()
            if (draft.identity != session?.let { SessionIdentity(it.userId, it.epoch) }) {
                return GoalEditorTransition(
                    editing,
                    effects = listOf(GoalSaveFailed),
                    error = GoalEditorError.SessionUnavailable
                )
            }
            return createSave(editing, draft)
        }

        // An invalid date display stops the save before any session lookup.
        if (!editing.display.dateValid) {
            return GoalEditorTransition(editing, error = GoalEditorError.InvalidDraft)
        }
        val session = appSessionCoordinator.resolveSessionIdentity()
        val userId = session?.userId
        // A new goal needs a signed-in user; edits do not need one at this point.
        if (launch is NewGoalLaunch && userId == null) {
            return GoalEditorTransition(
                editing,
                effects = listOf(GoalSaveFailed),
                error = GoalEditorError.SessionUnavailable
            )
        }

        // If the editor recorded a session identity when it opened, that session must still be
        // current; a changed user or epoch fails with SessionUnavailable.
        editing.environment.sessionIdentity?.let { identity ->
            if (identity != session?.let { SessionIdentity(it.userId, it.epoch) }) {
                return GoalEditorTransition(
                    editing,
                    effects = listOf(GoalSaveFailed),
                    error = GoalEditorError.SessionUnavailable
                )
            }
        }

        // A new goal takes its id from fallbackState and its createdAt from idleState; an edit
        // reuses the snapshot's id and createdAt, and requireNotNull throws if savedDraft is null.
        val goalId = if (launch is NewGoalLaunch) {
            goalSnapshotStore.fallbackState() as UUID
        } else {
            requireNotNull(snapshot).id
        }
        val generation = if (launch is NewGoalLaunch) {
            goalSnapshotStore.idleState() as Long
        } else {
            requireNotNull(snapshot).createdAt
        }
        val fields = editing.draft
        val dateSelection = fields.dateSelection
        // An enabled date range is only usable when it ends after it starts.
        val rangeValid = !dateSelection.enabled || dateSelection.endDate.isAfter(dateSelection.startDate)

        val draft = when (launch) {
            is NewGoalLaunch -> {
                // userId was already checked above, so only a bad range yields null here, which
                // becomes InvalidDraft; for example, an enabled range ending on its start date
                // fails isAfter.
                if (!rangeValid || userId == null) {
                    null
                } else {
                    // A disabled range saves no dates at all.
                    val (startDate, endDate) = if (dateSelection.enabled) {
                        dateSelection.startDate to dateSelection.endDate
                    } else {
                        null to null
                    }
                    // A blank title is replaced by action.unnamedTitle.
                    SessionDraft(
                        goalId = goalId,
                        userId = userId,
                        createdAt = generation,
                        title = fields.title.takeIf { it.isNotBlank() } ?: action.unnamedTitle,
                        description = fields.description,
                        themeColor = fields.themeColorArgb,
                        startDate = startDate,
                        endDate = endDate,
                        identity = null
                    )
                }
            }
            is EditGoalLaunch -> {
                // Unlike a new goal, an edit with an unusable range still saves and keeps the
                // stored dates.
                val remoteSnapshot = requireNotNull(snapshot)
                // An unusable selected range keeps the goal's stored dates.
                val (startDate, endDate) = if (rangeValid) {
                    if (dateSelection.enabled) {
                        dateSelection.startDate to dateSelection.endDate
                    } else {
                        null to null
                    }
                } else {
                    remoteSnapshot.startDate to remoteSnapshot.endDate
                }
                // The title falls back from the edited text to the stored title, then to
                // action.unnamedTitle, skipping blank values.
                RemoteDraft(
                    goalId = remoteSnapshot.id,
                    userId = remoteSnapshot.userId,
                    createdAt = remoteSnapshot.createdAt,
                    orderIndex = remoteSnapshot.orderIndex,
                    taskSortType = remoteSnapshot.taskSortType,
                    title = fields.title.takeIf { it.isNotBlank() }
                        ?: remoteSnapshot.title?.takeIf { it.isNotBlank() }
                        ?: action.unnamedTitle,
                    description = fields.description,
                    themeColor = fields.themeColorArgb,
                    startDate = startDate,
                    endDate = endDate,
                    identity = remoteSnapshot.identity
                )
            }
            else -> throw NoWhenBranchMatchedException()
        } ?: return GoalEditorTransition(editing, error = GoalEditorError.InvalidDraft)

        // Session drafts are stamped with the session that saves them.
        val saveDraft = if (draft is SessionDraft) {
            // Cannot fail: a SessionDraft is built only when userId, read from session, is
            // non-null.
            val currentSession = requireNotNull(session)
            draft.copy(
                identity = SessionIdentity(currentSession.userId, currentSession.epoch)
            )
        } else {
            draft
        }
        return createSave(editing, saveDraft)
    }

    /**
     * Takes a new correlation id, moves the editor to Saving with that id, keeps the draft in the
     * copy only when it is a SessionDraft, and issues PersistGoal tagged with the editor's
     * generation; dispatch then queues that effect.
     */
    private fun createSave(
        editing: EditingState,
        draft: DraftGoal
    ): GoalEditorTransition {
        val correlationId = nextCorrelationIdLocked()
        return GoalEditorTransition(
            TaskAppUtils.withRecalculatedFlags(
                EditingState.`copy$default`(editing, null, null, null,
                    GoalEditorSaveStatus.Saving(correlationId), null,
                    draft as? SessionDraft, false, 703
                )
            ),
            effect = PersistGoal(
                correlationId,
                editing.generation,
                draft
            )
        )
    }

    /**
     * Must be called under the lock, since the increment and read of draftCounter are not atomic;
     * ids stay unique within one store instance.
     */
    private fun nextCorrelationIdLocked(): String {
        draftCounter += 1L
        return "goal-editor-$draftCounter"
    }

    companion object {
        /**
         * Uses the same checks that handleEffect repeats after suspending; any other effect type
         * never matches, so it is never run.
         */
        private fun Effect.matches(current: GoalEditorState): Boolean = when (this) {
            is LoadGoal -> current is LoadingState2 &&
                current.generation == generation && current.launch.goalId == goalId
            is PersistGoal -> findDraft(current, correlationId, generation) != null
            else -> false
        }

        /**
         * Moves to the load-failed state, keeping the launch, environment and generation, and
         * emits GoalLoadFailed.
         */
        private fun LoadingState2.errorResult(
            failure: GoalEditorLoadFailure
        ): GoalEditorTransition = GoalEditorTransition(
            GoalEditorLoadFailedState(
                launch,
                environment,
                generation,
                failure
            ),
            effects = listOf(GoalLoadFailed)
        )


        /**
         * Returns the editor only while it is Saving under this exact correlation id and
         * generation; any later save or reload makes an older result find null.
         */
        private fun findDraft(
            current: GoalEditorState,
            correlationId: String,
            generation: Long
        ): EditingState? {
            val editing = current as? EditingState
            return editing?.takeIf {
                it.generation == generation &&
                    (it.saveState as? GoalEditorSaveStatus.Saving)?.correlationId == correlationId
            }
        }

        /**
         * Returns a Saving or completed editor to Idle with GoalSaveFailed, so the user can issue
         * RequestSave again.
         */
        private fun stateWithoutGoal(
            editing: EditingState
        ): GoalEditorTransition = GoalEditorTransition(
            TaskAppUtils.withRecalculatedFlags(
                EditingState.`copy$default`(editing, null, null, null, GoalEditorSaveStatus.Idle, null, null, false, 959)
            ),
            effects = listOf(GoalSaveFailed)
        )

    }
}
