package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value on to [collector], after checking that it is emitted from the dispatcher the
 * flow is collected on: a flow must not emit from another context.
 */
class ContextCheckingCollector(@JvmField val collector: FlowCollector<Any?>, @JvmField val collectContext: CoroutineContext) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val emitContext = currentCoroutineContext()
    check(emitContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
      "Flow invariant is violated: emission from another context. Collected in $collectContext, emitted in $emitContext"
    }
    collector.emit(value)
  }

  /** Nothing is held between emissions, so nothing is released. */
  fun releaseIntercepted() {}
}
