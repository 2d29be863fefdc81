package unnamed

/** A shared-post URL activity and how far the user has come in it. */
data class PromotionActivity(
    val activityKey: String,
    val activityDetailKey: String,
    val startTimeMillis: String,
    val endTimeMillis: String,
    val invitationTotalCount: Int,
    val userCompletedInvitationCount: Int,
)
