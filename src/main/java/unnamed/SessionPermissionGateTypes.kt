package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.shared.notification.NotificationQueryService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Where SessionPermissionGate keeps each notification category's switch for a session owner; the
 * kind's name is part of the stored key. A switch never stored reads as null (shown as unknown).
 * SessionPermissionGate imports it as PreferenceStore.
 */
interface NotificationPreferenceStore {
    fun isEnabled(owner: SessionIdentity, kind: RepeatKind): Boolean?

    fun setEnabled(owner: SessionIdentity, kind: RepeatKind, enabled: Boolean)
}

/**
 * The gate's settings source (SessionPermissionGate imports it as SettingsSource; the builder passes
 * FunctionRef 2, the access reader's snapshot): not the Firebase sessions SettingsSource.
 */
typealias NotificationAccessSource = suspend () -> PermissionSnapshot

/** Resolves the gate's notification categories (the builder passes DefaultFactory 6). */
interface CategoryResolver

/**
 * The access monitor's state holder: the dispatcher, diagnostics and category resolver it was
 * built with (SessionPermissionGate imports it as StateHolder; kind 14 is the builder's case).
 */
class AccessStateHolder(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val diagnostics: ResultMapper,
    @JvmField val resolver: CategoryResolver,
    @JvmField val kind: Int,
)

/**
 * Reads what the system allows for the app's notifications (StateLoadTask): the overall
 * permission and each category channel's access.
 */
class AccessMonitor(
    @JvmField val scope: CoroutineScope,
    @JvmField val queryService: NotificationQueryService,
    @JvmField val sessionProvider: () -> SessionIdentity?,
    @JvmField val accessChecker: MutationGateway,
    @JvmField val stateHolder: AccessStateHolder,
) {
    fun snapshot(): PermissionSnapshot = NotificationPermissionReader(queryService.context).snapshot()
}

/**
 * The category switches of SessionPermissionGate: load reads the stored ones for a session owner,
 * write stores one.
 */
class CategorySync(
    @JvmField val scope: CoroutineScope,
    @JvmField val store: NotificationPreferenceStore,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val diagnostics: ResultMapper,
) {
    fun load(owner: SessionIdentity): Map<RepeatKind, Boolean> {
        val switches = LinkedHashMap<RepeatKind, Boolean>()
        for (kind in RepeatKind.values()) {
            val enabled = store.isEnabled(owner, kind)
            if (enabled != null) {
                switches[kind] = enabled
            }
        }
        return switches
    }

    fun write(owner: SessionIdentity, kind: RepeatKind, enabled: Boolean): Boolean {
        store.setEnabled(owner, kind, enabled)
        return true
    }
}

/** The gate's work queue, with the parallelism the gate gives it. */
class WorkQueue(@JvmField val parallelism: Int)

/** The recovery request a retry waits on: its session owner, its version and the reply's slot. */
class ActiveRetry(
    @JvmField val owner: SessionIdentity,
    @JvmField val version: Long,
    @JvmField val cancellable: CompletableDeferred<GateRequestStatus>?,
)

/**
 * Runs the gate's retried read: prepare refreshes and issues a request for the current session,
 * the request is sent, and the retry waits until completeRequest reports how it ended. While it
 * waits, active holds it and the gate shows the session as recovering (setRecovering is
 * BlockDispatcher 6, called with the session and then with null).
 */
class RetryCoordinator(
    @JvmField val scope: CoroutineScope,
    @JvmField val sessionProvider: () -> SessionIdentity?,
    @JvmField val prepare: suspend (SessionIdentity) -> NotificationAccessRecoveryRequest?,
    @JvmField val onRecoveryRequest: (NotificationAccessRecoveryRequest) -> Unit,
    @JvmField val setRecovering: ResultMapper,
    @JvmField val diagnostics: ResultMapper,
) {
    @Volatile
    @JvmField var active: ActiveRetry? = null

    fun activeSession(): SessionIdentity? = active?.owner

    suspend fun retryRead(): ReadOutcome {
        val identity = sessionProvider() ?: return ReadOutcome.Unknown
        val request = prepare(identity) ?: return ReadOutcome.Unknown
        val reply = CompletableDeferred<GateRequestStatus>()
        active = ActiveRetry(identity, request.revision, reply)
        setRecovering.invoke(identity)
        return try {
            onRecoveryRequest(request)
            when (reply.await()) {
                GateRequestStatus.Completed -> ReadOutcome.Completed
                GateRequestStatus.Failed -> ReadOutcome.RetryFailed
                else -> ReadOutcome.Unknown
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            diagnostics.invoke(e)
            ReadOutcome.NetworkFailure
        } finally {
            active = null
            setRecovering.invoke(null)
        }
    }
}

/**
 * The gate's state load (commitSession): the session owner's category switches, the settings
 * source's data and the system's notification permission. kind is the case number the gate
 * passes (4); the continuation is always null.
 */
class StateLoadTask(
    private val gate: SessionPermissionGate,
    private val identity: SessionIdentity?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> GateState {
    override suspend fun invoke(scope: CoroutineScope): GateState {
        val categories = if (identity != null) gate.categorySync.load(identity) else emptyMap()
        val settings = gate.settingsSource()
        return GateState(
            enabledByKind = categories,
            settings = settings,
            session = identity,
            permission = gate.accessMonitor.snapshot(),
        )
    }
}

/**
 * Stores one category switch for the session owner through the gate's mutation gateway, so the
 * write runs only while that owner is current (RequestSuccess(true) once stored). sequence is the
 * key's change number; the gate itself drops a stale one.
 */
class CategoryUpdateTask(
    @JvmField val sequence: Long,
    private val gate: SessionPermissionGate,
    private val key: RepeatKind,
    private val identity: SessionIdentity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> RequestResult {
    override suspend fun invoke(scope: CoroutineScope): RequestResult {
        val write: suspend () -> Any? = { gate.categorySync.write(identity, key, enabled) }
        return gate.accessChecker.execute(SessionOwnerEpochSnapshot(identity.userId, identity.epoch), write)
    }
}
