package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * GoalWorkflowCoroutine body 13: the block a session's data manager runs in one transaction
 * (SessionDataManager.runInTransaction): the manager, the session, the result holder and the flag the
 * run sets. Nothing builds body 13, so no run is shown; the completion is unset until it runs.
 */
class SessionTransactionBlock(
    @JvmField val manager: SessionDataManager,
    @JvmField val identity: SessionIdentity,
    @JvmField val result: Ref.ObjectRef<*>,
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val completion: Continuation<*>?,
)
