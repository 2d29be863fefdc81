package unnamed

import java.util.UUID

/** Re-reads the task's timer state; the user id may be null. */
data class RefreshTimer(val requestedUserId: String?, val taskId: UUID) : TimerScreenCommand
