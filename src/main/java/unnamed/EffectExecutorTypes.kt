package unnamed

import android.net.Uri
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.IOException
import java.util.concurrent.Executor

/*
 * The types EffectExecutor's cancel listener and its open-with-recovery call (AsyncCallable) name.
 * Nothing builds an EffectExecutor with these delegates; each type holds only what is read.
 */

/** What a cancelled signal stops. */
interface PhraseTriggerRules {
    fun cancel()
}

/** The executor the open and its recovery run on. */
interface TaskExecutor : Executor

/** An open of the file at the uri that [listenable] gives, with its executor and recovery. */
interface UriOpenRequest {
    val executor: Any?
    val listenable: Any?

    /** An Optional of the RecoveryConfig; absent when the open has no recovery. */
    val failure: Any?

    @Throws(IOException::class)
    fun open(uri: Uri): Any?
}

/** The value a corrupted file is replaced with. */
interface RecoveryConfig {
    val fallback: Any?
}

/** Opens the request's uri again (kind 1 after a failure, kind 2 once the fallback is ready). */
class OpenRetryFunction(@JvmField val request: UriOpenRequest, @JvmField val kind: Int) :
    AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> {
        val uri = Futures.getDone(request.listenable as ListenableFuture<*>) as Uri
        return Futures.immediateFuture(request.open(uri))
    }
}

/** The trace of the running thread, handed on to work that runs later. */
object TraceContexts {
    private val active = ThreadLocal<Any?>()

    @JvmStatic
    fun current(): Any? = active.get()

    @JvmStatic
    fun <T> runWith(trace: Any?, block: () -> T): T {
        val previous = active.get()
        active.set(trace)
        try {
            return block()
        } finally {
            active.set(previous)
        }
    }
}

/** Runs [function] under the trace captured when it was made. */
class TracedFunction(
    @JvmField val trace: Any?,
    @JvmField val kind: Int,
    @JvmField val function: AsyncFunction<Any?, Any?>
) : AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> =
        TraceContexts.runWith(trace) { function.apply(input) }
}

/** Kind 5: any IO failure of the recovery fails with the original [error] instead. */
class ErrorMapper(@JvmField val kind: Int, @JvmField val error: Throwable) : AsyncFunction<IOException, Any?> {
    override fun apply(input: IOException): ListenableFuture<Any?> = Futures.immediateFailedFuture(error)
}
