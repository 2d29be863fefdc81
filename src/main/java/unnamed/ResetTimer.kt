package unnamed

import java.util.UUID

/** Resets the task's timer to not started; the user id may be null. */
data class ResetTimer(val requestedUserId: String?, val taskId: UUID) : TimerScreenCommand
