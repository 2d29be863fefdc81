/*
 * Adapts ResultUnwrapper.resolveAndSend to a two-argument suspend function. The owner, identity,
 * session id and service are fixed at construction, and each call supplies the CheckStatus and
 * active flag and returns resolveAndSend's result unchanged.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID
import kotlin.coroutines.Continuation

class SaveSessionContinuation(
    private val owner: ResultUnwrapper,
    private val identity: SessionIdentity,
    private val sessionId: UUID,
    private val service: RepositoryHolder
) : suspend (CheckStatus, Boolean) -> Any? {
    constructor(
        owner: ResultUnwrapper,
        identity: SessionIdentity,
        sessionId: UUID,
        service: RepositoryHolder,
        continuation: Continuation<*>?
    ) : this(owner, identity, sessionId, service)

    override suspend fun invoke(state: CheckStatus, active: Boolean): Any? {
        return ResultUnwrapper.resolveAndSend(owner, identity, sessionId, state, active, service)
    }
}
