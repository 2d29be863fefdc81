package unnamed

/**
 * Three flags of one dispatch: NotificationAccessHostActivity keeps its permission or settings
 * dispatch in one (a restored instance starts from the saved dispatched flag).
 */
class RetryPolicy2(
    @JvmField var claimed: Boolean,
    @JvmField var dispatched: Boolean,
    @JvmField var cancelled: Boolean,
) {
    constructor(dispatched: Boolean?) : this(false, dispatched == true, false)
}
