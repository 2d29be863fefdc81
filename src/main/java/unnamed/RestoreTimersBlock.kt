package unnamed

import android.content.Context
import com.fenlania.relax.Application
import com.fenlania.relax.bootstrap.RebootCompletedReceiver
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation

/**
 * Restores the stored timer after a reboot or an exact-alarm permission change
 * (RebootCompletedReceiver, MultiCaseSuspendLambda 4): while [identity] is still the stored identity,
 * the timer engine's restore runs over the stored timer, which rebuilds a running timer's elapsed
 * time and sets its notifications and count-down alarm again; the identity's task reminders and daily
 * notifications are planned again for [reason] (NotificationEffectsCoordinator.replan). Null when the identity has changed.
 */
class RestoreTimersBlock(
    private val identity: SessionIdentity,
    private val sessionState: SessionGraph,
    @Suppress("UNUSED_PARAMETER") services: ContextServices,
    private val reason: RefreshReason,
    private val application: Application,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") receiver: RebootCompletedReceiver,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> ResultOutcome? {

    override suspend fun invoke(): ResultOutcome? {
        if (sessionState.identityStore.getIdentity() != identity) return null
        (application.preferencesHolder.value as NotificationEffectsCoordinator).replan(reason)
        return application.getConfigProvider().storedTimer(context).restoreTimer(identity)
    }
}
