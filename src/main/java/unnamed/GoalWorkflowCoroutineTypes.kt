package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Create` as Create
import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Update` as Update
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.UUID

/*
 * Types that GoalWorkflowCoroutine's bodies name. The minified helpers are body 16's (sibling
 * order; nothing builds a SiblingOrderReconciler, so nothing runs body 16 yet) and body 5's record
 * clear (o47.o). Each type holds only what its body calls.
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
 * caller's continuation; the answer is a QuantityLogCommandResult.
 */
interface QuantityLogSaver {
    fun create(command: Create, userId: String, continuation: Continuation<Any?>): Any?

    fun update(command: Update, userId: String, continuation: Continuation<Any?>): Any?
}

/** Body 16: a loaded goal tree: its root node. */
class GoalTree(@JvmField val root: GoalTreeRoot)

/** Body 16: the tree's root: its child relations, loaded on first read. */
class GoalTreeRoot(@JvmField val children: Lazy<List<GoalRelation>>)

/** Body 16: one parent-child relation of the tree: the child node. */
class GoalRelation(@JvmField val node: GoalNode)

/** Body 16: a goal in the tree: the goal, its position among its siblings and whether it is deleted or archived. */
class GoalNode(
    @JvmField val goal: GoalNodeGoal,
    @JvmField val order: Int,
    @JvmField val isDeleted: Boolean,
    @JvmField val isArchived: Boolean,
)

/** Body 16: a tree goal's id and its parent's id (null: top level). */
class GoalNodeGoal(@JvmField val id: UUID, @JvmField val parentId: UUID?)

/** Body 16: a relation's child node. */
object o47 {
    @JvmStatic
    fun q(relation: GoalRelation): GoalNode = relation.node

    /** Body 5: runs a one-argument suspend block (its continuation) in the caller's continuation. */
    @JvmStatic
    fun o(block: Function1<Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? = block.invoke(continuation)
}

/**
 * Body 5: what a record handler's store keeps for a goal until the recorded value is applied;
 * clear drops the goal's record, in the caller's continuation.
 */
interface GoalRecordStore {
    fun clear(goalId: UUID, continuation: Continuation<Any?>): Any?
}

/** Body 5 (kind 1): the block that clears the applied goal's record from the handler's store. */
class RecordStoreBlock(
    @JvmField val recordStore: Any?,
    @JvmField val goalId: UUID,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function1<Continuation<Any?>, Any?> {
    override fun invoke(continuation: Continuation<Any?>): Any? =
        (recordStore as GoalRecordStore).clear(goalId, continuation)
}

/**
 * Body 15: what the preference updater's goal source finds: the goal that the preference
 * transform reads. GoalWorkflowCoroutine names it GoalSnapshot by an import alias (the program's
 * GoalSnapshot is the goal editor's saved draft).
 */
interface FoundGoal {
    val goal: Any?
}

/** Body 16 (kind 8): sibling nodes (the body's untyped list) by their stored position, then by id. */
class GoalComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val a = first as GoalNode
        val b = second as GoalNode
        val byOrder = a.order.compareTo(b.order)
        return if (byOrder != 0) byOrder else a.goal.id.compareTo(b.goal.id)
    }
}

/**
 * Body 9: what saving a quantity-log command answers: its status (QuantityLogCommandSaved when it
 * was saved) and the changes it made. GoalWorkflowCoroutine names these QuantityLogSaveResult and
 * QuantityLogSaved by import aliases.
 */
class QuantityLogCommandResult(@JvmField val status: Any?, @JvmField val changes: List<*>)

/** Body 9: the status of a saved quantity-log command. */
object QuantityLogCommandSaved

/** Body 9: what follows a saved command: its changes and the goal they belong to. */
class QuantityLogFollowUp(@JvmField val changes: List<*>, @JvmField val goalId: UUID)

/** Body 9: the editor's save answer: the command's result and its follow-up. */
class EditorSaved(@JvmField val result: QuantityLogCommandResult, @JvmField val followUp: QuantityLogFollowUp)

/** Body 9: the editor's failed save: the command's result, whatever its status. */
class EditorSaveFailed(@JvmField val result: QuantityLogCommandResult)
