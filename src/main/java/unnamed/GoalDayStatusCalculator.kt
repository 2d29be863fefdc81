package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.Continuation

/** Computes a goal's status for a date in the week starting on the given day (bodies 0 and 7). */
fun interface GoalDayStatusCalculator {
    fun calculate(goalId: UUID, date: LocalDate, weekStart: DayOfWeek, continuation: Continuation<Any?>): Any?
}
