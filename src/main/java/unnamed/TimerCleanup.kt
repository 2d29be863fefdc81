package unnamed

import android.content.Context
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * The timer notification effects a timer action hands on (TaskTimerWidgetHelper.refreshWidgets):
 * the hide update takes the notification down, any other update is shown.
 */
class TimerNotificationEffects(private val context: Context) {
    private val effects = TimerEffectFactory(context)

    suspend fun apply(update: Any): DeliveryStatus =
        if (update === HideNotification) effects.dismiss(update) else effects.show(update)

    /** As apply, only while [identity] is still the stored widget owner; otherwise nothing is delivered. */
    suspend fun applyAdmitted(update: Any, identity: SessionIdentity): DeliveryStatus {
        val owner = WidgetRefreshEpoch.loadEpochStore(context)
        if (owner == null || owner.ownerUserId != identity.userId || owner.epoch != identity.epoch) {
            return DeliveryStatus.Failed
        }
        return apply(update)
    }
}

/** Where a timer action's notification update goes. */
interface NotificationEffectSink {
    suspend fun deliver(update: Any): Any?
}

/** Hands the update straight to [apply]. */
class DirectEffectSink(@JvmField val kind: Int, private val apply: suspend (Any) -> Any?) : NotificationEffectSink {
    override suspend fun deliver(update: Any): Any? = apply(update)
}

/** Hands the update to [apply] for the admitted [identity]. */
class AdmittedEffectSink(
    private val apply: suspend (Any, SessionIdentity) -> Any?,
    private val identity: SessionIdentity,
) : NotificationEffectSink {
    override suspend fun deliver(update: Any): Any? = apply(update, identity)
}

/** What a timer cleanup runs besides the store and the notification; the widget cleanup adds nothing. */
class TimerCleanupHooks

/** Clears the stored timer that held [state]. */
data class ClearTimerAction(val state: TimerState?)

/** The action was applied. */
object TimerActionApplied

/** The action was not applied, for [reason]. */
data class TimerActionFailed(val reason: String)

/**
 * Runs a timer action on [store] for [identity]: a clear erases the owner's stored timer, takes its
 * notification down through [sink] and then runs [onApplied].
 */
class TimerActionCoordinator(
    private val store: TimerPersistence,
    private val identity: SessionIdentity?,
    @Suppress("UNUSED_PARAMETER") hooks: TimerCleanupHooks,
    private val sink: NotificationEffectSink,
    private val onApplied: suspend () -> Unit,
) {
    suspend fun execute(action: ClearTimerAction): Any {
        val owner = identity ?: return TimerActionFailed("no owner")
        if (!store.clearActiveState(owner)) {
            return TimerActionFailed("store refused to clear ${action.state}")
        }
        sink.deliver(HideNotification)
        onApplied()
        return TimerActionApplied
    }
}
