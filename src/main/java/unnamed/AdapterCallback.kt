package unnamed

import android.os.SystemClock

/** The clock the widget's timer adapter hands the timer engine (kind 2): wall and elapsed time. */
class AdapterCallback(val kind: Int, private val adapter: QuantityLogEditorDomainAdapter) : DeadlineClockSource {
    override fun getState(): DeadlineClock = DeadlineClock(System.currentTimeMillis(), SystemClock.elapsedRealtime())
}
