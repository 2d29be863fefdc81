package unnamed

import com.fenlania.relax.domain.model.Goal
import kotlin.coroutines.Continuation

/*
 * The types that DispatchingSuspendLambda's cases 1 and 13 name. Nothing builds these cases; each type holds
 * only what the case reads.
 */

/** Case 1: the goal writer and the store it writes through. */
class GoalWriter(@JvmField val store: GoalStore)

/** Case 1: the store that runs a goal write. */
interface GoalStore {
    suspend fun write(block: GoalWriteBlock): Any?
}

/** Case 1: one goal write: the writer and the goal (the completion is unset until it runs). */
class GoalWriteBlock(@JvmField val writer: GoalWriter, @JvmField val goal: Goal, @JvmField val completion: Continuation<*>?)

/** Case 13: deletes a stored paused period that the DAO's findByUuid answered (its deleteEntry). */
suspend fun PausedPeriodSyncDao.delete(record: Any) {
    deleteEntry(record as RouteArgsCodec)
}
