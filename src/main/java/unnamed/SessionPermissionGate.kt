/*
 * Tracks notification-access state for the current session and turns permission and category
 * changes into numbered NotificationAccessRecoveryRequests. Three counters drive it: version
 * numbers revisions, lastIssuedVersion marks the newest handed out and committedVersion the newest
 * completed successfully, so isCurrent is true while an issued revision is unfinished.
 * commitSession reloads state on the IO dispatcher, keeps the result only if no newer refresh
 * started and the session is unchanged, and may emit a request, whose outcome completeRequest
 * records. stateFlow, pending, dirty and the counters are read and written under lock.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.shared.notification.NotificationQueryService as NotificationHelper
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AccessStateHolder as StateHolder
import unnamed.NotificationPreferenceStore as PreferenceStore
import unnamed.RequestSuccess as SuccessOutcome
import unnamed.NotificationAccessSource as SettingsSource

class SessionPermissionGate(
    @JvmField val scope: CoroutineScope,
    val settingsSource: SettingsSource,
    val permissionStore: PreferenceStore,
    categoryStore: PreferenceStore,
    @JvmField val sessionProvider: () -> SessionIdentity?,
    val accessChecker: MutationGateway,
    val onRecoveryRequest: (NotificationAccessRecoveryRequest) -> Unit,
    notificationHelper: NotificationHelper,
    categoryResolver: CategoryResolver,
    val diagnostics: ResultMapper,
) : TaskLoaderLambdaTypes.TaskGate {
    var version: Long = 0L
    var committedVersion: Long = 0L
    var lastIssuedVersion: Long = 0L
    /**
     * Set when the latest request for the current owner failed, cleared by a success or a switch
     * of session, and combined with pending events into the published dirty flag.
     */
    var dirty: Boolean = false
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField val tracker = RequestTokenHolder()
    val accessMonitor = AccessMonitor(
        scope,
        notificationHelper,
        sessionProvider,
        accessChecker,
        StateHolder(ioDispatcher, diagnostics, categoryResolver, 14),
    )
    @JvmField val stateFlow = MutableStateFlow(GateState())
    @JvmField val stateView: StateFlow<GateState> = stateFlow
    /**
     * Each commitSession takes the next value; a refresh whose value is no longer the latest
     * discards its load and leaves the refreshing flag alone.
     */
    val refreshGeneration = AtomicLong()
    val categorySync = CategorySync(scope, categoryStore, ioDispatcher, diagnostics)
    val permissionTracker = PermissionTracker()
    @JvmField val lock = Any()
    /**
     * Per-key counters for notifyCategoryPreference, so only the most recent update of a key acts
     * on its result.
     */
    val categorySequences = LinkedHashMap<RepeatKind, Long>()
    val workQueue = WorkQueue(2)
    val pending = PendingEvents()
    /**
     * completeRequest completes its active entry, and commitSession issues no request while its
     * activeSession is set.
     */
    val retries = RetryCoordinator(
        scope,
        sessionProvider,
        ::prepareRetry,
        onRecoveryRequest,
        BlockDispatcher(6, this),
        diagnostics,
    )

    /**
     * Refreshes without emitting, then issues a new revision for identity only if it is both the
     * provider's session and the published one, no refresh is marked in progress and the
     * permission resolution is known; otherwise null.
     */
    suspend fun prepareRetry(
        identity: SessionIdentity,
    ): NotificationAccessRecoveryRequest? {
        commitSession(false)
        return synchronized(lock) {
            val current = stateFlow.value
            val watchingSession = sessionProvider() == identity && current.session == identity
            val permissionResolved = !current.refreshing && current.permission.resolution != ResolutionState.Unknown
            if (watchingSession && permissionResolved) {
                version += 1L
                lastIssuedVersion = version
                NotificationAccessRecoveryRequest(identity, RefreshReason.PermissionChanged, version)
            } else {
                null
            }
        }
    }

    fun currentSession(): SessionIdentity? = sessionProvider()

    fun isCurrent(
        identity: SessionIdentity?,
    ): Boolean {
        synchronized(lock) {
            // True only while the published state belongs to identity and an issued revision is
            // unfinished: version 3 with committedVersion 2 gives true, while equal counters or a
            // null identity give false.
            if (identity != null && stateFlow.value.session == identity && version > committedVersion) {
                return true
            }
            return false
        }
    }

    fun completeRequest(
        request: NotificationAccessRecoveryRequest,
        success: Boolean,
    ) {
        synchronized(lock) {
            // Only a request from the current owner for the latest revision changes state: success
            // commits its revision, and dirty becomes the inverse of success.
            if (sessionProvider() == request.owner && request.revision == version) {
                if (success) {
                    committedVersion = request.revision
                }
                dirty = !success
                stateFlow.value = stateFlow.value.copy(
                    dirty = dirty || (pending.items as LinkedHashSet<*>).isNotEmpty(),
                )
            }
            // Success still maps to Failed while pending events keep the published state dirty; a
            // success for revision 4 when version is already 5 maps to Unknown and changes
            // nothing.
            val status = when {
                sessionProvider() != request.owner -> GateRequestStatus.OwnerChanged
                request.revision != version -> GateRequestStatus.Unknown
                success && !stateFlow.value.dirty -> GateRequestStatus.Completed
                else -> GateRequestStatus.Failed
            }
            val recoveryState = retries.active
            // Only the retry entry for the same owner and revision is completed with the status.
            if (recoveryState != null && recoveryState.owner == request.owner && recoveryState.version == request.revision) {
                recoveryState.cancellable?.complete(status)
            }
        }
    }

    suspend fun commitSession(
        emitRequest: Boolean,
    ): Boolean {
        val identity = sessionProvider()
        // Marks the refresh in progress and takes a fresh generation in one step under lock, so a
        // later call supersedes this one.
        val generation = synchronized(lock) {
            stateFlow.value = stateFlow.value.copy(refreshing = true)
            refreshGeneration.incrementAndGet()
        }
        val pendingLoad = scope.async(ioDispatcher, block = StateLoadTask(this, identity, null, 4))
        val loaded = try {
            // Falls back to the last known state when loading takes longer than 1.5 seconds.
            withTimeoutOrNull(1500L) { pendingLoad.await() } ?: run {
                // The fallback keeps the last settings and, only if the state still belongs to
                // identity, its per-kind flags.
                val current = stateFlow.value
                val settings = current.settings
                val categories = if (current.session == identity) current.enabledByKind else null
                GateState(
                    enabledByKind = categories ?: emptyMap(),
                    settings = settings,
                    session = identity,
                )
            }
        } catch (e: CancellationException) {
            // On cancellation the refreshing flag is cleared only when no newer refresh has
            // started, and the exception is rethrown.
            synchronized(lock) {
                if (refreshGeneration.get() == generation) {
                    stateFlow.value = stateFlow.value.copy(refreshing = false)
                }
            }
            throw e
        } finally {
            // Cancels the load after a timeout so it does not outlive this call.
            pendingLoad.cancel()
        }
        val request = synchronized(lock) {
            // A newer refresh has started; only its result is applied.
            if (refreshGeneration.get() != generation) {
                return@synchronized null
            }
            // The session changed during the load: publish a fresh state for the new session with
            // the loaded settings and issue nothing.
            if (sessionProvider() != identity) {
                stateFlow.value = GateState(settings = loaded.settings, session = sessionProvider())
                return@synchronized null
            }
            val sameOwner = stateFlow.value.session == identity
            // A different owner starts clean: the previous owner's revisions count as done, so
            // nothing is outstanding, and its pending events are dropped.
            if (!sameOwner) {
                committedVersion = version
                lastIssuedVersion = committedVersion
                (pending.items as LinkedHashSet<*>).clear()
                pending.snapshot = emptySet<Any>()
                pending.latest = null
                dirty = false
            }
            val changed = permissionTracker.update(loaded.permission)
            if (changed) {
                version += 1L
            }
            // The dirty flag and pending events carry over only for the same owner.
            val base = if (!sameOwner) GateState() else stateFlow.value
            val recovering = if (identity != null) retries.activeSession() == identity else false
            val notice = stateFlow.value.recoveryNotice
            stateFlow.value = loaded.copy(
                dirty = base.dirty,
                pendingItems = base.pendingItems,
                lastPending = base.lastPending,
                recovering = recovering,
                recoveryNotice = if (notice != null && notice.owner == identity) notice else null,
            )
            val permissions = loaded.permission
            val hasKnownChannel = permissions.channelAccess.values.any { it != AccessStatus.Unknown }
            // Permissions count as resolved when any signal is known: a resolution, the enabled
            // flag or one channel status; outstanding means a revision not yet issued or a dirty
            // state.
            val resolved = permissions.resolution != ResolutionState.Unknown || permissions.notificationsEnabled != null || hasKnownChannel
            val outstanding = version > lastIssuedVersion || stateFlow.value.dirty
            if (emitRequest && identity != null && retries.activeSession() == null && resolved && outstanding) {
                // A dirty state without a new permission change still gets a fresh revision:
                // version 5 and lastIssuedVersion 5 with dirty set issue revision 6.
                if (!changed && stateFlow.value.dirty) {
                    version += 1L
                }
                lastIssuedVersion = version
                NotificationAccessRecoveryRequest(identity, RefreshReason.PermissionChanged, version)
            } else {
                null
            }
        }
        // The callback runs outside the lock.
        if (emitRequest && request != null) {
            onRecoveryRequest(request)
        }
        return isCurrent(identity)
    }

    fun onSessionChanged(event: SessionChangeEvent) {
        synchronized(lock) {
            // Events for any session other than the current one are ignored; the first event for a
            // new session resets pending events and state, keeping only settings.
            if (event.session == sessionProvider()) {
                if (stateFlow.value.session != event.session) {
                    (pending.items as LinkedHashSet<*>).clear()
                    pending.snapshot = emptySet<Any>()
                    pending.latest = null
                    dirty = false
                    stateFlow.value = GateState(settings = stateFlow.value.settings, session = event.session)
                }
                pending.add(event)
                // The published state mirrors the pending snapshot and latest event, and stays
                // dirty while any event is pending.
                stateFlow.value = stateFlow.value.copy(
                    dirty = dirty || (pending.items as LinkedHashSet<*>).isNotEmpty(),
                    pendingItems = pending.snapshot as Set<*>,
                    lastPending = pending.latest,
                )
            }
        }
    }

    suspend fun notifyCategoryPreference(
        key: RepeatKind,
        enabled: Boolean,
    ) {
        // Without a session nothing is sent.
        val identity = sessionProvider() ?: return
        val sequence = synchronized(lock) {
            // Two quick calls for one key get sequences 1 and 2; when the first finishes the map
            // holds 2, so its result is dropped at the stale check below.
            val next = categorySequences.getOrDefault(key, 0L) + 1L
            categorySequences[key] = next
            next
        }
        val result = withContext(ioDispatcher, CategoryUpdateTask(sequence, this, key, identity, null, enabled))
        // A result for a session that is no longer current is discarded.
        if (sessionProvider() != identity) {
            return
        }
        // Only the latest change for this key is applied.
        val stale = synchronized(lock) { categorySequences[key] != sequence }
        if (stale) {
            return
        }
        // Anything but a SuccessOutcome holding true clears pendingCategory and issues no request.
        if (result !is SuccessOutcome || result.value != true) {
            synchronized(lock) {
                stateFlow.value = stateFlow.value.copy(pendingCategory = null)
            }
            return
        }
        // A confirmed change issues a CategoryPreferenceChanged request with a new revision, then
        // refreshes without emitting another.
        val request = synchronized(lock) {
            version += 1L
            lastIssuedVersion = version
            NotificationAccessRecoveryRequest(identity, RefreshReason.CategoryPreferenceChanged, version)
        }
        onRecoveryRequest(request)
        commitSession(false)
    }

    /**
     * Runs a recovery request this gate issued (TaskLoaderLambda 3, the gate's onRecoveryRequest): in the
     * gate's scope and under the store's session lock, the session's sync runs for the request's owner
     * while that owner is still the current session (runSessionLambda), and the request is completed as
     * successful only when it ran. False when the scope is already cancelled, so the task never runs and
     * the caller fails the request through the store's writer instead.
     */
    override fun tryRun(task: TaskLoaderLambdaTypes.RecoveryTask): Boolean = !scope.launch {
        val outcome = task.mutexRunner.withLock {
            this@launch.runSessionLambda(task.gateway, task.identity, task.coordinator, task.store, task.reason)
        }
        task.store.writer().write(task.request, outcome is SuccessOutcome)
    }.isCancelled
}
