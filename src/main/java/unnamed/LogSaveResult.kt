package unnamed

import java.util.UUID

/** What saving a timer log came to (SaveTimerLogUseCase.saveTimerLog). */
sealed interface LogSaveResult {
    data class Saved(val id: UUID) : LogSaveResult

    object InvalidDuration : LogSaveResult

    object TaskMissing : LogSaveResult

    /** The task belongs to another user. */
    object TaskForbidden : LogSaveResult

    /** An update found no stored log. */
    object ManualLogMissing : LogSaveResult

    object LogDeleted : LogSaveResult

    /** The stored log belongs to another user. */
    object LogForbidden : LogSaveResult

    /** The log id is taken by another task's log or by different content. */
    object LogIdConflict : LogSaveResult

    /** The stored log no longer equals the one the editor loaded. */
    object ManualLogChanged : LogSaveResult

    object SessionMissing : LogSaveResult

    object SessionChanged : LogSaveResult
}
