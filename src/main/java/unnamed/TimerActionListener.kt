package unnamed

/**
 * The widget's timer adapter's notification port (kind 1): a hide update runs its no-argument clear step
 * (pendingCreate), any other update goes to its show step (sessionState).
 */
class TimerActionListener(private val adapter: QuantityLogEditorDomainAdapter, val kind: Int) : TimerNotificationPort {
    @Suppress("UNCHECKED_CAST")
    override suspend fun update(update: Any): DeliveryStatus {
        val result = if (update == HideNotification) {
            (adapter.pendingCreate as suspend () -> Any?)()
        } else {
            (adapter.sessionState as suspend (Any) -> Any?)(update)
        }
        return if (result == DeliveryStatus.Failed) DeliveryStatus.Failed else DeliveryStatus.Delivered
    }
}
