package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate
import java.util.UUID

/** Where a last-day token was issued; LastDay is the last-day event of a task (TaggedHandler.buildRecord). */
enum class TokenSource {
    LastDay,
}

/**
 * The token of the last-day-done prompt of a task: the event and action it answers, the attempt,
 * the owner session and process epoch it was issued under, the task (its root created at
 * rootCreatedAt), the date and date mode of the action and where it came from.
 * NoneQuantityLoopTaskLastDayDoneDialog reads it from its "lastDay.*" arguments, and
 * TimerViewModel2 keeps the last one it was shown with.
 */
data class LastDayToken(
    val eventId: String,
    val actionId: String,
    val attemptToken: String?,
    val owner: SessionIdentity?,
    val processEpoch: String?,
    val taskId: UUID,
    val rootCreatedAt: Long,
    val actionDate: LocalDate,
    val dateKind: DateMode,
    val source: TokenSource,
) {
    companion object {
        /** The arguments that must all be present; lastDay.ownerEpoch may be absent (then 0). */
        @JvmField
        val REQUIRED_KEYS: Set<String> = setOf(
            "lastDay.eventId",
            "lastDay.actionId",
            "lastDay.attemptToken",
            "lastDay.ownerUserId",
            "lastDay.processEpoch",
            "lastDay.taskId",
            "lastDay.actionDate",
            "lastDay.rootCreatedAt",
            "lastDay.dateKind",
            "lastDay.source",
        )
    }
}
