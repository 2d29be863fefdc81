package unnamed

import androidx.concurrent.futures.AbstractResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/** Runs each task on the calling thread. */
enum class InlineExecutor : Executor {
  INSTANCE;

  override fun execute(command: Runnable) = command.run()
}

/**
 * Listener of the first shared future: once it is done, later slots mirror it instead of running
 * the recorded source again.
 */
class PendingStart : Runnable {
  @JvmField var source: Any? = null
  @JvmField var executor: Any? = null

  override fun run() {
    source = null
    executor = null
  }
}

/** The future one generation of callers waits on. */
class CancellationSlot(@JvmField val generation: Int) : AbstractResolvableFuture<Any?>() {
  public override fun setFuture(future: ListenableFuture<out Any?>): Boolean = super.setFuture(future)
}

/**
 * What a caller of [ComponentContainerHelper.getOrCreateFuture] gets: cancelling it cancels its
 * generation, which raises the cancelled generation in the high 32 bits of the helper's counter.
 */
class GenerationView(@JvmField val helper: ComponentContainerHelper, @JvmField val generation: Int) : AbstractResolvableFuture<Any?>() {
  public override fun setFuture(future: ListenableFuture<out Any?>): Boolean = super.setFuture(future)

  override fun afterDone() {
    if (!isCancelled) return
    val counter = helper.secondaryField as AtomicLong
    while (true) {
      val current = counter.get()
      if ((current ushr 32).toInt() > generation) break
      if (counter.compareAndSet(current, (current and 0xffffffffL) or ((generation + 1).toLong() shl 32))) break
    }
    val slot = (helper.tertiaryField as AtomicReference<*>).get() as CancellationSlot?
    if (slot != null && slot.generation <= generation) slot.cancel(false)
  }
}

/** Hands the settled shared future on to the caller's view. */
class CompletionHook(
  @JvmField val helper: ComponentContainerHelper,
  @JvmField val settable: ListenableFuture<*>,
  @JvmField val view: ListenableFuture<*>,
  @JvmField val kind: Int,
) : Runnable {
  override fun run() {
    (view as GenerationView).setFuture(settable as ListenableFuture<Any?>)
  }
}

/** Starts the given generation's attempt and waits for its slot. */
class StartStep(@JvmField val generation: Int, @JvmField val kind: Int, @JvmField val helper: ComponentContainerHelper) : Callable<Any?> {
  override fun call(): Any? = helper.getOrCreateCancelableFuture(generation).get()
}

/** After the earlier attempt failed, starts the given generation's attempt. */
class FallbackStep(@JvmField val helper: ComponentContainerHelper, @JvmField val generation: Int) : (Throwable) -> ListenableFuture<*> {
  override fun invoke(failure: Throwable): ListenableFuture<*> = helper.getOrCreateCancelableFuture(generation)
}

/** The trace scope of the current thread, carried over to the work it hands on. */
object TraceScopes {
  private val scope = ThreadLocal<Any?>()

  @JvmStatic
  fun current(): Any? = scope.get()

  @JvmStatic
  fun <T> runIn(value: Any?, block: () -> T): T {
    val previous = scope.get()
    scope.set(value)
    try {
      return block()
    } finally {
      scope.set(previous)
    }
  }
}

object TraceWrapper {
  @JvmField var level = 0

  /** The callable runs under the trace scope that was current when it was wrapped. */
  @JvmStatic
  fun wrap(callable: Callable<*>): Callable<Any?> {
    val scope = TraceScopes.current()
    return Callable { TraceScopes.runIn(scope) { callable.call() } }
  }
}

/** A fallback that runs under the trace scope it was created in. */
class TracedFallback(@JvmField val scope: Any?, @JvmField val kind: Int, @JvmField val fallback: (Throwable) -> ListenableFuture<*>) : (Throwable) -> ListenableFuture<*> {
  override fun invoke(failure: Throwable): ListenableFuture<*> = TraceScopes.runIn(scope) { fallback(failure) }
}

object FutureChains {
  /**
   * The input's value when it succeeds; when it fails with [type], the future that [fallback]
   * returns for the failure. Other failures and cancellation pass through.
   */
  @JvmStatic
  fun catching(input: ListenableFuture<*>, type: Class<out Throwable>, fallback: (Throwable) -> ListenableFuture<*>, executor: Executor): ListenableFuture<*> {
    val result = androidx.concurrent.futures.ResolvableFuture.create<Any?>()
    input.addListener({
      try {
        result.set(input.get())
      } catch (exception: ExecutionException) {
        val cause = exception.cause ?: exception
        if (type.isInstance(cause)) {
          try {
            result.setFuture(fallback(cause) as ListenableFuture<Any?>)
          } catch (failure: Throwable) {
            result.setException(failure)
          }
        } else {
          result.setException(cause)
        }
      } catch (exception: java.util.concurrent.CancellationException) {
        result.cancel(false)
      } catch (exception: Throwable) {
        result.setException(exception)
      }
    }, executor)
    return result
  }
}
