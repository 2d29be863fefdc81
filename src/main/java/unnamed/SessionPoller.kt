package unnamed

import kotlinx.coroutines.delay
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * index picks the job: 0 and 1 collect flows, 2 polls, and any other value runs the block while
 * STARTED.
 */
class SessionPoller(private val index: Int, private val host: SessionHost) {
  suspend fun poll() = when (index) {
      0 -> host.entryPoint().sessionStore.sessionGate.collect(SessionHostCollector(host, 0))
    1 -> host.entryPoint().identitySource.changes.flow.collect(SessionHostCollector(host, 1))
    2 -> {
    // Repeats every five seconds, only calling the store while an identity is present.
    while (true) {
      host.entryPoint().identitySource.getUserId()?.let { host.entryPoint().sessionStore.pickNextRead(it) }
      delay(5_000)
    }
  }
      else -> host.p().repeatOnLifecycle(Lifecycle.State.STARTED, HostSuspendBlock(host, null, 9))
  }
}
