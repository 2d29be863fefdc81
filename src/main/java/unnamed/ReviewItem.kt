package unnamed

/**
 * One review page of the Pro subscription screen (ItemAdapter2's review rows), holding the review
 * text and the reviewer name shown as is.
 */
data class ReviewItem(
    @JvmField val title: String,
    @JvmField val desc: String,
    @JvmField val userName: String

)
