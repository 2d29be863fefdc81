package unnamed

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * What the goal-detail widgets were last drawn from; a refresh with an equal state and no forcing
 * reason draws nothing.
 */
data class GoalWidgetState(
    val ownerUserId: String?,
    val todoDetailGoals: List<*>,
    val subscription: WidgetSubscriptionState?,
    val date: LocalDate,
    val startOfWeek: DayOfWeek,
    val language: String,
    val targets: Map<*, *>,
)
