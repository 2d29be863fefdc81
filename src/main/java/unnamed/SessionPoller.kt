/*
 * Holds the coroutine body for a dialog fragment, chosen by index: it collects session gate or
 * identity changes, polls the store, or runs UI events while the view is started.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SessionPoller(private val host: ProfilingDialogFragment, continuation: kotlin.coroutines.Continuation<*>?, private val index: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) { when (index) {
      0 -> host.entryPoint.sessionStore.sessionGate.collect(SessionStateCollector(host, 0))
    1 -> host.entryPoint.identitySource.changes.flow.collect(SessionStateCollector(host, 1))
    2 -> {
    // Repeats every five seconds, only calling the store while an identity is present.
    while (true) {
      host.entryPoint.identitySource.getUserId()?.let { host.entryPoint.sessionStore.pickNextRead(it) }
      delay(5_000)
    }
  }
      else -> host.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, UiEventCoroutine(host, null, 9) as suspend CoroutineScope.() -> Unit)
  } }
}
