package unnamed

import java.util.UUID

/**
 * What updating a goal review's status answers (ResumableUseCase.fetchReviewStatus): applied, or
 * denied because the caller does not own the reviewed goal.
 */
sealed interface ReviewUpdateResult

object ReviewUpdateApplied : ReviewUpdateResult

object ReviewUpdateDenied : ReviewUpdateResult

/** The failure a denied review update is reported with. */
object ReviewUpdateForbidden

/** What the record of a review status update keeps: the goal and the reviewed period. */
data class ReviewStatusPayload(val goalId: UUID, val period: Any?) : CommandPayload
