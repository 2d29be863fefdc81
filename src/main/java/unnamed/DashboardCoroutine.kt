package unnamed

import com.fenlania.relax.data.network.ExistingTokenStatus
import com.fenlania.relax.data.network.KickedTokenStatus
import com.fenlania.relax.data.network.NotExistedTokenStatus
import com.fenlania.relax.data.network.SessionTokenStatusSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * DashboardViewModel's two collectors: kind 0 takes the server's refusals of the signed-in session
 * (SessionPublisher.sessionInvalidations) into the session machine and checks each one it accepts
 * with the server's token status; kind 1 hands it every signed-in identity.
 */
class DashboardCoroutine(
    private val owner: DashboardViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.repository.sessionStore.sessionInvalidations.collect { signal ->
                val transition = owner.sessionTimer.send(SessionRefused(signal))
                owner.render(transition)
                val checking = transition.state as? Checking
                if (checking != null && transition.rejection == null) {
                    owner.render(owner.sessionTimer.send(SessionChecked(checking.generation, checkTokenStatus())))
                }
            }
            else -> owner.repository.identityState.collect { identity ->
                owner.render(owner.sessionTimer.send(SessionOwnerChanged(identity)))
            }
        }
    }

    /**
     * Taken over by another device: the device-limit confirmation (the Pro one only when the server
     * says Pro); unknown to the server: the invalid-session one; still known, or no answer: none.
     */
    private suspend fun checkTokenStatus(): ConfirmationAction? {
        val result = try {
            owner.repository.authApi.getTokenStatus()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        return when (val status = (result as? SessionTokenStatusSuccess)?.status) {
            is KickedTokenStatus -> if (status.available == true) ConfirmationAction.ProDeviceLimit else ConfirmationAction.NonProDeviceLimit
            NotExistedTokenStatus -> ConfirmationAction.SessionInvalid
            is ExistingTokenStatus, null -> null
        }
    }
}
