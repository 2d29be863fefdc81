/*
 * Wraps a flow so its error handler runs after collection ends: with the cause on failure before
 * rethrowing it, or with null on normal completion.
 */
package unnamed

import kotlin.coroutines.coroutineContext

private class ErrorGuard(
	private val delegate: TaggedDelegate,
	private val errorHandler: FlowErrorLambda
) : Flow2 {
	override suspend fun collect(collector: FlowCollector) {
		try {
			delegate.collect(collector)
		} catch (t: Throwable) {
			ThrowingCollector(t).invokeSafely(errorHandler, t)
			throw t
		}
		// Normal completion: the handler runs with a null cause.
		val safeCollector = SafeCollector(collector, coroutineContext)
		try {
			errorHandler(safeCollector, null)
		} finally {
			safeCollector.releaseIntercepted()
		}
	}
}
