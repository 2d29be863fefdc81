package unnamed

/**
 * What the foreground entry point hands out as getAnalytics() (ComponentGraph builds it through
 * ComponentFactory2 case 13): the app's timer notification scheduler. No member is read from it yet.
 */
class Analytics(@JvmField val timerNotifications: TimerNotificationScheduler)
