package unnamed

import java.util.UUID

/** Receives a loaded goal, or null (GoalWorkflowCoroutine body 8). */
fun interface GoalLoadedCallback {
    fun invoke(goalId: UUID, loaded: Any?)
}
