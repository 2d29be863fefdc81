package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Create` as Create
import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Update` as Update
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/*
 * Types that GoalWorkflowCoroutine's bodies name. The minified helpers are body 16's (sibling
 * order); nothing builds a SiblingOrderReconciler, so nothing runs body 16 yet. Each type holds
 * only what its body calls.
 */

/** Body 16: runs a query block on the database in the caller's continuation (Room's performSuspending). */
object t22 {
    @JvmStatic
    fun t(block: ResultMapper, database: RoomDatabase, continuation: Continuation<Any?>, readOnly: Boolean, inTransaction: Boolean): Any? =
        (suspend { performSuspending<Any?>(database, readOnly, inTransaction, block) })
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** Body 16: a list's expected size, its size when it is a collection, else [default]. */
object a00 {
    @JvmStatic
    fun D(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** Body 16: fails with the message followed by the missing goal's id. */
object xl3 {
    @JvmStatic
    fun u(message: String, id: Any?): Nothing = throw IllegalStateException(message + id)
}

/**
 * Body 9 (nothing builds it): saves a quantity-log command for the session's user, in the
 * caller's continuation; the answer is a QuantityLogSaveResult.
 */
interface QuantityLogSaver {
    fun create(command: Create, userId: String, continuation: Continuation<Any?>): Any?

    fun update(command: Update, userId: String, continuation: Continuation<Any?>): Any?
}

/** Body 13: the flag the session transaction sets (a captured local boolean). */
typealias en3 = Ref.BooleanRef
