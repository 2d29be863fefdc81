package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * What the foreground entry point hands out as getAnalytics() (ComponentGraph builds it through
 * ComponentFactory2 case 13): the app's timer notification scheduler. SessionSwitcher (DependencyFactory 6)
 * tells it of an identity switch: the retired owner's scheduled timer notifications are cleared.
 */
class Analytics(@JvmField val timerNotifications: TimerNotificationScheduler) : SwitchEventPublisher {
    override suspend fun publishSwitch(retired: SessionIdentity?, promoted: SessionIdentity?): Boolean =
        retired == null || timerNotifications.clearScheduledNotificationsOnDispatcher(retired) == ApplyOutcome.Applied
}
