package unnamed

import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * A goal's record for one day (GoalWorkflowCoroutine bodies 0, 7 and 14): obtains the day's
 * record, updates it with a transform, and reads and writes the stored row through [recordDao].
 * Members take the caller's continuation, the form the bodies call.
 */
interface GoalDayRecordService {
    val recordDao: RecordDao

    fun obtainRecord(goalId: UUID, date: LocalDate, continuation: Continuation<Any?>): Any?

    fun updateRecord(goalId: UUID, date: LocalDate, transform: DayRecordTransform, continuation: Continuation<Any?>): Any?

    interface RecordDao {
        fun findById(id: UUID, continuation: Continuation<Any?>): Any?
        fun update(change: GoalDayRecordChange?, continuation: Continuation<Any?>): Any?
    }
}
