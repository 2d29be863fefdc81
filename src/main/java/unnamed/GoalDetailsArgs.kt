package unnamed

import kotlinx.serialization.KSerializer

/** The goal details route's argument (GoalDetailsRouteSerializer writes it as "goalId"). */
data class GoalDetailsArgs(@JvmField val goalId: String) {
    companion object {
        fun serializer(): KSerializer<*> = GoalDetailsRouteSerializer.INSTANCE
    }
}
