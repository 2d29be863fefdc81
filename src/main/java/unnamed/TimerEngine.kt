package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The timer engine: its runner runs the timer's actions one at a time, in the order they come. */
class TimerEngine {
    @JvmField val runner = Runner()

    class Runner {
        private val mutex = Mutex()

        suspend fun <T> execute(action: suspend () -> T): T = mutex.withLock { action() }
    }
}
