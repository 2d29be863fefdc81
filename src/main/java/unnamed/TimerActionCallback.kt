package unnamed

/** The widget's timer adapter's widget port (kind 2): its widget refresh (published), as refreshWidgetAfter reads it. */
class TimerActionCallback(private val adapter: QuantityLogEditorDomainAdapter, val kind: Int) : TimerWidgetPort {
    override suspend fun refresh(): DeliveryStatus {
        @Suppress("UNCHECKED_CAST")
        val refresh = adapter.published as suspend () -> Any?
        return if (refresh() == RefreshResult.Failed) DeliveryStatus.Failed else DeliveryStatus.Delivered
    }
}
