package unnamed

import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

/** A counter with a lock around the work it counts, and the events that work publishes. */
interface Counter {
  val flow: Flow<Any?>

  suspend fun <T> executeLocked(block: suspend () -> T): T

  suspend fun incrementCounter(): Int

  suspend fun getUnlockedCounter(): Int

  /** Runs [block] with the lock if it is free; the block is told whether it holds it. */
  suspend fun <T> withLock(block: suspend (Boolean) -> T): T
}

class CounterState {
  @JvmField val value = AtomicInteger()
}
