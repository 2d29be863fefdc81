package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

// Commands SessionDriver hands to its SessionStateMachine, beside OwnerActivation, DebounceElapsed,
// SessionIdentityChangedEvent and SyncCompletedEvent.

/** Asks for a sync run again for the activation (the app left the foreground, or activating failed). */
data class RetryCommand(val ownerToken: String, val activationGeneration: Long) : DebounceToken

/** The driver shuts down for good. */
data class ShutdownCommand(val ownerToken: String) : DebounceToken

/** A periodic sync is due. */
data class PeriodicCommand(val ownerToken: String, val activationGeneration: Long) : DebounceToken

/** A retry planned by [ValidCheck] is due. */
data class RetryCommandKind(val ownerToken: String, val activationGeneration: Long, val generation: Long) : DebounceToken

/** A store changed or the network came back while the retry callback of [ScheduleRetry] was set. */
data class LocalChangeCommand(val ownerToken: String, val activationGeneration: Long) : DebounceToken

// Effects the state machine hands back, beside ScheduleDebounce, CancelDebounce and CancelWorkRequest.

/** Sets the callback that store changes and connectivity call (SessionDriver's ListenerGroup). */
data class ScheduleRetry(val ownerToken: String, val activationGeneration: Long) : WorkKey

/** Clears that callback. */
object CancelRetry : WorkKey

/** Plans a retry after [delayMs], for [identity] only. */
data class ValidCheck(
    val ownerToken: String,
    val activationGeneration: Long,
    val generation: Long,
    val delayMs: Long,
    val identity: SessionIdentity?,
) : WorkKey

/** Cancels the planned retry of that generation. */
data class CancelRetryCommand(val generation: Long) : WorkKey

/** Cancels the sync command of that work generation. */
data class CancelCommand(val ownerToken: String, val workGeneration: Long) : WorkKey
