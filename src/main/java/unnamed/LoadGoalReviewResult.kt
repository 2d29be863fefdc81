package unnamed

/** The answer of a LoadGoalReview: [result] is what ComponentContainerHelper.loadGoalReviewDomain returned. */
data class LoadGoalReviewResult(val correlationId: String, val generation: Long, val result: Any?)
