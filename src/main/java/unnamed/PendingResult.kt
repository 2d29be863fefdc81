package unnamed

import com.google.common.util.concurrent.AbstractFuture

/** A future settled from outside: complete with a value, fail with an error, or cancel. */
class PendingResult : AbstractFuture<Any?>() {
    fun complete(value: Any?): Boolean = set(value)

    fun fail(error: Throwable): Boolean = setException(error)
}
