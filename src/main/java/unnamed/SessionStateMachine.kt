package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The session driver's state machine: one driver is active at a time; store changes are debounced
 * into a sync run, one run at a time for the current identity; a run that ends with a wait plans a
 * retry. Commands that name an old driver or generation are refused.
 */
class SessionStateMachine {

    private val mutableState = MutableStateFlow(DriverState())
    val state: StateFlow<DriverState> = mutableState

    @Synchronized
    fun handle(command: DebounceToken): DriverValue {
        val s = mutableState.value
        val value = when (command) {
            is OwnerActivation -> {
                // Coming back to the foreground syncs again under the same activation.
                if (s.active && s.activeDriverId == command.ownerToken) {
                    runWork(s, emptyList())
                } else {
                    val gen = s.activationGeneration + 1
                    val next = s.copy(activeDriverId = command.ownerToken, active = true, activationGeneration = gen)
                    runWork(next, listOf(ScheduleRetry(command.ownerToken, gen)))
                }
            }
            is SessionIdentityChangedEvent -> {
                if (!isCurrent(s, command.ownerToken, command.activationGeneration)) return DriverValue(false, s)
                if (command.identity == s.identity) return DriverValue(true, s)
                // Work planned for the old identity is dropped.
                val effects = stopEffects(s, command.ownerToken, false)
                val next = s.copy(identity = command.identity, running = false, rerun = false)
                runWork(next, effects)
            }
            is RetryCommand -> {
                if (!isCurrent(s, command.ownerToken, command.activationGeneration)) return DriverValue(false, s)
                runWork(s, emptyList())
            }
            is ShutdownCommand -> {
                if (s.activeDriverId != command.ownerToken) return DriverValue(false, s)
                val next = s.copy(activeDriverId = null, active = false, running = false, rerun = false)
                DriverValue(true, next, stopEffects(s, command.ownerToken, true))
            }
            is LocalChangeCommand -> {
                if (!isCurrent(s, command.ownerToken, command.activationGeneration)) return DriverValue(false, s)
                val gen = s.debounceGeneration + 1
                DriverValue(true, s.copy(debounceGeneration = gen),
                    listOf(ScheduleDebounce(command.ownerToken, s.activationGeneration, gen)))
            }
            is DebounceElapsed -> {
                if (!isCurrent(s, command.ownerToken, command.activationGeneration) ||
                    command.debounceGeneration != s.debounceGeneration) return DriverValue(false, s)
                runWork(s, emptyList())
            }
            is PeriodicCommand -> {
                if (!isCurrent(s, command.ownerToken, command.activationGeneration)) return DriverValue(false, s)
                runWork(s, emptyList())
            }
            is RetryCommandKind -> {
                if (!isCurrent(s, command.ownerToken, command.activationGeneration) ||
                    command.generation != s.retryGeneration) return DriverValue(false, s)
                runWork(s, emptyList())
            }
            is SyncCompletedEvent -> {
                // Only the run in flight may report; a dropped run's report is refused.
                if (!s.running || command.workGeneration != s.workGeneration) return DriverValue(false, s)
                val done = s.copy(running = false, rerun = false, lastRun = LastRun(command.workGeneration, command.outcome))
                val delayMs = retryDelay(command.outcome)
                when {
                    s.rerun -> runWork(done, emptyList())
                    !isCurrent(done, command.ownerToken, command.activationGeneration) -> DriverValue(true, done)
                    delayMs == null -> DriverValue(true, done)
                    else -> {
                        val gen = done.retryGeneration + 1
                        DriverValue(true, done.copy(retryGeneration = gen),
                            listOf(ValidCheck(command.ownerToken, done.activationGeneration, gen, delayMs, command.identity)))
                    }
                }
            }
            else -> DriverValue(false, s)
        }
        mutableState.value = value.state
        return value
    }

    private fun isCurrent(s: DriverState, ownerToken: String, activationGeneration: Long): Boolean =
        s.active && s.activeDriverId == ownerToken && s.activationGeneration == activationGeneration

    /** Starts a run for the state's identity, or asks for one after the run in flight. */
    private fun runWork(s: DriverState, effects: List<WorkKey>): DriverValue {
        val identity = s.identity ?: return DriverValue(true, s, effects)
        if (s.running) return DriverValue(true, s.copy(rerun = true), effects)
        val gen = s.workGeneration + 1
        val work = ExecuteSyncCommand(s.activeDriverId!!, s.activationGeneration, gen, identity)
        return DriverValue(true, s.copy(workGeneration = gen, running = true, rerun = false), effects, work)
    }

    /** Cancels the pending debounce, planned retry and run; on shutdown also clears the change callback. */
    private fun stopEffects(s: DriverState, ownerToken: String, clearCallback: Boolean): List<WorkKey> = buildList {
        if (clearCallback) add(CancelRetry)
        add(CancelDebounce(ownerToken, s.activationGeneration, s.debounceGeneration))
        add(CancelRetryCommand(s.retryGeneration))
        if (s.running) add(CancelWorkRequest(ownerToken, s.activationGeneration, s.workGeneration))
    }

    /** The wait a run asked for before the next one, if any. */
    private fun retryDelay(outcome: SyncOutcome): Long? = when (outcome) {
        is Failure -> outcome.retryAfterMillis
        is BudgetLimit -> outcome.retryMs
        is ReadPaused -> outcome.retryMs
        is SyncOutcome.Partial -> outcome.retryMs
        else -> null
    }?.takeIf { it > 0L }
}
