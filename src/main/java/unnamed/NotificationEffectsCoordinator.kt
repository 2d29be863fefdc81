package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * Application.preferencesHolder (ServiceProviderFactory case 18): keeps the notification effects in step with the
 * account. Each dependency is a provider, resolved when used. On an account state it recovers the current identity's
 * notification effects on the notifications' serial runner; a failed recovery, or one whose identity is no longer
 * current, goes to [onRecoveryFailed]. The account state is null while no one is signed in (BlockDispatcher 22 hands
 * on a null token too). From then on it plans the identity's notifications from its goal list ([followGoals]).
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
    fun onAccountState(state: AccountState3?) {
        val identity = currentIdentity() ?: return
        collectorProvider().emit {
            if (recoverEffects(identity) == ApplyOutcome.Failed || currentIdentity() != identity) {
                onRecoveryFailed()
            }
        }
        android.os.Handler(android.os.Looper.getMainLooper()).post { followGoals() }
    }

    /**
     * From the first account state on: each goal list the sync state publishes for the current identity, and each
     * week-start change, plans that identity's reminders and daily notifications again (ResumableUseCase 1, the
     * block FunctionReferenceAdapter 6 runs after a language change) and redraws the widgets from it, and [liveData]
     * keeps the list.
     */
    private fun followGoals() {
        if (liveData != null) return
        val goals = MutableLiveData<List<Any?>>()
        liveData = goals
        @Suppress("UNCHECKED_CAST")
        val content = syncStateProvider() as LiveData<SessionContent?>
        val plan = Observer<Any?> {
            val current = content.value
            if (current != null && current.identity == currentIdentity()) {
                goals.value = current.entries
                replan(RefreshReason.BusinessChanged)
                syncWidgets(TaskScopeStrategy.instance)
            }
        }
        content.observeForever(plan)
        (weekStartFlowProvider() as LiveData<*>).observeForever(plan)
    }

    /**
     * Plans the current identity's notifications again from the goal list in [liveData], for [reason]
     * (RestoreTimersBlock after a reboot or an exact-alarm permission change); nothing before a list is in.
     */
    fun replan(reason: RefreshReason) {
        val identity = currentIdentity() ?: return
        val goals = liveData?.value ?: return
        collectorProvider().emit(ResumableUseCase(this, identity, goals.toList(), weekStartProvider(), reason, null, 1))
    }

    /**
     * The goal list the notifications were last planned from (FunctionReferenceAdapter 6 plans them
     * again after a language change); null until [followGoals] runs.
     */
    @JvmField
    var liveData: MutableLiveData<List<Any?>>? = null
}
