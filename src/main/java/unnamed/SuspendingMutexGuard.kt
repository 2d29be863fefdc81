package unnamed

import java.util.UUID

/**
 * TaskActionCoordinator's action store: the attempts by key ("action:<id>"), the keys of actions
 * already handed on to persistence, and the steps that move an attempt along. Everything here is
 * read and changed under [lock]; only completePersistence takes the lock itself.
 */
class SuspendingMutexGuard {
    @JvmField val lock = Any()
    @JvmField val actions = LinkedHashMap<String, TaskActionAttempt>()
    @JvmField val consumedKeys = LinkedHashSet<HandledAction>()
    @JvmField val stateHolder = ActionTransitions(this)

    /**
     * Settles a claim once persistence has answered: the attempt is dropped when it still holds
     * this claim, its listeners hear the outcome, and attempts queued behind it may go ahead.
     */
    fun completePersistence(claim: TaskActionWork, failure: ActionOutcome?, result: AppliedChange?): TaskActionStepResult {
        synchronized(lock) {
            val actionId = claim.intent.identity.actionId
            val entry = actions["action:$actionId"]
            if (entry != null && entry.createdWorkSpec == claim) {
                actions.remove(entry.source.key)
            }
            val outcome = failure ?: ActionOutcome.PersistenceFailure
            val tasks = listOf(ActionFinished(actionId), ActionNotice(actionId, outcome)) + stateHolder.admitQueued()
            return TaskActionStepResult(tasks, outcome.takeIf { it != ActionOutcome.Applied && it != ActionOutcome.AlreadySatisfied })
        }
    }
}

/** The steps of the store's attempts; each is called under the store's lock. */
class ActionTransitions(private val store: SuspendingMutexGuard) {

    /** A stale attempt is dropped; attempts waiting behind it are looked at again. */
    fun staleTransitions(entry: TaskActionAttempt, stale: ActionOutcome, authority: TaskActionAuthority): List<TaskActionTransition> {
        store.actions.remove(entry.source.key)
        return listOf(ActionDiscarded(entry.source.title)) + pendingTransitions(authority)
    }

    /** After a cancelled attempt was removed. */
    fun cancellationTransitions(authority: TaskActionAuthority): List<TaskActionTransition> = pendingTransitions(authority)

    /**
     * Drops the attempts that are stale for [authority] and not yet claimed by a persister, then
     * lets queued attempts that are no longer blocked go ahead.
     */
    fun pendingTransitions(authority: TaskActionAuthority): List<TaskActionTransition> {
        val tasks = ArrayList<TaskActionTransition>()
        val iterator = store.actions.values.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val intent = entry.workSpec ?: continue
            if (entry.state != ClaimState.Claimed && MiscHelpers.checkStaleness(intent, authority) != null) {
                iterator.remove()
                tasks.add(ActionDiscarded(intent.identity.actionId))
            }
        }
        return tasks + admitQueued()
    }

    /**
     * An attempt that needs confirmation waits for it; any other is claimed at once and its key
     * is marked consumed, as confirm does for a confirmed one. A claim made without asking still
     * carries a confirmation id when it has a preview: TaskActionMapper pairs every preview but
     * NoPreview with one.
     */
    fun admissionTransitions(entry: TaskActionAttempt): List<TaskActionTransition> {
        val intent = entry.workSpec ?: return emptyList()
        val identity = intent.identity
        if (intent.policy == ConfirmationPolicy.RequireConfirmation) {
            val confirmation = ActionConfirmation(
                identity.actionId,
                entry.attemptToken,
                UUID.randomUUID().toString(),
                identity.owner,
                identity.processEpoch,
                identity.canonicalFacts.revision,
                intent.preview
            )
            entry.confirmation = confirmation
            entry.state = ClaimState.AwaitingConfirmation
            return listOf(ActionStarted(identity.actionId), ConfirmationRequested(confirmation))
        }
        val claim = entry.createWorkSpec(if (intent.preview == NoPreview) null else UUID.randomUUID().toString())
        store.consumedKeys.add(
            HandledAction(ActionKind.Action, identity.owner.userId, identity.owner.epoch, identity.processEpoch, identity.actionId)
        )
        return listOf(ActionStarted(identity.actionId), PersistRequested(claim))
    }

    /** Pending attempts with nothing ahead of them blocking go ahead, in their order. */
    fun admitQueued(): List<TaskActionTransition> {
        val tasks = ArrayList<TaskActionTransition>()
        for (entry in store.actions.values.toList()) {
            if (entry.state == ClaimState.Pending && entry.workSpec != null && queueBlocker(store.actions.values, entry) == null) {
                tasks.addAll(admissionTransitions(entry))
            }
        }
        return tasks
    }
}

/** The attempt that keeps another waiting, and the tags they share. */
class ActionBlocker(@JvmField val entry: TaskActionAttempt, @JvmField val reason: Set<*>)

/** The first attempt ahead of [entry] that shares a tag with it. */
fun queueBlocker(entries: Collection<TaskActionAttempt>, entry: TaskActionAttempt): ActionBlocker? {
    val tags = entry.source.tags
    for (other in entries) {
        if (other === entry) {
            return null
        }
        val shared = other.source.tags.filter { it in tags }.toSet()
        if (shared.isNotEmpty()) {
            return ActionBlocker(other, shared)
        }
    }
    return null
}

/** A step's transitions after the pending ones, with no outcome (it went ahead). */
fun outcomeOf(transitions: List<TaskActionTransition>, pending: List<TaskActionTransition>): TaskActionStepResult =
    TaskActionStepResult(pending + transitions, null)

/**
 * A preview without its display text: counts and the confirm flag stay, so two requests for one
 * task compare equal across a rename (ListFactory.withBlankName does the same for its names).
 */
fun previewKey(preview: TaskActionPreview): TaskActionPreview = when (preview) {
    NoPreview -> preview
    is DeletionPreview -> preview.copy(title = "")
    is ItemsPreview -> preview.copy(title = "")
}

/**
 * A request joined the attempt of [existingActionId]. When that attempt still waits for its
 * confirmation under the same id, the confirmation is asked for again, so the group's listeners
 * (the new one among them) can answer it. Called under the store's lock.
 */
fun TaskActionCoordinator.joinExisting(actionId: String, existingActionId: String): List<TaskActionTransition> {
    val entry = store.actions["action:$existingActionId"] ?: return emptyList()
    val confirmation = entry.confirmation
    if (actionId == existingActionId && entry.state == ClaimState.AwaitingConfirmation && confirmation != null) {
        return listOf(ConfirmationRequested(confirmation))
    }
    return emptyList()
}

/** The coordinator's persistence port: the applier that checks and writes a change. */
class ActionResultOptions(@JvmField val gateway: ChangeApplier)

/** Only an answer for this very change counts. */
fun isAccepted(response: AppliedChange, request: ChangeRequest): Boolean =
    response.operationId == request.operationId && response.owner == request.owner &&
        response.kind == request.kind && response.targetId == request.targetId
