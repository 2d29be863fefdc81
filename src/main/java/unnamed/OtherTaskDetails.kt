package unnamed

/**
 * The add-sub-task card at the head of the task details list (StatusCleared's config): the Pro
 * icon hides when isPro, and the card takes the full background when it is the only card.
 */
data class OtherTaskDetails(
    @JvmField val isPro: Boolean,
    @JvmField val isOnlyCard: Boolean,
)
