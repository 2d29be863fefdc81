package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation

/** Loads a goal with [load] and hands it to [onLoaded] (GoalWorkflowCoroutine body 8). */
class GoalLoader(val load: Function2<UUID, Continuation<Any?>, Any?>, val onLoaded: GoalLoadedCallback)
