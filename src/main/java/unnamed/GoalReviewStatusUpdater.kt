package unnamed

/** Changes a goal review's status through [service] (ResumableUseCase case 9). */
class GoalReviewStatusUpdater(val service: GoalReviewService)
