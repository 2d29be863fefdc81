package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Counts the follow-up operations a view model has running; busy while any has not ended. */
class BusyTracker {
    private val running = AtomicInteger()

    fun begin() {
        running.incrementAndGet()
    }

    fun end() {
        running.decrementAndGet()
    }

    fun isBusy(): Boolean = running.get() > 0
}
