package unnamed

import com.fenlania.relax.core.timer.model.TimerState

/** What a timer action answers to the timer screen and widget. */
interface TimerOutcome

/** How loading the timer state for a widget refresh ended (WidgetTimerStates.loadTimerState). */
sealed interface TimerStateLoad

/** The refresh's session is no longer the widgets' owner epoch: nothing is loaded. */
object TimerStateMissing : TimerStateLoad

data class TimerStateLoaded(val state: TimerState?) : TimerOutcome, TimerStateLoad {
  val value: TimerState? get() = state
}
data class TimerFailure(val reason: TimerFailureReason, val state: TimerState?) : TimerOutcome
data class TimerRejected(val value: Any?) : TimerOutcome
object TimerCleared : TimerOutcome
object TimerIdle : TimerOutcome

/** A timer outcome and whether the stored timer state changed with it. */
data class TimerCommitOutcome(val outcome: TimerOutcome, val changed: Boolean)

enum class TimerFailureReason { TimerStateCommit, TimerNotification, TaskTimerWidgetRefresh }

enum class RefreshResult { Applied, Failed }

/** Redraws the task timer widgets. */
fun interface TimerWidgetRefresher {
  suspend fun refresh(): RefreshResult
}

/** How committing the running timer ended. */
sealed interface TimerCommitResult
data class CommitApplied(val state: TimerState?) : TimerCommitResult
data class TimerCommitRejected(val value: Any?) : TimerCommitResult
data class CommitFailed(val reason: TimerFailureReason, val state: TimerState?) : TimerCommitResult

/** How completing a countdown that fell due during a reboot ended. */
sealed interface CountdownOutcome
data class CountdownApplied(val state: TimerState?) : CountdownOutcome
data class CountdownFailed(val reason: TimerFailureReason) : CountdownOutcome
object CountdownAlreadyDone : CountdownOutcome
object CountdownNotDue : CountdownOutcome
object CountdownCleared : CountdownOutcome
object CountdownIdle : CountdownOutcome

enum class CommitMode { STANDARD }

/** Commits every pending change of the timer. */
object CommitAll

/** A wall-clock reading, with the elapsed-realtime reading taken with it (null for a wall-only clock). */
data class ClockSnapshot(val wallMillis: Long, val elapsedMillis: Long?)
