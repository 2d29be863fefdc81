/*
 * Wraps one of two suspend jobs chosen by the constructor: case 0 calls block for each pending
 * notification task id in list order and returns true; case 1 forwards the scope with its stored
 * index, identity and uuid to the runner.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID

class UuidBatchContinuation private constructor(
    private val caseId: Int,
    private val source: QuantityLogSaved?,
    private val block: (suspend (UUID) -> Unit)?,
    private val index: Int,
    private val runner: SessionTaskRunner?,
    private val identity: SessionIdentity?,
    private val uuid: UUID?,
) {
    constructor(source: QuantityLogSaved, block: suspend (UUID) -> Unit) :
        this(0, source, block, 0, null, null, null)

    constructor(index: Int, runner: SessionTaskRunner, identity: SessionIdentity, uuid: UUID) :
        this(1, null, null, index, runner, identity, uuid)

    /**
     * Case 0 ignores scope; in case 1 a scope that is not a TaskScope throws ClassCastException.
     */
    suspend operator fun invoke(scope: Any?): Any? = when (caseId) {
        0 -> runPending()
        else -> runForSessions(scope as TaskScope)
    }

    suspend fun runPending(): Boolean {
        val block = block!!
        // Calls run one after another, so an exception from block skips the remaining ids and true
        // is never returned.
        source!!.pendingNotificationTaskIds.forEach { uuid ->
            block(uuid)
        }
        return true
    }

    suspend fun runForSessions(scope: TaskScope): Any? =
        runner!!.run(scope, index, identity!!, uuid!!)
}
