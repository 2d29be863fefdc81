package unnamed

import java.util.UUID

/**
 * The time log a long enough stop writes through the timer log port (EffectExecutor.handle builds
 * it; the port saves it as a SaveTimerLogCommand).
 */
data class TimerLogEntry(
    val id: UUID,
    val userId: String,
    val taskId: UUID,
    val type: TimerType,
    val startMillis: Long,
    val durationMillis: Long,
    val totalSeconds: Int,
    val recordedAt: Long,
)
