package unnamed

/**
 * Thrown inside an editor action's transaction (GoalWorkflowCoroutine body 3, SessionItemFilter.loadSession) to roll the
 * transaction back while still handing [result] back as its outcome.
 */
class TransactionAbort(@JvmField val result: Any?) : RuntimeException()
