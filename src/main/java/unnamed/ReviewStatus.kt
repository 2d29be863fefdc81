package unnamed

/**
 * What setting a goal review's status answers (GoalReviewStatusResolver, GoalWorkflowCoroutine
 * body 6): the stored review was updated, or left as it was because it is missing or no longer
 * matches its target; or the editor transaction did not run (not found, to retry, closed).
 */
sealed interface ReviewStatus

object ReviewStatusUpdated : ReviewStatus
object ReviewStatusUnchanged : ReviewStatus
object ReviewStatusNotFound : ReviewStatus
object ReviewStatusRetry : ReviewStatus
object ReviewStatusClosed : ReviewStatus
