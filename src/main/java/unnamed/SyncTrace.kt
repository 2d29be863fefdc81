package unnamed

import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * The sync diagnostics log (SyncDiagnostics) as its Kotlin callers call it: fields as pairs and
 * span as a suspend function.
 */
object SyncTrace {
    @JvmField
    val CONTEXT: ThreadLocal<DiagnosticContext> = SyncDiagnostics.currentContext

    val context: ThreadLocal<DiagnosticContext>
        get() = CONTEXT

    @JvmStatic
    fun event(name: String, vararg fields: Pair<String, Any?>) {
        SyncDiagnostics.logEvent(name, *fields.map { ObjectPair(it.first, it.second) }.toTypedArray())
    }

    fun failure(name: String, cause: Throwable, vararg fields: Pair<String, Any?>) {
        SyncDiagnostics.logException(name, cause, *fields.map { ObjectPair(it.first, it.second) }.toTypedArray())
    }

    fun hashOwner(userId: String): String = SyncDiagnostics.sha256Truncated(userId)

    fun redactRunId(runId: String): String = SyncDiagnostics.sha256Truncated(runId)

    fun describeOutcome(outcome: SyncOutcome): Array<Pair<String, Any?>> =
        SyncDiagnostics.describeOutcome(outcome).map { it.first as String to it.second }.toTypedArray()

    fun waitFields(wait: BudgetLimit): Array<Pair<String, Any?>> = describeOutcome(wait)

    /**
     * Runs block in a fresh diagnostics context (as SyncDiagnostics.runWithSyncContext), or
     * without one when it cannot be built.
     */
    suspend fun <T> span(name: String, block: suspend () -> T): T {
        val context = try {
            val base = CONTEXT.get() ?: DiagnosticContext(null, null, null, null, null, 511)
            DiagnosticContext.`copyWith$default`(
                base, null, null, null, SyncDiagnostics.generateProcessId(), null, null, ConcurrentHashMap<Any, Any>(), 239,
            )
        } catch (ignored: Throwable) {
            null
        }
        return if (context == null) block() else withContext(CONTEXT.asContextElement(context)) { block() }
    }
}
