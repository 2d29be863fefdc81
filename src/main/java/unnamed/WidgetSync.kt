package unnamed

/** The timer engine's effect ports as the widget's timer adapter builds them: clock, notification and widget. */
class WidgetSync(
    override val clock: DeadlineClockSource,
    override val notifications: TimerNotificationPort,
    override val widgetRefresher: TimerWidgetPort,
) : EffectHandler
