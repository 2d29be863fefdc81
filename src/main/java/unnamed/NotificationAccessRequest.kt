package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * A notification access request handed to NotificationAccessHostActivity
 * (AppUtils.launchNotificationAccess writes it into the intent; the host reads it back).
 */
data class NotificationAccessRequest(
    @JvmField val correlation: String,
    @JvmField val command: SettingsDestination,
    @JvmField val category: RepeatKind?,
    @JvmField val owner: SessionIdentity?,
    @JvmField val clickDeadline: Long,
)
