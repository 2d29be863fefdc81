/*
 * Runs a task action from its start through confirmation, persistence, cancellation and changes of
 * session authority. startAction builds an intent from the task aggregate and registers a listener
 * group in the registry. It then admits, queues or joins an attempt in the store, all under
 * store.lock. Every resulting transition goes through dispatchOutcome to handle. handle sends
 * confirmation requests to a listener callback, launches confirmAction for persist requests and
 * forwards ready reservations to transitionHandler. store and registry are guarded by their own
 * locks, and confirm, cancel and confirmAction each first call advanceRuntimeAuthority so that
 * stale owner or process entries are pruned before their checks.
 */
package unnamed

import com.fenlania.relax.domain.model.Task
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Timer moves are not handled here: commitTimerMove forwards them to transitionHandler, and scope
 * runs the launched persistence work.
 */
class TaskActionCoordinator(
    val scope: CoroutineScope,
    val store: SuspendingMutexGuard,
    identityResolver: SessionIdentityProvider,
    sessionDateFormatter: LazyStringHolder,
    val taskRepository: TaskSyncRepository,
    val persistence: ActionResultOptions,
    val facts: ActivityResultOptions,
    val sessionSink: SessionSink
) : TimerMoveCommitter {
    /**
     * Holds the listener groups and reservations, which are read and changed only under
     * registry.lock.
     */
    val registry = TaskActionRegistry()
    /**
     * Gives the current authority snapshot, the environment snapshot and the validity checks, so
     * transitionHandler, runtime and this class all read owner and epoch from one source.
     */
    val authorityHolder = SessionDateResolver(
        identityResolver,
        sessionDateFormatter,
        SystemZoneProvider,
        LocalDateNowInZoneFunction.INSTANCE
    )
    /**
     * Is given ::advanceRuntimeAuthority and ::handle, so the transitions and authority changes it
     * produces come back through this coordinator.
     */
    val transitionHandler = ComponentContainerHelper(
        store = store,
        registry = registry,
        captureEnvironment = authorityHolder::createSnapshot,
        currentAuthority = authorityHolder::getSessionUserSettingsSnapshot,
        advanceAuthority = ::advanceRuntimeAuthority,
        handle = ::handle
    )
    /**
     * Shares registry as its stateHolder; confirmAction uses it to release listeners and to check
     * whether a client is still current.
     */
    val runtime = TaskActionRuntime(
        scope = scope,
        store = store,
        stateHolder = registry,
        startSession = sessionSink,
        currentAuthority = authorityHolder::getSessionUserSettingsSnapshot,
        isCurrent = authorityHolder::matchesIdentity,
        isCurrentWithClient = authorityHolder::isValid,
        clock = CurrentTimeMillisFunction.INSTANCE
    )

    /**
     * Persists a claim that confirm produced and that handle launched from PersistRequested. The
     * claim is checked under store.lock, and the gateway call runs outside the lock.
     */
    suspend fun confirmAction(claim: TaskActionWork) {
        val authority = authorityHolder.sessionUserSettingsSnapshot
        advanceRuntimeAuthority(authority)
        // The claim succeeds only for an existing entry with a workSpec whose createdWorkSpec
        // equals this claim, that is not stale and is ReadyForPersistence. That entry moves to
        // Claimed, which makes a later cancel answer Conflict. A stale entry yields its
        // staleTransitions, and every other mismatch yields StaleConfirmation.
        val claimed = synchronized(store.lock) {
            val entry = store.actions["action:${claim.intent.identity.actionId}"]
            if (entry == null) {
                TaskActionStepResult(emptyList(), ActionOutcome.StaleConfirmation)
            } else {
                val intent = entry.workSpec
                if (intent == null) {
                    TaskActionStepResult(emptyList(), ActionOutcome.StaleConfirmation)
                } else if (entry.createdWorkSpec != claim) {
                    TaskActionStepResult(emptyList(), ActionOutcome.StaleConfirmation)
                } else {
                    val stale = MiscHelpers.checkStaleness(intent, authority)
                    if (stale != null) {
                        TaskActionStepResult(store.stateHolder.staleTransitions(entry, stale, authority), stale)
                    } else if (entry.state != ClaimState.ReadyForPersistence) {
                        TaskActionStepResult(emptyList(), ActionOutcome.StaleConfirmation)
                    } else {
                        entry.state = ClaimState.Claimed
                        TaskActionStepResult(emptyList(), null)
                    }
                }
            }
        }
        // On rejection, any stale transitions are dispatched first and then the listener group for
        // this attempt token is released.
        val rejection = claimed.outcome
        if (rejection != null) {
            dispatchOutcome(claimed)
            val intent = claim.intent
            val group = runtime.stateHolder.releaseListener(intent.identity.actionId, claim.attemptToken)
            // Listeners are not notified of StaleOwner or StaleProcess outcomes; every other
            // rejection reaches each listener whose client is still valid for the group's intent.
            if (group != null && rejection != ActionOutcome.StaleOwner && rejection != ActionOutcome.StaleProcess) {
                for (listener in group.listeners) {
                    if (runtime.isCurrentWithClient(group.intent, listener.client)) {
                        try {
                            listener.client.onRejected(
                                ActionRejection(listener.requestId, intent.identity.actionId, rejection, false)
                            )
                        } catch (e: Throwable) {
                            // A failing listener must not keep the others from being told.
                        }
                    }
                }
            }
            return
        }
        // failure starts as PersistenceFailure, so if persist is cancelled or throws, the finally
        // block settles the claim with PersistenceFailure and a null result.
        var result: AppliedChange? = null
        var failure: ActionOutcome? = ActionOutcome.PersistenceFailure
        try {
            if (!factsStillValid(claim, facts)) {
                failure = ActionOutcome.StaleFacts
                // The return still runs finally, so completePersistence receives StaleFacts with
                // no result.
                return
            }
            val request = TaskActionMapper.toActionIdentity(claim)
            val response = persistence.gateway.persist(request)
            // Only an accepted response is kept as result and has its status mapped to the
            // outcome; a response that is not accepted leaves failure at PersistenceFailure.
            if (isAccepted(response, request)) {
                result = response
                failure = TaskActionMapper.toResult(response.status)
                // After the commit, as SessionRevoker does: each goal whose tasks are now all done gets its event.
                for (goalId in response.effect.goalIds) {
                    TaskUtils.runSafely(GoalCompletionBlock((facts.target as DataGraph).wrappedValue.invoke() as WrappedValue, goalId as UUID, null, 0))
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it still propagates, and the claim is settled by
            // finally.
            throw e
        } catch (e: Exception) {
            failure = ActionOutcome.PersistenceFailure
        } finally {
            // The claim is settled even when the calling coroutine was cancelled.
            withContext(NonCancellable) {
                // The transitions returned by completePersistence are run through handle like
                // every other outcome.
                dispatchOutcome(store.completePersistence(claim, failure, result))
            }
        }
        // After the commit: a loop task's last scheduled day done goes to its prompt.
        result?.effect?.lastDayTaskId?.let { ((facts.target as DataGraph).settingsProvider.value as SettingsProvider).notify(it) }
    }

    /**
     * Publishes the owner's session to sessionSink, or null when there is no owner. It then drops
     * listener groups whose intent is stale and fails reservations that belong to another owner or
     * process epoch. Waiters are completed and tickets expired only after registry.lock is
     * released, so those callbacks never run under the lock.
     */
    fun advanceRuntimeAuthority(authority: TaskActionAuthority) {
        val owner = authority.owner
        sessionSink.update(owner?.let { ActiveActionSession(it, authority.processEpoch) })
        val rejected = ArrayList<PendingRejection>()
        val expired = ArrayList<ReservationTicket>()
        synchronized(registry.lock) {
            registry.listeners.entries.removeAll { MiscHelpers.checkStaleness(it.value.intent, authority) != null }
            val iterator = registry.reservations.entries.iterator()
            while (iterator.hasNext()) {
                val reservation = iterator.next().value
                val identity = reservation.identity
                // Owner is checked before process epoch; when both differ the outcome is
                // StaleOwner. Matching reservations hit continue and stay in the map.
                val outcome = when {
                    identity.owner != authority.owner -> ActionOutcome.StaleOwner
                    identity.processId != authority.processEpoch -> ActionOutcome.StaleProcess
                    else -> null
                } ?: continue
                // A waiting or queued reservation is rejected to its waiter, and a granted one has
                // its ticket expired through transitionHandler. A reservation that is already
                // finished, released or failed is only removed.
                when (val state = reservation.state) {
                    ReservationWaiting, ReservationQueued -> {
                        reservation.state = ReservationFailed(outcome)
                        rejected.add(PendingRejection(reservation.waiter, outcome))
                    }
                    is ReservationGranted -> {
                        reservation.state = ReservationFailed(outcome)
                        expired.add(state.ticket)
                    }
                    ReservationFinished, is ReservationReleased, is ReservationFailed -> Unit
                }
                // Every mismatched reservation leaves the map, whatever its state was.
                iterator.remove()
            }
        }
        for (rejection in rejected) {
            rejection.waiter.complete(ReservationRejected(rejection.outcome))
        }
        for (ticket in expired) {
            transitionHandler.onReservationExpired(ticket, authority)
        }
    }

    override suspend fun commitTimerMove(
        request: MoveRequest,
        body: SuspendCall
    ): Any? {
        return transitionHandler.commitTimerMove(request, body)
    }

    /**
     * Looks up the entry in the same way confirm does and matches the whole confirmation. A
     * Claimed entry gives Conflict because its persistence has already begun. Any other matching
     * entry that is not stale is removed and yields cancellationTransitions.
     */
    fun cancel(confirmation: ActionConfirmation) {
        val authority = authorityHolder.sessionUserSettingsSnapshot
        advanceRuntimeAuthority(authority)
        val outcome = synchronized(store.lock) {
            val entry = store.actions["action:${confirmation.actionId}"]
            if (entry == null) {
                TaskActionStepResult(emptyList(), ActionOutcome.StaleConfirmation)
            } else {
                val intent = entry.workSpec
                if (intent == null) {
                    TaskActionStepResult(emptyList(), ActionOutcome.StaleConfirmation)
                } else if (entry.confirmation != confirmation) {
                    TaskActionStepResult(emptyList(), ActionOutcome.StaleConfirmation)
                } else {
                    val stale = MiscHelpers.checkStaleness(intent, authority)
                    if (stale != null) {
                        TaskActionStepResult(store.stateHolder.staleTransitions(entry, stale, authority), stale)
                    } else if (entry.state == ClaimState.Claimed) {
                        TaskActionStepResult(emptyList(), ActionOutcome.Conflict)
                    } else {
                        store.actions.remove(entry.source.key)
                        TaskActionStepResult(store.stateHolder.cancellationTransitions(authority), ActionOutcome.Cancelled)
                    }
                }
            }
        }
        // The listener is released only when the action was actually cancelled, not on a stale or
        // conflict outcome.
        if (outcome.outcome == ActionOutcome.Cancelled) {
            registry.releaseListener(confirmation.actionId, confirmation.token)
        }
        dispatchOutcome(outcome)
    }

    /**
     * Accepts only an entry in AwaitingConfirmation. It creates the work spec from confirmationId
     * and emits PersistRequested. Any outcome becomes TaskActionRejected; otherwise the result is
     * TaskActionAccepted.
     */
    fun confirm(confirmation: ActionConfirmation): TaskActionResult {
        val authority = authorityHolder.sessionUserSettingsSnapshot
        advanceRuntimeAuthority(authority)
        val outcome = synchronized(store.lock) {
            val entry = store.actions["action:${confirmation.actionId}"]
            if (entry == null) {
                TaskActionStepResult(emptyList(), ActionOutcome.StaleConfirmation)
            } else {
                val intent = entry.workSpec
                if (intent == null) {
                    TaskActionStepResult(emptyList(), ActionOutcome.StaleConfirmation)
                } else if (entry.confirmation != confirmation) {
                    TaskActionStepResult(emptyList(), ActionOutcome.StaleConfirmation)
                } else {
                    val stale = MiscHelpers.checkStaleness(intent, authority)
                    if (stale != null) {
                        TaskActionStepResult(store.stateHolder.staleTransitions(entry, stale, authority), stale)
                    } else if (entry.state != ClaimState.AwaitingConfirmation) {
                        TaskActionStepResult(emptyList(), ActionOutcome.StaleConfirmation)
                    } else {
                        val claim = entry.createWorkSpec(confirmation.confirmationId)
                        val descriptor = intent.identity
                        val owner: SessionIdentity = descriptor.owner
                        // Recording the key in consumedKeys makes a later startAction with the
                        // same owner, epochs and action id join the existing action instead of
                        // admitting a new one.
                        store.consumedKeys.add(
                            HandledAction(ActionKind.Action, owner.userId, owner.epoch, descriptor.processEpoch, descriptor.actionId)
                        )
                        TaskActionStepResult(listOf(PersistRequested(claim)), null)
                    }
                }
            }
        }
        // Dispatching here makes handle launch confirmAction before the caller gets the result,
        // though persistence itself runs asynchronously.
        dispatchOutcome(outcome)
        val failure = outcome.outcome
        if (failure != null) {
            return TaskActionRejected(failure)
        }
        return TaskActionAccepted
    }

    /**
     * Runs each transition through handle in list order. A StaleOwner or StaleProcess outcome then
     * re-reads the authority and advances it, so stale registry entries are purged.
     */
    fun dispatchOutcome(outcome: TaskActionStepResult) {
        outcome.tasks.forEach(::handle)
        val failure = outcome.outcome
        if (failure != ActionOutcome.StaleOwner && failure != ActionOutcome.StaleProcess) {
            return
        }
        advanceRuntimeAuthority(authorityHolder.sessionUserSettingsSnapshot)
    }

    fun handle(transition: TaskActionTransition) {
        when (transition) {
            is ConfirmationRequested -> {
                // The group's token is replaced only when the owner, process epoch and fingerprint
                // revision all match this confirmation.
                val confirmation = transition.confirmation
                synchronized(registry.lock) {
                    val group = registry.listeners[confirmation.actionId]
                    if (group != null) {
                        val descriptor = group.intent.identity
                        if (descriptor.owner == confirmation.owner &&
                            descriptor.processEpoch == confirmation.processId &&
                            descriptor.canonicalFacts.revision == confirmation.fingerprint
                        ) {
                            group.token = confirmation.token
                        }
                    }
                }
                // The group is re-read and used only if its token equals this confirmation's
                // token, so a request belonging to a different attempt reaches no listener.
                val group = synchronized(registry.lock) {
                    registry.listeners[confirmation.actionId]?.takeIf { it.token == confirmation.token }
                }
                // Only the first listener that has a confirmation callback is asked, and only
                // while its client is valid for the group's intent.
                val listener = group?.listeners?.firstOrNull { it.client.onConfirmationRequired != null }
                if (group != null && listener != null && authorityHolder.isValid(group.intent, listener.client)) {
                    try {
                        val callback = requireNotNull(listener.client.onConfirmationRequired)
                        callback(confirmation)
                    } catch (e: Throwable) {
                        // A callback that throws, or the absence of an eligible listener, cancels
                        // the confirmation instead of leaving the attempt awaiting an answer.
                        cancel(confirmation)
                    }
                    return
                }
                cancel(confirmation)
            }
            is PersistRequested -> {
                val claim = transition.claim
                synchronized(registry.lock) {
                    val group = registry.listeners[claim.intent.identity.actionId]
                    // The group takes the attempt token only if its intent equals the claim's, so
                    // it carries the token of the attempt being persisted.
                    if (group != null && group.intent == claim.intent) {
                        group.token = claim.attemptToken
                    }
                }
                // Persistence runs in scope, and handle returns without waiting for it.
                scope.launch { confirmAction(transition.claim) }
            }
            is ReservationReady -> {
                val ticket = transition.ticket
                synchronized(registry.lock) {
                    val record = registry.reservations[ticket.identity.key]
                    // The revision is updated only when the stored reservation has the ticket's
                    // identity.
                    if (record != null && record.identity == ticket.identity) {
                        record.revision = ticket.revision
                    }
                }
                transitionHandler.onReservationReady(transition.ticket)
            }
            is ActionNotice -> registry.publish(transition.target, transition.event)
            is ActionStarted, is ActionFinished, is ActionDiscarded, is ActionQueued -> Unit
        }
    }

    /**
     * Resolves the environment, checks authority, loads the task, builds the intent and registers
     * the listener. It then admits the attempt under store.lock and dispatches the result.
     */
    suspend fun startAction(request: TaskActionRequest, client: VersionGuard): Any {
        val environment = authorityHolder.createSnapshot()
        // Without an environment snapshot the request is rejected as StaleOwner after the
        // authority is refreshed.
        if (environment == null) {
            advanceRuntimeAuthority(authorityHolder.sessionUserSettingsSnapshot)
            return RejectedOutcome(ActionOutcome.StaleOwner)
        }
        val expected = request.expectedAuthority
        if (expected != null) {
            // The caller's expected authority is compared owner first, so a request where both
            // values differ is rejected as StaleOwner.
            val mismatch = when {
                expected.owner != environment.owner -> ActionOutcome.StaleOwner
                expected.processId != environment.processEpoch -> ActionOutcome.StaleProcess
                else -> null
            }
            if (mismatch != null) {
                advanceRuntimeAuthority(environment.authority)
                return RejectedOutcome(mismatch)
            }
        }
        advanceRuntimeAuthority(environment.authority)
        val aggregate = taskRepository.findById(request.taskId)
        // The authority is read again after the repository lookup. A session change during the
        // lookup rejects the request even when the task was found.
        val authority = authorityHolder.sessionUserSettingsSnapshot
        val drift = when {
            environment.owner != authority.owner -> ActionOutcome.StaleOwner
            environment.processEpoch != authority.processEpoch -> ActionOutcome.StaleProcess
            else -> null
        }
        advanceRuntimeAuthority(authority)
        if (drift != null) {
            return RejectedOutcome(drift)
        }
        // A missing aggregate is reported only after the drift check has passed.
        if (aggregate == null) {
            return RejectedOutcome(ActionOutcome.Missing)
        }
        val target = request.kind
        val root = aggregate.root()
        val intent = if (root != null) {
            val task: Task = root.task
            // The root task must belong to the environment's owner and match both the requested id
            // and rootCreatedAt; otherwise the request is rejected as StaleTarget.
            if (task.userId == environment.owner.userId && task.id == request.taskId && task.createdAt == request.rootCreatedAt) {
                val plan = buildTaskPlan(aggregate, request.date, AppUtils2.toTaskAction(target), request.taskId, null)
                val snapshot = TaskActionCanonicalFacts(
                    plan.planId,
                    plan.sourceId,
                    plan.revision,
                    plan.addedIds,
                    plan.removedIds,
                    plan.order,
                    plan.entries.mapValues { (_, entry) ->
                        entry?.let {
                            TaskActionStatus(it.id, it.version, it.done, it.completedAt, it.skipped, it.skippedAt)
                        }
                    },
                    plan.sessions.map { TaskActionExpectedLog(it.kind, it.start, it.end, it.id, it.manual, it.paused) },
                    plan.attributes,
                    plan.tags,
                    plan.archived,
                    plan.fingerprint
                )
                // A task with a null title gets an empty title in its preview.
                val title = task.title ?: ""
                // The branch follows the request's confirmation mode. None and DoneIfDescendants
                // proceed without confirmation (a confirmation needs a typed preview: TaskActionMapper
                // and the confirm dialog refuse NoPreview); DoneIfDescendants shows a preview only
                // when at least one item is affected.
                val decision = when (request.confirmationMode.ordinal) {
                    0 -> PreviewDecision(NoPreview, ConfirmationPolicy.AllowWithoutConfirmation)
                    // Mode 1 always asks for confirmation, and its preview counts removedIds; for
                    // example, three removed ids give DeletionPreview(title, 3).
                    1 -> PreviewDecision(
                        DeletionPreview(title, plan.removedIds.size),
                        ConfirmationPolicy.RequireConfirmation
                    )
                    2 -> {
                        val count = snapshot.collectActiveDescendantTaskIds().size
                        if (count == 0) {
                            PreviewDecision(NoPreview, ConfirmationPolicy.AllowWithoutConfirmation)
                        } else {
                            PreviewDecision(ItemsPreview(title, count, false), ConfirmationPolicy.AllowWithoutConfirmation)
                        }
                    }
                    // Mode 3 asks for confirmation even when the descendant count is zero.
                    3 -> PreviewDecision(
                        ItemsPreview(title, snapshot.collectActiveDescendantTaskIds().size, true),
                        ConfirmationPolicy.RequireConfirmation
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                // weekStartSnapshot is kept only for completion actions and is null for all other
                // kinds.
                val descriptor = TaskActionIdentity(
                    request.actionId,
                    environment.owner,
                    environment.processEpoch,
                    request.source,
                    request.kind,
                    request.payload,
                    request.taskId,
                    plan.planId,
                    plan.sourceId,
                    TaskActionClock(request.date, environment.zoneId, request.dateKind),
                    if (isCompletionAction(target)) request.weekStartSnapshot else null,
                    snapshot
                )
                IntentWrapper(descriptor, decision.preview, decision.policy)
            } else {
                null
            }
        } else {
            null
        }
        if (intent == null) {
            return RejectedOutcome(ActionOutcome.StaleTarget)
        }
        val mode = request.confirmationMode
        val listener = TaskActionListener(request.actionId, client)
        // A new group is created for an unknown action id, and an equal intent adds its listener.
        // A different intent under the same id gives Conflict.
        val registered = synchronized(registry.lock) {
            val group = registry.listeners[intent.identity.actionId]
            if (group == null) {
                registry.listeners[intent.identity.actionId] = TaskActionListenerGroup(intent, mode, arrayListOf(listener))
                true
            } else if (group.intent != intent) {
                false
            } else {
                group.listeners.add(listener)
                true
            }
        }
        if (!registered) {
            return RejectedOutcome(ActionOutcome.Conflict)
        }
        val startAuthority = environment.authority
        // Under store.lock the attempt is refused if stale. It joins the entry under its own id,
        // and also joins when its key was consumed or an equivalent action with the same preview
        // key and main source identity exists. Otherwise a new attempt with a random token is
        // stored, queued behind a blocker or admitted.
        val outcome = synchronized(store.lock) {
            val stale = MiscHelpers.checkStaleness(intent, startAuthority)
            if (stale != null) {
                TaskActionStepResult(emptyList(), stale)
            } else {
                val pending = store.stateHolder.pendingTransitions(startAuthority)
                val actionId = intent.identity.actionId
                if (store.actions["action:$actionId"] != null) {
                    outcomeOf(joinExisting(actionId, actionId), pending)
                } else {
                    val descriptor = intent.identity
                    val owner: SessionIdentity = descriptor.owner
                    val key = HandledAction(ActionKind.Action, owner.userId, owner.epoch, descriptor.processEpoch, descriptor.actionId)
                    if (!store.consumedKeys.contains(key)) {
                        // An equivalent action that is already known takes this request over.
                        val duplicate = store.actions.values.firstOrNull {
                            val other = it.workSpec
                            other != null &&
                                previewKey(other.preview) == previewKey(intent.preview) &&
                                TaskActionIdentity.asMainSource(other.identity) == TaskActionIdentity.asMainSource(intent.identity)
                        }
                        if (duplicate != null) {
                            val existing = requireNotNull(duplicate.workSpec)
                            outcomeOf(joinExisting(actionId, existing.identity.actionId), pending)
                        } else {
                            val source = ActionKey(intent)
                            val token = UUID.randomUUID().toString()
                            val entry = TaskActionAttempt(source, token)
                            store.actions[source.key] = entry
                            // Another stored entry that blocks this one makes the attempt
                            // ActionQueued, with the blocker's reason and title.
                            val blocker = queueBlocker(store.actions.values, entry)
                            if (blocker != null) {
                                val status = QueueStatus(blocker.reason, QueueState.Queued, blocker.entry.source.title)
                                TaskActionStepResult(pending + listOf(ActionQueued(actionId, status)), null)
                            } else {
                                outcomeOf(store.stateHolder.admissionTransitions(entry), pending)
                            }
                        }
                    } else {
                        outcomeOf(joinExisting(actionId, actionId), pending)
                    }
                }
            }
        }
        // On failure only a group that never received a token is removed, so a group already tied
        // to an attempt keeps its listeners.
        val failure = outcome.outcome
        if (failure != null) {
            val descriptor = intent.identity
            synchronized(registry.lock) {
                val group = registry.listeners[descriptor.actionId]
                if (group != null && group.intent.identity == descriptor && group.token == null) {
                    registry.listeners.remove(descriptor.actionId)
                }
            }
            return RejectedOutcome(failure)
        }
        // Transitions are dispatched after store.lock is released, because handle takes
        // registry.lock and may launch persistence.
        dispatchOutcome(outcome)
        return StartAccepted(request.actionId)
    }
}
