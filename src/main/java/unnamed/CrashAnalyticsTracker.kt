package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope

/**
 * The tracker that BuilderState batches records for. config() gives the flag reader; a flag
 * read for a scope answers the flag's default.
 */
class CrashAnalyticsTracker {
    fun config(): CrashAnalyticsTracker = this

    fun isEnabled(scope: String?, flag: ConfigFlag<Boolean>): Boolean = flag.get(null)

    fun getInt(scope: String?, flag: ConfigFlag<Int>): Int = flag.get(null)
}

/** One batched record: when it started (epoch millis) and its size. */
class Record(
    @JvmField val timestamp: Long,
    @JvmField val duration: Long,
)

/** The id that flags are read under for this scope: its coroutine name, if it has one. */
fun CoroutineScope.scopeId(): String? = coroutineContext[CoroutineName]?.name
