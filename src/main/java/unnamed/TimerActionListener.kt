package unnamed

/**
 * The widget's timer adapter's notification port (kind 1): a hide update goes to its dismiss step
 * (pendingCreate), any other update to its show step (sessionState).
 */
class TimerActionListener(private val adapter: QuantityLogEditorDomainAdapter, val kind: Int) : TimerNotificationPort {
    override suspend fun update(update: Any): DeliveryStatus {
        @Suppress("UNCHECKED_CAST")
        val step = (if (update == HideNotification) adapter.pendingCreate else adapter.sessionState) as suspend (Any) -> Any?
        return if (step(update) == DeliveryStatus.Failed) DeliveryStatus.Failed else DeliveryStatus.Delivered
    }
}
