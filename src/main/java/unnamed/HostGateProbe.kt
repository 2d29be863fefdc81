package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation

/**
 * SyncCoordinator's gateProbe (ComponentProvider 9): whether a manual repair may be asked for
 * [SessionIdentity]. It asks the container's session checker (ProviderFactory3 1) about the identity.
 */
class HostGateProbe(
    private val container: AppComponents,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (SessionIdentity) -> Boolean {
    override suspend fun invoke(identity: SessionIdentity): Boolean =
        (container.sessionChecker.value as IdentityCheck).checkIdentity(identity)
}
