package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * TaskActionCoordinator's registry: the listener group of each action id and the reservations by
 * key, both under [lock].
 */
class TaskActionRegistry {
    @JvmField val lock = Any()
    @JvmField val listeners = LinkedHashMap<String, TaskActionListenerGroup>()
    @JvmField val reservations = LinkedHashMap<String, ReservationRecord>()

    /** Removes and returns the group of [actionId] while [token] is the one bound to it. */
    fun releaseListener(actionId: String, token: String?): TaskActionListenerGroup? = synchronized(lock) {
        val group = listeners[actionId]
        if (group != null && group.token == token) {
            listeners.remove(actionId)
            group
        } else {
            null
        }
    }

    /**
     * An action ended: its group is released, and when the outcome turned it down each listener
     * that still wants results hears it. As in TaskActionCoordinator.confirmAction, a stale owner
     * or process is not told: advancing the authority drops those listeners.
     */
    fun publish(target: Any?, event: Any?) {
        val group = synchronized(lock) { listeners.remove(target) } ?: return
        val outcome = event as? ActionOutcome ?: return
        if (outcome == ActionOutcome.Applied || outcome == ActionOutcome.AlreadySatisfied ||
            outcome == ActionOutcome.StaleOwner || outcome == ActionOutcome.StaleProcess
        ) {
            return
        }
        for (listener in group.listeners) {
            try {
                if (listener.client.check()) {
                    listener.client.onRejected(ActionRejection(listener.requestId, target as String, outcome, false))
                }
            } catch (e: Throwable) {
                // A failing listener must not keep the others from being told.
            }
        }
    }
}

/** One caller of an action: the request it made and where results go. */
class TaskActionListener(@JvmField val requestId: String, @JvmField val client: VersionGuard)

/** The callers of one action's intent; token is bound once a confirmation or claim is made. */
class TaskActionListenerGroup(
    @JvmField val intent: IntentWrapper,
    @JvmField val mode: DoneMode?,
    @JvmField val listeners: ArrayList<TaskActionListener>
) {
    @JvmField var token: String? = null
}

/** A reservation under its identity, its state and revision, and the waiter to complete. */
class ReservationRecord(
    @JvmField val identity: ReservationIdentity,
    @JvmField val waiter: CompletableDeferred<Any?>
) {
    @JvmField var state: ReservationState = ReservationWaiting
    @JvmField var revision: Long = 0L
}

/** The session owner and process epoch the coordinator acts under, handed to its session sink. */
data class ActiveActionSession(val owner: SessionIdentity, val processEpoch: String)

/** Hears the session the task actions currently run under (null when there is none). */
interface SessionSink {
    fun update(session: ActiveActionSession?)
}

/** startAction's answer when the action was taken in. */
data class StartAccepted(val actionId: String)

/**
 * The coordinator's runtime view: its registry ([stateHolder]) and the checks whether an intent,
 * and one of its callers, still belong to the current session.
 */
class TaskActionRuntime(
    scope: CoroutineScope,
    store: SuspendingMutexGuard,
    @JvmField val stateHolder: TaskActionRegistry,
    startSession: SessionSink,
    currentAuthority: () -> TaskActionAuthority,
    isCurrent: (IntentWrapper) -> Boolean,
    @JvmField val isCurrentWithClient: (IntentWrapper, VersionGuard) -> Boolean,
    clock: Any?
)
