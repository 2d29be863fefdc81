package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * The session driver's launched jobs: kind 21 waits out a debounce, kind 20 runs the state
 * machine's work.
 */
class SuspendBlock private constructor(
    private val kind: Int,
    private val effect: Any?,
    private val driver: SessionDriver,
    private val work: ElapsedTimeSource?,
) : suspend (CoroutineScope) -> Unit {
    constructor(effect: ScheduleDebounce, driver: SessionDriver, completion: Continuation<*>?, kind: Int) :
        this(kind, effect, driver, null)

    constructor(origin: SyncDiagnosticOrigin, driver: SessionDriver, work: ElapsedTimeSource, completion: Continuation<*>?, kind: Int) :
        this(kind, origin, driver, work)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            21 -> {
                val debounce = effect as ScheduleDebounce
                // The debounce waits a fixed 5000 ms; ScheduleDebounce carries only the generations.
                delay(5000L)
                driver.dispatchEffects(driver.issueCommand(DebounceElapsed(
                    debounce.ownerToken, debounce.activationGeneration, debounce.debounceGeneration)))
            }
            else -> runSync(driver, work as ExecuteSyncCommand)
        }
    }
}

/** The session driver's command jobs: kind 27 runs a planned retry after its delay, kind 28 runs a sync command. */
class TaskBlock(
    private val effect: Any,
    private val driver: SessionDriver,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            27 -> {
                val retry = effect as ValidCheck
                delay(retry.delayMs)
                driver.dispatchEffects(driver.issueCommand(RetryCommandKind(
                    retry.ownerToken, retry.activationGeneration, retry.generation)))
            }
            else -> runSync(driver, effect as ExecuteSyncCommand)
        }
    }
}

/** Runs one sync for the command's identity and reports how it ended to the state machine. */
private suspend fun runSync(driver: SessionDriver, command: ExecuteSyncCommand) {
    val identity = (command as IdentityScopedWork).identity!!
    // A run dropped for an older identity holds the sync lock until its cancellation ends: this run waits for it, as
    // the cycle would answer AlreadyRunning, for which no retry is planned.
    synchronized(driver.lock) { driver.workJobs.filterKeys { it < command.workGeneration }.values.toList() }.joinAll()
    val outcome = try {
        driver.executor.runTracedRequest(identity) as SyncOutcome? ?: SyncOutcome.Success.INSTANCE
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        SyncDiagnostics.logEvent("driver.work_failed", ObjectPair("errorClass", e.javaClass.name))
        Failure(e.message, 0L)
    }
    driver.dispatchEffects(driver.issueCommand(SyncCompletedEvent(
        command.ownerToken, command.activationGeneration, command.workGeneration,
        identity, driver.currentIdentity(), outcome)))
}

/** Completion handler of a command job (kind 5) or a retry job (kind 6): drops the finished jobs. */
class EntryJobHandler(
    private val driver: SessionDriver,
    effect: Any,
    job: kotlinx.coroutines.Job,
    kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(driver.lock) { driver.pruneFinishedJobs() }
    }
}

/** The retry callback (kind 22) that store changes and connectivity call: tells the state machine of the change. */
class BoundCallback(
    private val driver: SessionDriver,
    kind: Int,
    private val effect: ScheduleRetry,
) : () -> Unit {
    override fun invoke() {
        driver.dispatchEffects(driver.issueCommand(LocalChangeCommand(effect.ownerToken, effect.activationGeneration)))
    }
}
