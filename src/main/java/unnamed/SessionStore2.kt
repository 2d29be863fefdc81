package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import unnamed.TaskLoaderLambdaTypes.RecoveryWriter

/**
 * The session's notification access store (AppComponents.sessionStoreLazy, DependencyProvider2
 * kind 0): the app context, the scope, the mutation gateway, the session graph, the session lock
 * and the sync inputs. It builds the notification permission gate on first use
 * (LazyProviderFactory kind 0, which reads the store's context and access reader), and hands a
 * recovery request the gate did not run back to the gate as a failed one (TaskLoaderLambda 3).
 */
class SessionStore2(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val gateway: MutationGateway,
    @JvmField val sessionGraph: SessionGraph,
    @JvmField val runner: MutexRunner,
    @JvmField val coordinator: TaskSyncCoordinator,
) {
    /** The system's notification access for the app, read when the gate is built. */
    @JvmField val accessReader: Lazy<NotificationPermissionReader> = lazy { NotificationPermissionReader(context) }

    /**
     * The notification settings launcher the operation request carries (ComponentProvider's default):
     * ActionRunner 0 resolves the app's or a channel's notification settings in its context.
     */
    @JvmField val sessionSource: Lazy<SettingsContext> = lazy { SettingsContext(context) }

    /** The permission gate, built once from this store's slots (store, scope, coordinator, gateway, runner). */
    @JvmField val gate: Lazy<SessionPermissionGate> = lazy {
        LazyProviderFactory(this, scope, coordinator, gateway, runner, 0).invoke() as SessionPermissionGate
    }

    fun getGate(): SessionPermissionGate = gate.value

    /** The gate as ComponentProvider's operation request holds it. */
    fun getSessionGate(): SessionPermissionGate = gate.value

    /** Where a recovery request's outcome goes: the gate completes it (false when it did not run). */
    fun writer(): RecoveryWriter = RecoveryWriter { request, success -> getGate().completeRequest(request, success) }
}
