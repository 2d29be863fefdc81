package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * Application.preferencesHolder (ServiceProviderFactory case 18): keeps the notification effects in step with the
 * account. Each dependency is a provider, resolved when used. On an account state it recovers the current identity's
 * notification effects on the notifications' serial runner; a failed recovery, or one whose identity is no longer
 * current, goes to [onRecoveryFailed].
 */
class NotificationEffectsCoordinator(
    private val recoverEffects: suspend (SessionIdentity) -> Any?,
    private val currentIdentity: () -> SessionIdentity?,
    @JvmField val collectorProvider: () -> CollectorHolder,
    @JvmField val syncStateProvider: () -> Any?,
    @JvmField val planStateProvider: () -> Any?,
    @JvmField val weekStartFlowProvider: () -> Any?,
    @JvmField val weekStartProvider: () -> WeekStartSnapshot?,
    @JvmField val resolverProvider: () -> SessionResolver,
    @JvmField val notifierProvider: () -> Any?,
    @JvmField val syncWidgets: (Any?) -> Any?,
    @JvmField val onDailyScheduleFailed: () -> Any?,
    @JvmField val onRecoveryFailed: () -> Any?,
) {
    fun onAccountState(state: AccountState3) {
        val identity = currentIdentity() ?: return
        collectorProvider().emit {
            if (recoverEffects(identity) == ApplyOutcome.Failed || currentIdentity() != identity) {
                onRecoveryFailed()
            }
        }
    }

    /**
     * The calendar events the daily summary was last sent with (FunctionReferenceAdapter 6 sends
     * them again after a language change); nothing fills it yet, so that refresh is skipped.
     */
    @JvmField
    var liveData: androidx.lifecycle.MutableLiveData<List<Any?>>? = null
}
