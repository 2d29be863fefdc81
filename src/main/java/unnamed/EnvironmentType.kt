package unnamed

import java.time.DayOfWeek
import java.time.LocalDate

/** The task editor's surroundings: today, the user's plan and the first day of the week. */
data class EnvironmentType(
    @JvmField val today: LocalDate,
    @JvmField val planTier: PlanTier,
    @JvmField val weekStart: DayOfWeek,
) {
    companion object {
        @JvmStatic
        fun withAvailability(environment: EnvironmentType, availability: PlanTier): EnvironmentType =
            environment.copy(planTier = availability)
    }
}
