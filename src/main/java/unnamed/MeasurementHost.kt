package unnamed

import android.os.Handler

/**
 * The measurement host that logs events: its runtime (null until created) and the scheduler a
 * deferred event is posted on.
 */
interface MeasurementHost : EventLogger {
    val runtime: AnalyticsController?

    fun scheduler(): Handler
}
