package unnamed

/** The timer view model's notification and widget ports (kind 1): both go to its backend. */
class ViewModelCallback(val kind: Int, private val viewModel: TimerViewModel) : TimerNotificationPort, TimerWidgetPort {
    override suspend fun update(update: Any): DeliveryStatus = viewModel.backend.updateNotification(update)

    override suspend fun refresh(): DeliveryStatus = viewModel.backend.refreshWidget()
}
