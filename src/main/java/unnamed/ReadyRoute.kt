package unnamed

/** The review is loaded and being written: the picked [emoji] and the [note]'s words. */
data class ReadyRoute(
    val routeIdentity: GoalReviewRouteIdentity,
    override val generation: Long,
    val review: GoalReviewForm,
    val emoji: String?,
    val note: String,
    override val saveStatus: SaveStatus,
) : SavingStateHolder
