package unnamed

import com.fenlania.relax.domain.model.Goal
import kotlin.coroutines.Continuation

/*
 * The types that DispatchingSuspendLambda's case 1 names. Nothing builds case 1; each type holds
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
