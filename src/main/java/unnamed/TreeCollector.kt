package unnamed

import kotlin.coroutines.Continuation

/**
 * The timer-by-goal card's row walk (GoalTaskMapper 0 and 1, through MultiIterable 3, which runs it
 * as a sequence block): a plan node, then, when the node is expanded (its id in [expandedIds]),
 * the rows of each child in order. The continuation is the unused completion the decompiled call
 * sites pass (null).
 */
class TreeCollector(
    @JvmField val node: PlanNode,
    @JvmField val expandedIds: Set<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<SequenceScope<PlanNode>, Continuation<Unit>, Any?> {
    private val walk: suspend SequenceScope<PlanNode>.() -> Unit = { yieldAll(rows(node)) }

    private fun rows(from: PlanNode): Sequence<PlanNode> = sequence {
        yield(from)
        if (expandedIds.contains(from.id)) {
            for (child in from.children) {
                yieldAll(rows(child as PlanNode))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SequenceScope<PlanNode>, continuation: Continuation<Unit>): Any? =
        (walk as Function2<SequenceScope<PlanNode>, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
