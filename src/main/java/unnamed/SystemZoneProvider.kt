package unnamed

import java.time.ZoneId

/** The task action coordinator's zone source: the system zone, read again on each call. */
object SystemZoneProvider : () -> ZoneId {
    override fun invoke(): ZoneId = ZoneId.systemDefault()
}
