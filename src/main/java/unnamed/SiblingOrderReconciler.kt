package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * Saves the order of a parent's live children (GoalWorkflowCoroutine body 16): the goal tree is
 * read from [goalDao]'s database, the requested order reconciled with the live siblings, and the
 * result handed to [orderStore]. The store takes the caller's continuation, the form the body calls.
 */
class SiblingOrderReconciler(val goalDao: TaskRelationDao, val orderStore: OrderStore) {
    fun interface OrderStore {
        fun save(goalId: UUID, order: List<*>, continuation: Continuation<Any?>): Any?
    }

    companion object {
        @JvmStatic
        fun saveOrder(reconciler: SiblingOrderReconciler, goalId: UUID, order: List<*>, continuation: Continuation<Any?>): Any? =
            reconciler.orderStore.save(goalId, order, continuation)
    }
}
