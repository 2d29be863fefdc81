package unnamed

import java.time.LocalDate

/** The task's quantity progress (TaskComputation 19): what TaskQuantityPortImpl reads as the task's progress. */
@Suppress("UNCHECKED_CAST")
val DetailTaskTree.progressFloat: Lazy<TaskProgress>
    get() = lazyResult19 as Lazy<TaskProgress>

/** The dates that carry quantity logs, subtasks' included when the quantity is associated with them. */
@Suppress("UNCHECKED_CAST")
val TaskProgress.recordedDates: List<LocalDate>
    get() = dueDates as List<LocalDate>
