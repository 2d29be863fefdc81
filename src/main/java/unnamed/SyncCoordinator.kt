/*
 * Runs one account's sync cycle: it chooses what to read (a pending manual repair, due
 * maintenance, or an ordinary incremental read) under per-purpose read budgets, fetches and
 * applies remote changes, uploads local changes after ordinary reads, and publishes a status
 * summary through a StateFlow. Control enters at runTracedRequest or runReadCycle, which takes a
 * non-blocking mutex and then calls runReadUnit (a three-minute limit), drainPending,
 * pickNextRead, reserve, fetchAndApplyChanges and then uploadPending. Store work runs through
 * withOwner, which stops stale-owner work by throwing ReadAbortedException. The mutable fields
 * (fairness counter, last selection and outcome, cooldown and log-throttle maps, status flow)
 * persist across calls on the same instance.
 */
package unnamed

import android.os.SystemClock
import com.fenlania.relax.data.network.SyncApiPort
import com.fenlania.relax.data.network.SyncDownloadCapacityException
import com.fenlania.relax.data.network.SyncNetworkAdapter
import com.fenlania.relax.domain.port.session.SessionIdentity

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 同步协调器。
 *
 * 负责远端读取的选择与执行、读取后的上传、手动修复请求以及同步状态汇总。
 */
class SyncCoordinator(
    api: SyncNetworkAdapter,
    val store: LocalStore,
    val clock: ActionExecutor,
    val localStore: PendingSyncResourceDao,
    val handlers: List<SyncEntityRepository<*>>,
    val settings: suspend (suspend () -> Any?) -> Any?,
    val sessionGate: CachedSourceHolder,
    val clientBackend: MutationGateway,
    val serverApi: SessionCoordinator,
    val retryPolicy: SessionFetcher,
    val gateCheck: () -> Unit,
    val hostAllowed: () -> Boolean,
    val gateProbe: suspend (SessionIdentity) -> Boolean
) {

    /**
     * Keeps the constructor's adapter under the SyncApiPort type; the uploader and both fetch
     * paths call the remote through this property.
     */
    val api: SyncApiPort = api
    val ownerTracker = DelegatingHandler(26)
    val ownerNotifier: () -> Any? = DefaultOwnerNotifier
    /**
     * Draws values in [0, 1) and is passed only to the uploader through UploadDeps.
     */
    val jitter: () -> Double = Random.Default::nextDouble
    /**
     * Shared by the read budget and the uploader's store port, and used directly for the fallback
     * delay whenever a failure isn't charged to the read budget.
     */
    @JvmField val budgetClock = BudgetClock()
    /**
     * Wall-clock time, compared against stored timestamps such as requestedAtMillis and
     * observedAtMillis.
     */
    val nowMillis: () -> Long = System::currentTimeMillis
    /**
     * Monotonic time, used for in-process intervals: the cooldown start points and the 60-second
     * log-throttle window.
     */
    @JvmField val elapsedMillis: () -> Long = SystemClock::elapsedRealtime
    /** Told each stage a read reaches, after the tracker's stage callback (CoroutineBody 11) logs it; nothing hands one in. */
    @JvmField val stageListener: (ReadStage) -> Unit = {}
    val uploadProbe: (Any?) -> Any? = MultiCaseMapper(26)
    /**
     * associateBy keeps the last handler for a repeated userId; countBlockedRepairs looks handlers
     * up here by a repair item's type.
     */
    val handlersByName = handlers.associateBy { it.userId }
    /**
     * Only ever tryLock'd in runReadCycle, so a second concurrent cycle gets AlreadyRunning at
     * once instead of suspending; the finally block there unlocks it.
     */
    val uploadGuard = Mutex()
    val readCoordinator = RemoteReadApplier(localStore, handlersByName, ownerTracker, ownerNotifier, clock, settings, retryPolicy)
    val readState = ReadBudget(serverApi, settings, budgetClock, nowMillis, elapsedMillis)
    /**
     * The uploader gets withOwner as a lambda, so its store work faces the same owner/epoch check
     * as the reads.
     */
    internal val uploader = SyncUploader(
        this.api,
        SyncStorePort(store, handlersByName, retryPolicy, settings, nowMillis, budgetClock),
        SyncProgressPort(clock),
        handlersByName,
        UploadDeps(retryPolicy, nowMillis, elapsedMillis, jitter),
        { identity: SessionIdentity, block: suspend () -> Unit -> withOwner(identity, block) }
    )
    /**
     * Null means no summary; it is cleared when a refresh for the published identity fails, and
     * its phase is nulled when a cycle ends.
     */
    val statusFlow = MutableStateFlow<SyncStatusSummary?>(null)

    /**
     * 同步状态输出。
     */
    val statusSink: StateFlow<SyncStatusSummary?> = statusFlow
    /**
     * Owner id -> (runId, (remaining ms when first seen, elapsedRealtime at that moment)); entries
     * are replaced when the runId changes but never removed here.
     */
    val cooldowns = LinkedHashMap<String, Pair<String?, Pair<Long, Long>>>()
    /**
     * Set in drainPending once a reservation succeeds and cleared in runReadCycle's finally, so
     * buildStatus only reports an active purpose while a cycle is applying.
     */
    var lastSelection: Pair<SessionIdentity, BudgetType>? = null
    /**
     * Counts ordinary reads since another purpose last ran, capped at 4; starting at 4 lets a
     * ready repair or maintenance read go first.
     */
    var fairnessUnits = 4
    /**
     * Written only when runReadCycle returns normally; buildStatus reads a ReadPaused here for its
     * unresolved count.
     */
    var lastOutcome: Pair<SessionIdentity, SyncOutcome?>? = null
    /**
     * Log-throttle key -> (window start in elapsed ms, failures suppressed in that window); capped
     * at 32 entries by refreshStatus.
     */
    val failureCounts = LinkedHashMap<String, Pair<Long, Int>>()

    /**
     * 选择下一次读取：手动修复、维护或普通读取；都需要等待时返回最早结束的等待。
     */
    suspend fun pickNextRead(identity: SessionIdentity): ReadSelection {
        val ownerId = identity.userId
        // A finished run (completedAtMillis set) is ignored, so only an open repair competes.
        val request = retryPolicy.findManualRepair(ownerId)?.takeIf { it.completedAtMillis == null }
        // Earliest dueAt among maintenance entries, or null when there are none.
        val maintenanceDue = readCoordinator.findById(ownerId).minOfOrNull { it.dueAt }
        // Sorted ascending by requestedAt, so when several candidates have no wait, the one with
        // the smallest requestedAt is picked.
        val candidates = listOfNotNull(
            request?.let { ReadChoice(BudgetType.ManualRepair, it.runId, it.requestedAtMillis) },
            maintenanceDue?.let { ReadChoice(BudgetType.Maintenance, it, 2) }
        ).sortedWith(compareBy<ReadChoice> { it.requestedAt })
        // The ordinary wait is looked up once and used for both the fairness gate and the fallback
        // minimum.
        val ordinaryWait = readState.currentWait(ownerId, BudgetType.Ordinary, false)
        val waits = candidates.map { candidate ->
            candidate to readState.currentWait(ownerId, candidate.purpose, false)
        }
        // The first candidate, in sorted order, whose budget shows no wait.
        val ready = waits.firstOrNull { it.second == null }?.first
        // 普通读取已连续占用足够份额，或普通读取本身需等待时，才让出给其他目的
        if (ready != null && (fairnessUnits >= 4 || ordinaryWait != null)) {
            return ReadSelection(ready, null, 2)
        }
        // Example: fairnessUnits = 2, repair ready, ordinary free -> ordinary is chosen here; with
        // fairnessUnits = 4 the repair would have been returned above.
        if (ordinaryWait == null) {
            return ReadSelection(ReadChoice(BudgetType.Ordinary, 0L, 6), null, 2)
        }
        // Reached only when ordinary is waiting and no candidate is ready; e.g. ordinary 5000 ms
        // and repair 1200 ms returns the repair's 1200 ms wait.
        val soonest = (listOf(ordinaryWait) + waits.mapNotNull { it.second }).minBy { it.retryMs }
        return ReadSelection(null, soonest, 1)
    }

    /**
     * 执行一个读取单元：选择读取目的、预留读取、拉取并应用远端变更。
     *
     * 需要等待时返回等待信息；主机离线时返回 [HostOffline]。
     */
    suspend fun drainPending(identity: SessionIdentity, state: SlotReleaseTracker): Any? {
        // Runs before the host check, so the coordinator's pending work is drained even when the
        // host is offline.
        SyncTrace.span("pending_drain") { readCoordinator.drainPending(identity) }
        if (!hostAllowed()) {
            return SyncOutcome.Offline.INSTANCE
        }
        // Selection runs under the owner check, so a stale owner aborts before anything is
        // reserved.
        val selection = withOwner(identity) { pickNextRead(identity) }
        val waitHint = selection.waiting
        if (waitHint != null) {
            SyncTrace.event("read.waiting", *SyncTrace.waitFields(waitHint))
            return waitHint
        }
        // Every ReadSelection built by pickNextRead has either a choice or a wait, so with no wait
        // the choice is present.
        val decision = requireNotNull(selection.choice)
        // Stored before reserving, so recordReadFailure and uploadPending still know the purpose
        // if a later step throws.
        state.stage = decision
        val purpose = decision.purpose
        SyncTrace.event(
            "read.selected",
            "purpose" to purpose,
            "runId" to decision.runId?.let { SyncTrace.redactRunId(it) },
            "fairnessUnits" to fairnessUnits
        )
        // Reservation can still return a wait even though the pick saw none; then the cycle ends
        // with that wait and nothing is fetched.
        val wait = withOwner(identity) { readState.reserve(identity.userId, purpose) }
        if (wait != null) {
            SyncTrace.event("read.waiting", *SyncTrace.waitFields(wait))
            return wait
        }
        // From here a failure is charged to the read budget through computeRetryDelay; before this
        // point recordReadFailure uses the plain budgetClock delay.
        state.applying = true
        // Example: 3 ordinary reads -> 4, and 4 stays 4; any other purpose resets the count to 0,
        // so ordinary reads must refill it before the next yield.
        fairnessUnits = if (purpose == BudgetType.Ordinary) (fairnessUnits + 1).coerceAtMost(4) else 0
        lastSelection = identity to purpose
        refreshStatus(identity)
        // The gate is installed as a context element as well as passed in, which is how
        // pullSinceVersion finds it through coroutineContext[ReadProgress].
        state.pendingState = withContext(state.gate) { fetchAndApplyChanges(identity, state.stage, state.gate) }
        state.applying = false
        // Releasing the reservation and returning null tells runReadCycle to go on to
        // uploadPending.
        withOwner(identity) { readState.release(identity.userId, purpose) }
        return null
    }

    /**
     * 汇总当前同步状态：阶段、手动修复、待处理数量与等待信息。
     */
    suspend fun buildStatus(identity: SessionIdentity): SyncStatusSummary {
        val records = localStore.getRecords(identity.userId)
        val request = retryPolicy.findManualRepair(identity.userId)
        val budget = serverApi.findReadBudget(identity.userId)
        // A paused result counts only if it belongs to this same identity.
        val lastPaused = lastOutcome?.takeIf { it.first == identity }?.second as? ReadPaused
        val activePurpose = lastSelection?.takeIf { it.first == identity }?.second
        val wait = computeWaitHint(identity, request, budget)
        val trackedCount = records.count { it.state in TRACKED_STATES }
        // Precedence: offline first, then the active purpose, then a pending wait, else idle.
        val phase = when {
            !hostAllowed() -> SyncActivity.Offline
            activePurpose == BudgetType.ManualRepair -> SyncActivity.ManualRepair
            activePurpose == BudgetType.Maintenance -> SyncActivity.Maintenance
            activePurpose != null -> SyncActivity.Ordinary
            wait != null -> SyncActivity.Waiting
            else -> SyncActivity.Idle
        }
        // The reset time is the wall-clock observation time plus the window left at that moment.
        val budgetResetAt = budget?.let { it.observedAtMillis + it.remainingWindowMillis }
        val repair = request?.let {
            ManualRepairSummary(it.runId, it.requestedAtMillis, it.completedAtMillis, it.repairedCount, it.unresolvedCount)
        }
        // Sums each handler's entity count for this owner.
        var pending = 0
        for (handler in handlers) {
            pending += handler.countEntities(identity.userId)
        }
        val blocked = countBlockedRepairs(identity)
        // Takes the larger of the tracked-state records and the last paused read's unresolved
        // count.
        val tombstones = maxOf(trackedCount, lastPaused?.unresolved ?: 0)
        // Counts records that are neither awaiting local upload nor in a tracked state.
        val unsynced = records.count { it.state != "AWAITING_LOCAL_UPLOAD" && it.state !in TRACKED_STATES }
        return SyncStatusSummary(
            identity,
            phase,
            budgetResetAt,
            repair,
            pending,
            blocked,
            tombstones,
            unsynced,
            wait?.reason,
            wait?.retryMs,
            cooldownMillis(request)
        )
    }

    /**
     * 发起一次手动修复请求，并在结束后刷新同步状态。
     */
    suspend fun requestManualSync(identity: SessionIdentity): ManualRequestResult {
        SyncTrace.event("manual.request_started")
        // A probe that throws propagates out of checkGateOpen after being logged; only a false
        // result is mapped to Unavailable.
        if (!checkGateOpen(identity)) {
            SyncTrace.event("manual.request_unavailable", "reason" to "host_gate")
            return ManualRequestUnavailable
        }
        var reused = false
        var result: ManualRequestResult = ManualRequestUnavailable
        try {
            // Checking for an open run and creating one happen in one owner block; an open run is
            // returned as accepted with reused = true instead of requesting a new one.
            withOwner(identity) {
                val active = retryPolicy.findManualRepair(identity.userId)?.takeIf { it.completedAtMillis == null }
                reused = active != null
                result = active?.let { ManualRequestAccepted(it.runId) }
                    ?: retryPolicy.requestManualRepair(identity.userId)
            }
        } catch (cause: CancellationException) {
            SyncTrace.event("manual.request_cancelled")
            throw cause
        } catch (cause: Exception) {
            SyncTrace.failure("manual.request_unavailable", cause, "reason" to "storage_or_owner")
            return ManualRequestUnavailable
        }
        when (val outcome = result) {
            is ManualRequestAccepted -> {
                SyncTrace.event(
                    "manual.accepted",
                    "runId" to SyncTrace.redactRunId(outcome.runId),
                    "reused" to reused,
                    "durable" to true
                )
                try {
                    // Runs only for accepted requests; if it throws, the failure is logged and
                    // rethrown, so the status refresh below is skipped.
                    gateCheck()
                } catch (cause: Throwable) {
                    SyncTrace.failure("manual.notification_failed", cause)
                    throw cause
                }
            }
            is ManualRequestWaiting -> SyncTrace.event("manual.request_waiting", "retryMs" to outcome.retryMs)
            ManualRequestUnavailable -> SyncTrace.event("manual.request_unavailable", "reason" to "storage_or_owner")
        }
        // Waiting and unavailable outcomes also refresh the published status.
        refreshStatus(identity)
        return result
    }

    /**
     * 执行一次读取周期（读取单元，必要时随后上传）；已有周期在运行时返回 [ReadBusy]。
     */
    suspend fun runReadCycle(identity: SessionIdentity): SyncOutcome? {
        // Returns at once if the lock is held; no slot tracker is created and lastOutcome is left
        // unchanged.
        if (!uploadGuard.tryLock()) {
            return SyncOutcome.AlreadyRunning.INSTANCE
        }
        val state = SlotReleaseTracker(this)
        val outcome = try {
            try {
                // A non-null result from the read unit (offline or a wait) ends the cycle; only a
                // null result goes on to upload or pause.
                runReadUnit(identity, state) as SyncOutcome?
                    ?: uploadPending(identity, state) as SyncOutcome?
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: ReadAbortedException) {
                ReadAborted(cause.reason)
            } catch (cause: SyncDownloadCapacityException) {
                recordReadFailure(identity, state, OperationStage.Capacity, "kind=capacity")
            } catch (cause: SyncReadTimeoutException) {
                recordReadFailure(identity, state, OperationStage.Deadline, "kind=budget stage=read_unit")
            } catch (cause: SyncNetworkException) {
                val message = cause.message
                // Example: a message "kind=capacity ..." is classed as Capacity, "kind=http ..."
                // as Network; a null message counts as Network.
                val kind = if ((message ?: "").contains("kind=capacity")) {
                    OperationStage.Capacity
                } else {
                    OperationStage.Network
                }
                recordReadFailure(identity, state, kind, cause.message)
            } catch (cause: Exception) {
                SyncTrace.failure("read.exception", cause)
                recordReadFailure(identity, state, OperationStage.Apply, "kind=apply")
            }
        } finally {
            // Runs on every exit, cancellation included: clears the active selection, nulls the
            // phase only if the published summary is this identity's, reports slot release and
            // unlocks.
            lastSelection = null
            val current = statusFlow.value
            if (current != null && current.identity == identity) {
                statusFlow.value = current.copy(phase = null)
            }
            state.reportRelease()
            uploadGuard.unlock()
        }
        // Not reached when an exception escapes, so a cancelled cycle leaves the previous outcome
        // in place.
        lastOutcome = identity to outcome
        return outcome
    }

    /**
     * 以会话所有者身份执行 [block]；所有者或纪元已变化时抛出 [ReadAbortedException]。
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> withOwner(identity: SessionIdentity, block: suspend () -> T): T {
        var failure: Exception? = null
        // The block runs inside the gateway with a snapshot of owner id and epoch; its own
        // exception is captured so a RequestFailure can rethrow that exact cause.
        val result = clientBackend.submit(SessionOwnerEpochSnapshot(identity.userId, identity.epoch)) {
            try { block() } catch (cause: Exception) { failure = cause; throw cause }
        }
        return when (result) {
            is RequestSuccess -> result.value as T
            // A stale owner aborts the read with the OwnerEpoch reason, so stale-owner work stops;
            // a block that failed under the gateway throws its own cause.
            RequestPending -> throw ReadAbortedException(ReadAbortReason.OwnerEpoch)
            RequestFailure -> throw failure!!
        }
    }

    /**
     * 统计仍处于退避中、且本地版本已与修复条目一致的修复条目数量。
     */
    suspend fun countBlockedRepairs(identity: SessionIdentity): Int {
        // Each repair item is probed through the handler registered under its type; an item with
        // no handler or no entity is never counted.
        val items = retryPolicy.listRepairItems(identity.userId)
        return items.count { item ->
            val probe = handlersByName[item.type]?.loadEntityInfo(item.uuid)
            // 版本与修订一致，或条目允许不一致，才视为已落定
            val settled = (probe != null && probe.capturedClientVersion == item.capturedClientVersion &&
                probe.serverVersion == item.baseServerVersion) || item.earlyProbeUsed
            // Counts an item only if the entity belongs to this owner, has a captured client
            // version, is settled, and its backoff still has time left.
            probe != null && probe.userId == identity.userId && probe.capturedClientVersion != null && settled &&
                backoffRemaining(item.remainingMillis, item.observedAtMillis) > 0L
        }
    }

    /**
     * 拉取远端并应用到本地。
     *
     * 普通读取按本地游标增量拉取；其他目的从头拉取，且要求远端提供删除记录。
     */
    suspend fun fetchAndApplyChanges(
        identity: SessionIdentity,
        selection: ReadChoice,
        progress: ReadProgress
    ): SyncRemoteApplySummary {
        var summary: SyncRemoteApplySummary? = null
        val changes: SyncDownloadResult?
        if (selection.purpose != BudgetType.Ordinary) {
            progress.onStage(ReadStage.BodyRequested)
            progress.checkpoint()
            changes = requireSuccess(api.getEntityResourceUpdatedSinceServerVersion(0, identity)) as SyncDownloadResult
            if (changes.deleted == null) {
                throw ReadAbortedException(ReadAbortReason.UnprovenDeletionChannel)
            }
        } else {
            // A skipped pull gives null changes, which still go through planning and applying.
            changes = (pullSinceVersion(identity) as? PulledChanges)?.changes
        }
        progress.onStage(ReadStage.Sorting)
        // A checkpoint follows each stage change, so the progress can stop the read between
        // stages.
        progress.checkpoint()
        val plan = readCoordinator.planApply(identity.userId, changes, selection.purpose)
        progress.onStage(ReadStage.TransactionWait)
        progress.checkpoint()
        SyncTrace.event(
            "read.input",
            "purpose" to selection.purpose,
            "runId" to selection.runId?.let { SyncTrace.redactRunId(it) },
            "resources" to changes?.data?.size,
            "tombstones" to changes?.deleted?.size,
            "deletionProven" to changes?.let { it.deleted != null },
            "remoteCursor" to changes?.accountServerVersion
        )
        // The summary is set inside the span's lambda, hence the nullable var read afterwards.
        SyncTrace.span("remote_read_apply") {
            summary = readCoordinator.applyPlan(identity.userId, plan, changes, selection, progress)
        }
        // Marked only after applyPlan returns; runReadUnit checks this flag to decide whether a
        // timeout still throws.
        progress.committed = true
        progress.onStage(ReadStage.Committed)
        val purpose = selection.purpose
        val runId = selection.runId
        SyncTrace.event(
            "read.committed",
            "purpose" to purpose,
            "runId" to runId?.let { SyncTrace.redactRunId(it) },
            "remoteCursor" to changes?.accountServerVersion,
            "ordinaryCursorUpdated" to (purpose == BudgetType.Ordinary && changes != null),
            "ordinaryCursor" to changes?.accountServerVersion?.takeIf { purpose == BudgetType.Ordinary },
            "repaired" to summary?.repairedCount,
            "unresolved" to summary?.unresolvedCount,
            "manualScanCompleted" to (runId != null)
        )
        return requireNotNull(summary)
    }

    /**
     * 记录读取失败并计算重试等待，返回对应的读取结果。
     */
    suspend fun recordReadFailure(
        identity: SessionIdentity,
        state: SlotReleaseTracker,
        kind: OperationStage,
        message: String?
    ): SyncOutcome {
        val purpose = state.stage.purpose
        // Example: a network error before reservation gives budgetClock.retryDelayMs(1, kind); one
        // during apply is charged through computeRetryDelay.
        val retryMs = if (!state.applying) {
            budgetClock.retryDelayMs(1, kind)
        } else {
            computeRetryDelay(identity, purpose, kind)
        }
        // Log-only: the first listed kind that appears as "kind=<kind>", e.g. "kind=http
        // status=503" gives "http".
        val networkKind = NETWORK_FAILURE_KINDS.firstOrNull { message != null && message.contains("kind=$it") }
        SyncTrace.event(
            "read.failed",
            "kind" to kind,
            "purpose" to purpose,
            "retryMs" to retryMs,
            "networkKind" to networkKind
        )
        // Only ordinary reads return the computed delay; other purposes pause for a fixed 1000 ms,
        // and their computed delay is only logged.
        if (purpose == BudgetType.Ordinary) {
            return Failure(message, retryMs)
        }
        return ReadPaused(retryMs = 1000L)
    }

    /**
     * 普通读取完成后上传本地变更；其他目的直接返回暂停结果。
     */
    suspend fun uploadPending(identity: SessionIdentity, state: SlotReleaseTracker): Any? {
        // Non-ordinary reads never upload; the pause carries the apply summary's unresolved count,
        // or 0 when no summary was stored.
        if (state.stage.purpose != BudgetType.Ordinary) {
            val unresolved = state.pendingState?.unresolvedCount ?: 0
            return ReadPaused(unresolved = unresolved, retryMs = 1000L)
        }
        SyncTrace.event("upload.start")
        val outcome = uploader.runUpload(identity)
        // Only a Success outcome is recorded against the ordinary read budget.
        if (outcome == SyncOutcome.Success.INSTANCE) {
            withOwner(identity) { readState.recordSuccess(identity.userId, BudgetType.Ordinary) }
        }
        return outcome
    }

    /**
     * 在所有者身份下重新汇总状态；失败时按键限频记录日志并清除该身份的状态。
     */
    suspend fun refreshStatus(identity: SessionIdentity): SyncStatusSummary? {
        try {
            // On success the summary is published and returned; the code below runs only on
            // failure.
            return withOwner(identity) { buildStatus(identity).also { statusFlow.value = it } }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            try {
                // Throttling is per owner hash, epoch and exception class, so different failures
                // are logged separately.
                val key = "${SyncTrace.hashOwner(identity.userId)}:${identity.epoch}:${cause.javaClass.name}"
                synchronized(failureCounts) {
                    val now = elapsedMillis()
                    val previous = failureCounts[key]
                    // Example: failures at 0 s, 10 s and 70 s under one key log at 0 s, are
                    // counted once at 10 s, then log at 70 s with suppressed = 1 and start a new
                    // window.
                    if (previous != null && now - previous.first < 60_000L) {
                        failureCounts[key] = previous.first to (previous.second + 1)
                    } else {
                        // LinkedHashMap keeps insertion order, and reassigning an existing key
                        // keeps its place, so this removes the earliest-inserted key.
                        if (failureCounts.size >= 32) {
                            failureCounts.remove(failureCounts.keys.first())
                        }
                        failureCounts[key] = now to 0
                        SyncTrace.failure(
                            "status.inspect_failed",
                            cause,
                            "targetOwnerHash" to SyncTrace.hashOwner(identity.userId),
                            "targetEpoch" to identity.epoch,
                            "suppressed" to (previous?.second ?: 0)
                        )
                    }
                }
            } catch (ignored: Throwable) {
            }
        }
        // A failure clears the published summary only if it belongs to this identity.
        val current = statusFlow.value
        if (current?.identity == identity) {
            statusFlow.value = null
        }
        return null
    }

    /**
     * 手动修复请求的剩余冷却时间（最长一分钟），按请求所有者缓存起点。
     */
    fun cooldownMillis(request: ManualRepairRun?): Long {
        if (request == null) return 0L
        val runId = request.runId
        val ownerId = request.userId
        // Same runId: the first computed start point is reused, so later calls count down on the
        // monotonic clock.
        val cached = cooldowns[ownerId]
        val cooldown = if (cached?.first == runId) {
            requireNotNull(cached).second
        } else {
            // Example: requested 20 s ago gives 40 000 ms; a request timestamp in the future gives
            // elapsed < 0, coerced to 0, so the full 60 000 ms.
            val elapsed = nowMillis() - request.requestedAtMillis
            val remaining = (60_000L - elapsed.coerceAtLeast(0L)).coerceIn(0L, 60_000L)
            val started = remaining to elapsedMillis()
            cooldowns[ownerId] = runId to started
            started
        }
        val sinceStart = elapsedMillis() - cooldown.second
        val left = cooldown.first - sinceStart.coerceAtLeast(0L)
        // Never negative: once the monotonic time passes the remaining amount, 0 is returned.
        return if (left >= 0L) left else 0L
    }

    /**
     * 拉取远端增量（since 本地游标）。
     *
     * 本地游标缺失或已是最新时返回 [PullSkipped]。
     */
    suspend fun pullSinceVersion(identity: SessionIdentity): Any {
        val ownerId = identity.userId
        // Throws CancellationException if the read was cancelled before the version query.
        coroutineContext.ensureActive()
        // Without a ReadProgress in the context, stages are not reported and no checkpoint is
        // taken.
        coroutineContext[ReadProgress]?.let { progress ->
            progress.onStage(ReadStage.VersionQuery)
            progress.checkpoint()
        }
        val remoteVersion = (requireSuccess(api.getServerVersion(identity)) as Number).toInt()
        val localCursor = clock.getCursor(ownerId)
        SyncTrace.event("read.versions", "remote" to remoteVersion, "local" to localCursor)
        // Example: local 15, remote 15 -> skipped; local 0 is never "current" (0 > 0 is false), so
        // it pulls from 0.
        if (localCursor == null || localCursor > 0 && localCursor >= remoteVersion) {
            val reason = if (localCursor == null) "missing_cursor" else "cursor_current"
            SyncTrace.event("read.pull_skipped", "reason" to reason)
            return PullSkipped
        }
        SyncTrace.event("read.pull", "since" to localCursor)
        coroutineContext.ensureActive()
        coroutineContext[ReadProgress]?.let { progress ->
            progress.onStage(ReadStage.BodyRequested)
            progress.checkpoint()
        }
        val changes = requireSuccess(
            api.getEntityResourceUpdatedSinceServerVersion(localCursor, identity)
        ) as SyncDownloadResult
        SyncTrace.event(
            "read.received",
            "resources" to changes.data.size,
            "tombstones" to changes.deleted?.size,
            "cursor" to changes.accountServerVersion
        )
        // Incremental pulls need the deletion list too, or the read aborts rather than apply
        // changes without proven deletions.
        if (changes.deleted == null) {
            throw ReadAbortedException(ReadAbortReason.UnprovenDeletionChannel)
        }
        return PulledChanges(changes)
    }

    /**
     * 在时限内执行读取单元；超时且尚未提交时抛出 [SyncReadTimeoutException]。
     */
    suspend fun runReadUnit(identity: SessionIdentity, state: SlotReleaseTracker): Any? {
        // 180 000 ms is three minutes; the wrapper tells a null result from drainPending apart
        // from a timeout's null.
        val unit = withTimeoutOrNull(180_000L) { ReadUnitResult(drainPending(identity, state)) }
        // A timeout after commit is not an error: null is returned and runReadCycle goes on to
        // uploadPending.
        if (unit == null && !state.gate.committed) {
            throw SyncReadTimeoutException()
        }
        return unit?.value
    }

    /**
     * 计算读取失败后的重试延迟；记录失败出错时退回默认延迟。
     */
    suspend fun computeRetryDelay(identity: SessionIdentity, purpose: BudgetType, kind: OperationStage): Long {
        return try {
            // The recorded failure yields the delay; any other exception falls back to
            // budgetClock's delay, while cancellation still propagates.
            withOwner(identity) { readState.recordFailure(identity.userId, purpose, kind) }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            budgetClock.retryDelayMs(1, kind)
        }
    }

    /**
     * 计算退避剩余时间，上限 30 分钟。
     */
    fun backoffRemaining(untilMs: Long, capturedAt: Long): Long {
        // Example: untilMs 10 000 captured 4000 ms ago gives 6000; if the clock is behind
        // capturedAt the full untilMs is used, capped at 1 800 000 ms.
        val elapsed = nowMillis() - capturedAt
        return (untilMs - elapsed.coerceAtLeast(0L)).coerceIn(0L, 1_800_000L)
    }

    /**
     * 检查主机是否允许手动请求；检查失败时记录日志并重新抛出。
     */
    suspend fun checkGateOpen(identity: SessionIdentity): Boolean {
        try {
            return gateProbe(identity)
        } catch (cause: Throwable) {
            SyncTrace.failure("manual.gate_failed", cause)
            throw cause
        }
    }

    /**
     * 在带有所有者追踪上下文的情况下执行读取周期；无法建立上下文时直接执行。
     */
    suspend fun runTracedRequest(identity: SessionIdentity): Any? {
        val block: suspend () -> Any? = { runReadCycle(identity) }
        val trace = SyncTrace.context
        // Starts from the thread's current diagnostic context, or an empty one, and adds the owner
        // hash and epoch; if this throws, the cycle runs untraced.
        val traceContext = try {
            val current = trace.get() ?: DiagnosticContext(null, null, null, null, null, 511)
            DiagnosticContext.`copyWith$default`(current, SyncTrace.hashOwner(identity.userId), identity.epoch, null, null, null, null, null, 376)
        } catch (ignored: Throwable) {
            null
        }
        return if (traceContext == null) {
            block()
        } else {
            // asContextElement restores the thread-local value whenever the coroutine resumes,
            // even on another thread.
            withContext(trace.asContextElement(traceContext)) { block() }
        }
    }

    /**
     * 等待提示计算：读取预算耗尽或处于退避时返回等待时长与原因。
     */
    suspend fun computeWaitHint(
        identity: SessionIdentity,
        request: ManualRepairRun?,
        budget: BudgetState?
    ): BudgetLimit? {
        // An open manual repair decides which backoff entry is consulted; otherwise the ordinary
        // entry is used.
        val purposeName = (if (request != null && request.completedAtMillis == null) {
            BudgetType.ManualRepair
        } else {
            BudgetType.Ordinary
        }).name
        val backoff = serverApi.findBackoff(identity.userId, purposeName)
        // A backoff entry without a failure kind yields no wait.
        val backoffMs = backoff?.takeIf { it.failureKind != null }
            ?.let { backoffRemaining(it.remainingMillis, it.observedAtMillis) } ?: 0L
        // 读取单元达到预算上限后才计算预算等待
        val budgetMs = budget?.takeIf { it.usedUnits >= 12 }
            ?.let { backoffRemaining(it.remainingWindowMillis, it.observedAtMillis) } ?: 0L
        // A budget wait wins over a backoff; e.g. budget 0 ms, backoff 5000 ms of kind "Capacity"
        // gives a 5000 ms Capacity wait.
        if (budgetMs > 0L) {
            return BudgetLimit(budgetMs, WaitReason.ReadBudget)
        }
        if (backoffMs > 0L) {
            return BudgetLimit(
                backoffMs,
                if (backoff?.failureKind == "Capacity") WaitReason.Capacity else WaitReason.ReadBackoff
            )
        }
        return null
    }
}

/** The failure kinds that NetworkFailure's summaries name ("kind=<kind> ..."); a read failure's message is matched against them for the log. */
private val NETWORK_FAILURE_KINDS = listOf("unauthorized", "kicked", "http", "transport", "protocol", "capacity", "business")
