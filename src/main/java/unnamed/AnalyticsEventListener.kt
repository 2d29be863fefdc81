package unnamed

import android.os.Bundle

/** Receives an analytics event's parameters. */
interface AnalyticsEventListener {
  fun onEvent(bundle: Bundle)
}
