package unnamed

import kotlin.coroutines.Continuation

/**
 * The session tasks the mutation gateway runs for one owner, one case a kind. Kind 5
 * (SessionStateResolver.resolveState, which nothing calls yet): the resolver's task for a request
 * input in the session, answering the RequestOutcome. No class of the program holds that task's
 * body; its call has the form of GoalWorkflowCoroutine body 5 over GoalEditApplier
 * (GoalEditDispatch.kt: applier, command, session). Until it is joined, a kind without a body fails
 * and the gateway answers it as failed (the resolver's Unavailable).
 */
class SessionTaskLambda(
    @JvmField val owner: Any?,
    @JvmField val input: Any?,
    @JvmField val session: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw IllegalStateException("No session task for kind $kind")
}
