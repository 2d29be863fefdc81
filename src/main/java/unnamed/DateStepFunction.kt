package unnamed

import java.time.LocalDate

/** The step of a day-by-day date sequence that ends at [end]: the next day, or null after [end]. */
class DateStepFunction(private val end: LocalDate, private val kind: Int) : (LocalDate) -> LocalDate? {
    override fun invoke(date: LocalDate): LocalDate? = date.plusDays(1).takeUnless { it.isAfter(end) }
}
