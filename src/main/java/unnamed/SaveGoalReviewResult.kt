package unnamed

/** The answer of a SaveGoalReviewKey: [result] is what ComponentContainerHelper.saveGoalReview returned. */
data class SaveGoalReviewResult(val correlationId: String, val result: Any?)
