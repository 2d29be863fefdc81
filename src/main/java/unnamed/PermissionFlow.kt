package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * The step run on every activity start (Application.reporter, ServiceProviderFactory case 21): once [check] grants,
 * the current account signal goes to [onSignal] and the plan is refreshed; on a route screen a user without a session
 * is sent to sign in, otherwise [onDenied] continues a running timer.
 */
class PermissionFlow(
    @JvmField val scope: CoroutineScope,
    @JvmField val check: suspend () -> Any?,
    @JvmField val signalProvider: () -> SessionVisitorService,
    @JvmField val refresherProvider: () -> SubscriptionRepository,
    @JvmField val onSignal: (AccountState3?) -> Any?,
    @JvmField val onDenied: (Activity) -> Any?,
) {
    /** The route screens read the session through the same provider (ServiceProviderFactory 3). */
    @JvmField val navigatorProvider: () -> SessionVisitorService = signalProvider
}
