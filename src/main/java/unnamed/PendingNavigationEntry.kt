package unnamed

/**
 * One queued navigation action of MainActivity: its token, the task action it runs, the delivery id
 * of the intent that carried it (null when the intent had none) and the tab context applied first.
 */
data class PendingNavigationEntry(
    val token: Long,
    val action: OpenDetailsContract,
    val deliveryId: String?,
    val context: MainNavigationActionContext,
)
