package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * Updates a goal's stored preference (GoalWorkflowCoroutine body 15): the goal is read from
 * [goalSource], the stored preference from [preferenceDao], a GoalPreferenceTransform makes the
 * next one, which is inserted when none was stored and updated otherwise. Members take the
 * caller's continuation, the form the body calls.
 */
class GoalPreferenceUpdater(val preferenceDao: PreferenceDao, val goalSource: GoalSource) {
    interface PreferenceDao {
        fun findByGoalId(goalId: UUID, continuation: Continuation<Any?>): Any?
        fun insert(preference: GoalPreference?, continuation: Continuation<Any?>): Any?
        fun update(preference: GoalPreference?, continuation: Continuation<Any?>): Any?
    }

    fun interface GoalSource {
        fun findGoal(goalId: UUID, continuation: Continuation<Any?>): Any?
    }
}
