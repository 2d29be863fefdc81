/*
 * Drives one participant of a session state machine: each command goes to repository.handle, is
 * logged with a diagnostic origin, and the accepted result's effects become coroutine jobs, retry
 * callbacks or follow-up commands. All jobs run in a SupervisorJob child of the parent scope and
 * are tracked in maps keyed by generation or timestamp, all guarded by lock. While quiescing is
 * set, no new retry callback or job is started. Activation may pass through an optional admission
 * gate. shutdown and quiesce both cancel every tracked job, and quiesce repeats until isIdle
 * reports nothing left.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import java.util.UUID

class SessionDriver(
    parentScope: CoroutineScope,
    private val repository: SessionStateMachine,
    private val identityProvider: ListenerGroup,
    val executor: SyncCoordinator,
    val sessionSource: SessionProvider,
    private val admissionGate: SessionMonitor?
) {

    /**
     * Random per instance; comparing it with state.activeDriverId tells whether this driver owns
     * the active session.
     */
    private val driverId = UUID.randomUUID().toString()

    /**
     * Child of the parent's Job, so cancelling the parent cancels every job here, while one
     * failing child does not cancel its siblings.
     */
    private val dispatcher  = SupervisorJob(parentScope.coroutineContext[Job])
    private val scope = CoroutineScope(parentScope.coroutineContext + dispatcher)

    /**
     * Guards the job maps, retryJob, reconcileJob, retryScheduled and quiescing.
     */
    @JvmField val lock= Any()

    /**
     * Keyed by workGeneration (commandJobs), generation (retryJobs) and work timestamp (workJobs);
     * a later launch with the same key replaces the entry without cancelling the earlier job.
     */
    private val commandJobs = LinkedHashMap<Long, Job>()
    private val retryJobs   = LinkedHashMap<Long, Job>()
    @JvmField val workJobs    = LinkedHashMap<Long, Job>()

    @JvmField var retryJob: Job? = null
    @JvmField var reconcileJob: Job? = null
    /**
     * True while identityProvider holds a retry callback set here, so that shutdown and quiesce
     * know to clear it.
     */
    private var retryScheduled = false
    var quiescing          = false
    @JvmField var activated          = false

    init {
        // Joins the gate's listeners under the gate's lock; if the gate is already running, this
        // driver starts out quiescing.
        admissionGate?.let { g -> synchronized(g.lock) {
            if (g.running) {
                synchronized(lock) { quiescing = true }
            }
            g.listeners.add(this@SessionDriver)
        } }
        dispatcher.invokeOnCompletion(BlockDispatcher(0, this) as (Throwable?) -> Unit)
        launchReconciler()
    }

    private val state = repository.state

    // ─── Activation ───────────────────────────────────────────────────────────

    fun activateAdmitted() {
        // Nothing is activated once quiescing.
        if (synchronized(lock) { quiescing }) return
        val transition = issueCommand(OwnerActivation(driverId))
        // If dispatching the activation's effects throws, a RetryCommand for the new activation
        // generation is issued and dispatched before the exception is rethrown.
        try {
            dispatchEffects(transition)
        } catch (e: Exception) {
            dispatchEffects(issueCommand(RetryCommand(driverId, transition.value.state.activationGeneration)))
            throw e
        }
        // After activation, the current identity (null for visitors) is reported so the machine
        // starts from it.
        val identity = currentIdentity()
        handleIdentityChange(identity)
    }

    fun activateWhenAdmitted() {
        val gate = admissionGate
        if (gate != null) {
            val activate = ::activateAdmitted
            // Activation runs while holding gate.lock, so the three gate conditions cannot change
            // before it completes.
            synchronized(gate.lock) {
                if (!gate.running &&
                    gate.activeId == null &&
                    gate.listeners.contains(this)) {
                    activate()
                }
            }
        } else {
            activateAdmitted()
        }
    }

    fun reactivateIfRequested() {
        // Reactivates only when activated is set and the driver is not quiescing.
        val shouldActivate = synchronized(lock) { activated && !quiescing }
        if (shouldActivate) activateWhenAdmitted()
    }

    fun shutdown() {
        // Set first so the effects of the shutdown command and of reconcileIdentity cannot launch
        // new jobs or set a retry callback.
        synchronized(lock) { quiescing = true }
        if (repository.state.value.activeDriverId == driverId) {
            dispatchEffects(issueCommand(ShutdownCommand(driverId)))
        }
        reconcileIdentity()
        val retryPresent: Boolean
        val jobs: List<Job>
        // Jobs and the retry flag are read under the lock, but the jobs are cancelled outside it.
        synchronized(lock) {
            jobs = collectAllJobs()
            retryPresent = retryScheduled
        }
        jobs.forEach { it.cancel() }
        if (retryPresent) {
            identityProvider.setRetry(null)
            synchronized(lock) { retryScheduled = false }
            synchronized(lock) { }
        }
    }

    // ─── Identity reconciliation ──────────────────────────────────────────────

    fun launchReconciler() {
        val job = synchronized(lock) {
            // Returns without launching when quiescing or when a reconcile job is still active, so
            // at most one runs.
            if (quiescing || reconcileJob?.isActive == true) return
            // Started lazily so reconcileJob is recorded and its completion handler attached
            // before the body can run.
            scope.launch(
                start = CoroutineStart.LAZY,
                block = ScheduleCheckContinuation(this, null, 0) as suspend CoroutineScope.() -> Unit
            )
        .also { reconcileJob = it } }
        job.invokeOnCompletion(JobCleanupHandler(this, job, 0) as (Throwable?) -> Unit)
        job.start()
    }

    fun reconcileIdentity() {
        val s = state.value
        // Only the owning driver of an active session sends a RetryCommand, tagged with the
        // current activation generation.
        if (s.activeDriverId == driverId && s.active)
            dispatchEffects(issueCommand(RetryCommand(driverId, s.activationGeneration)))
    }

    fun handleIdentityChange(identity: SessionIdentity?) {
        val s = repository.state.value
        // Ignored unless this driver owns the active session; the event carries the activation
        // generation read here.
        if (s.activeDriverId == driverId && s.active)
            dispatchEffects(issueCommand(
                SessionIdentityChangedEvent(
                    s.activationGeneration, identity, driverId
                )
            ))
    }

    // ─── Identity ─────────────────────────────────────────────────────────────

    // Visitor sessions count as having no identity.
    fun currentIdentity(): SessionIdentity? =
        sessionSource.currentIdentity()?.takeIf { it.userId != "VISITOR" }

    // ─── Command issuance and effect dispatch ─────────────────────────────────

    fun issueCommand(command: DebounceToken): DriverDiagnosticTransition {
        val result   = repository.handle(command)
        // Maps the command type to a trigger label for diagnostics, e.g. OwnerActivation gives
        // "foreground_activation"; other types fall back to their class name.
        val trigger = when (command) {
            is OwnerActivation    -> "foreground_activation"
            is PeriodicCommand      -> "periodic"
            is DebounceElapsed      -> "dao_debounce"
            is RetryCommandKind -> "scheduled_retry"
            is SessionIdentityChangedEvent -> "identity_changed"
            else                    -> command::class.java.simpleName
        }
        val tracedId = SyncDiagnostics.normalizeName(driverId)
        // Generations are taken from the state after handling, so they reflect what the command
        // changed.
        val origin   = SyncDiagnosticOrigin(result.state.activationGeneration, result.state.workGeneration, trigger, tracedId)
        SyncDiagnostics.logEvent("driver.command",
            ObjectPair("command",      command::class.java.simpleName),
            ObjectPair("accepted",     result.accepted),
            ObjectPair("driverId",     tracedId),
            ObjectPair("activationGeneration", result.state.activationGeneration),
            ObjectPair("workGeneration",       result.state.workGeneration))
        // Returned even when not accepted; dispatchEffects then ignores it.
        return DriverDiagnosticTransition(result, origin)
    }

    fun dispatchEffects(transition: DriverDiagnosticTransition) {
        val result = transition.value
        // A rejected command applies no effects and starts no work.
        if (!result.accepted) return

        // Effects are applied in list order, and work (if any) is started only after all of them.
        for (effect in result.effects) {
            if (effect is ValidCheck) {
                SyncDiagnostics.logEvent("driver.retry_scheduled",
                    ObjectPair("delayMs",             effect.delayMs),
                    ObjectPair("lastOutcome",         result.state.lastRun?.outcome?.javaClass?.simpleName),
                    ObjectPair("driverId",            transition.origin.driver),
                    ObjectPair("activationGeneration", effect.activationGeneration),
                    ObjectPair("generation",           effect.generation))
            }
            when (effect) {

                is ScheduleRetry -> synchronized(lock) {
                    // return@synchronized leaves only the lock block; the loop moves on to the
                    // next effect.
                    if (quiescing) return@synchronized
                    identityProvider.setRetry(BoundCallback(this, 22, effect))
                    retryScheduled = true
                }

                is CancelRetry -> synchronized(lock) {
                    identityProvider.setRetry(null)
                    retryScheduled = false
                }

                is ScheduleDebounce -> {
                    // Any earlier debounce job is cancelled first, so retryJob tracks at most one.
                    synchronized(lock) { retryJob }?.cancel()
                    val job = synchronized(lock) {
                        if (quiescing) return@synchronized null
                        scope.launch(
                            start = CoroutineStart.LAZY,
                            block = SuspendBlock(effect, this, null, 21)
                        )
                    .also { retryJob = it } } ?: continue
                    job.invokeOnCompletion(JobCleanupHandler(this, job, 1) as (Throwable?) -> Unit)
                    job.start()
                }

                is CancelDebounce ->
                    synchronized(lock) { retryJob }?.cancel()

                is ExecuteSyncCommand -> {
                    // Command jobs are keyed by workGeneration so CancelCommand can find them.
                    val job = synchronized(lock) {
                        if (quiescing) return@synchronized null
                        scope.launch(
                            start = CoroutineStart.LAZY,
                            block = TaskBlock(effect, this, null, 28)
                        )
                    .also { commandJobs[effect.workGeneration] = it } } ?: continue
                    job.invokeOnCompletion(EntryJobHandler(this, effect, job, 5))
                    job.start()
                }

                is CancelCommand ->
                    cancelCommand(effect.workGeneration)

                is ValidCheck -> {
                    // A retry starts only if the identity is unchanged since the check was
                    // scheduled; otherwise the new identity is reported instead.
                    val current = currentIdentity()
                    if (current == effect.identity) startRetry(effect)
                    else handleIdentityChange(current)
                }

                is CancelRetryCommand ->
                    cancelRetry(effect.generation)

                is CancelWorkRequest ->
                    cancelWork(effect.workGeneration)
            }
        }

        val work = result.work
        if (work != null) {
            val origin = transition.origin
            // The work's elapsed time fills the activation slot and its timestamp the work slot of
            // the origin, while trigger and driver come from the command.
            startWork(
                work,
                SyncDiagnosticOrigin(
                    work.getElapsedTime(),
                    work.getTimestamp(),
                    origin.trigger,
                    origin.driver
                )
            )
        }
    }

    // ─── Job management ───────────────────────────────────────────────────────

    suspend fun quiesce() {
        // Repeats because children may still appear while the previous batch is being joined; the
        // loop ends only when isIdle sees no retry callback and no children.
        do {
            val children: List<Job> = synchronized(lock) {
                if (retryScheduled) {
                    identityProvider.setRetry(null)
                    retryScheduled = false
                }
                // distinct() drops jobs that are both tracked in a map and listed among the
                // supervisor's children.
                buildList {
                    retryJob?.let { add(it)   }
                    addAll(commandJobs.values)
                    addAll(retryJobs.values)
                    addAll(workJobs.values)
                    addAll(dispatcher.children)
                }.distinct()
            }
            children.forEach { it.cancel() }
            children.joinAll()
        } while (!isIdle())
    }

    /**
     * Caller must hold lock; a job can appear twice, which is harmless since cancelling is
     * idempotent.
     */
    private fun collectAllJobs(): List<Job> = buildList {
        retryJob?.let { add(it) }
        addAll(commandJobs.values)
        addAll(retryJobs.values)
        addAll(workJobs.values)
        addAll(dispatcher.children)
    }

    /**
     * Every launched job is a child of dispatcher, so an empty child list means none is running,
     * whatever the maps still hold.
     */
    fun isIdle(): Boolean = synchronized(lock) {
        pruneFinishedJobs()
        !retryScheduled && dispatcher.children.none()
    }

    /**
     * Caller must hold lock; cancel* does not remove entries, so finished jobs are dropped here.
     */
    fun pruneFinishedJobs() {
        retryJob?.takeIf { it.isCompleted }?.let { retryJob = null }
        commandJobs.entries.removeAll { it.value.isCompleted }
        retryJobs.entries.removeAll   { it.value.isCompleted }
        workJobs.entries.removeAll    { it.value.isCompleted }
        reconcileJob?.takeIf { it.isCompleted }?.let { reconcileJob = null }
    }

    // ─── Work lifecycle ───────────────────────────────────────────────────────

    fun startRetry(effect: ValidCheck) {
        // Retry jobs are keyed by the check's generation for CancelRetryCommand.
        val j = synchronized(lock) {
            if (quiescing) return@synchronized null
                scope.launch(
                    start = CoroutineStart.LAZY,
                    block = TaskBlock(effect, this, null, 27)
                )
                    .also { retryJobs[effect.generation] = it }
        } ?: return
        j.invokeOnCompletion(EntryJobHandler(this, effect, j, 6))
        j.start()
    }

    fun startWork(work: ElapsedTimeSource, origin: SyncDiagnosticOrigin) {
        SyncDiagnostics.logEvent("driver.work_created",
            ObjectPair("kind",             work::class.java.simpleName),
            ObjectPair("trigger",          origin.trigger),
            ObjectPair("driverId",         origin.driver),
            ObjectPair("activationGeneration",    origin.activation),
            ObjectPair("workGeneration",          origin.work))
        // Identity-scoped work is skipped if the identity changed since it was created, and the
        // new identity is fed back to the machine.
        if (work is IdentityScopedWork) {
            val current = currentIdentity()
            if (current != work.identity) {
                SyncDiagnostics.logEvent("driver.work_skipped",
                    ObjectPair("reason",           "identity_mismatch"),
                    ObjectPair("driverId",         origin.driver),
                    ObjectPair("workGeneration",   origin.work))
                handleIdentityChange(current)
                return
            }
        }
        val job = synchronized(lock) {
            if (quiescing) {
                SyncDiagnostics.logEvent("driver.work_skipped",
                    ObjectPair("reason",         "quiescing"),
                    ObjectPair("driverId",       origin.driver),
                    ObjectPair("workGeneration", origin.work))
                return@synchronized null
            }
            scope.launch(
                start = CoroutineStart.LAZY,
                block = SuspendBlock(origin, this, work, null, 20)
            )
            .also { workJobs[work.getTimestamp()] = it }
        } ?: return
        job.invokeOnCompletion(TaskLoaderLambda(origin, this, work, job, 1) as (Throwable?) -> Unit)
        job.start()
    }

    // ─── Cancel ───────────────────────────────────────────────────────────────

    fun cancelRetry(id: Long) {
        // The job is looked up under the lock and cancelled outside it; an unknown id is a no-op.
        synchronized(lock) { retryJobs[id] }?.cancel()
    }

    fun cancelCommand(id: Long) {
        synchronized(lock) { commandJobs[id] }?.cancel()
    }

    fun cancelWork(id: Long) {
        synchronized(lock) { workJobs[id] }?.cancel()
    }
}
