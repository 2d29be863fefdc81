/*
 * Works on the identity's retiredIdentity. Variant 0 takes the current refresh handler from the
 * app components, which it gets from the token issuer's payload, and turns its result code into a
 * boolean. The other path wraps the repository and identity in WebDriverKeyInputs and returns
 * whatever RelaxUtils.runInContext yields.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

// Suspend lambda over a session identity: variant 0 runs the business-changed
// refresh under the shared lock and reports whether it was applied, any other
// variant runs the repository step on the repository's dispatcher.
class SessionStateContinuation(private val store: SessionSwitcher, private val identity: TimerCleanupTombstone, private val variant: Int) {
    suspend operator fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val t = this.identity.retiredIdentity
                // The cast and the handler lookup sit outside the try, so their failures propagate
                // rather than becoming Failed.
                val appComponents = store.tokenIssuer.payload as AppComponents
                val handler = appComponents.refreshModule().handlerState.value
                val b = try {
                    (RefreshLocks.instance.lock as ReentrantLock).withLock {
                        handler.forReason(RefreshReason.BusinessChanged).refresh(t)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the generic catch, so the coroutine still
                    // stops instead of the cancellation being turned into a Failed result.
                    throw e
                } catch (e: Exception) {
                    if (ErrorReporting.enabled) {
                        val reporter = Reporters.get().reporter
                        ReportUtils.reportError(reporter, e, reporter.config.level)
                    }
                    // Any other failure is reported only when ErrorReporting.enabled is set, then
                    // becomes Failed. The step then yields false instead of throwing.
                    ResultCode.Failed
                }
                b == ResultCode.Applied
            }
            else -> {
                val f = store.eventPublisher
                val sessionIdentity = identity.retiredIdentity
                val repository: JobUserRepository = f.repository
                RelaxUtils.runInContext(repository.dispatcher, WebDriverKeyInputs(repository, sessionIdentity, null, 1))
            }
        }
    }
}
