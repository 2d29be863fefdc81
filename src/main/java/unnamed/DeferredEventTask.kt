package unnamed

import android.os.Bundle

/**
 * An event that DeviceInfoHandler.logEvent posts on the host's scheduler; run hands it to the
 * host that logs it.
 */
class DeferredEventTask(
    @JvmField val handler: DeviceInfoHandler,
    @JvmField val appId: String?,
    @JvmField val name: String?,
    @JvmField val params: Bundle?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        (handler.o as MeasurementHost).logEvent(appId, name, params)
    }
}
