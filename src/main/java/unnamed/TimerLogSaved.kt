package unnamed

import java.util.UUID

/** What saving a timer log gives (DispatchingSuspendLambda case 20, ResumableUseCase.bindTimerSave). */
sealed interface TimerLogSaveOutcome

/** A total under ten seconds: nothing is written. */
object DurationTooShort : TimerLogSaveOutcome

/** The log's task could not be fetched: nothing is written. */
object TaskNotFound : TimerLogSaveOutcome

/** The log with this id is stored (written now, or found already stored); also the editor outbox's "timer_log_saved" result (AppUtils2). */
data class TimerLogSaved(@JvmField val logId: UUID) : TimerLogSaveOutcome, DbRequest
