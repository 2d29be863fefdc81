package unnamed

import java.time.LocalDate
import java.util.UUID

/*
 * The task and goal aggregates that TaskActions' repository steps read (TaskActions imports them
 * under the names it uses: TaskRepository, GoalRepository, TaskMove). Only removeTasksForUuids has
 * a caller; each type holds only what the steps read.
 */

/** A task's own identity within its goal. */
interface TaskAggregateRef {
    fun id(): UUID

    fun goalId(): UUID
}

/** A task with its children and its dependents' marker. */
interface TaskAggregate {
    val task: TaskAggregateRef

    fun children(): List<TaskAggregate>

    fun isGroup(): Boolean

    fun hasDependents(): Boolean
}

/** Runs a step in one transaction. */
interface RelationTransactions {
    suspend fun execute(block: suspend () -> Unit)
}

/** The task store as the steps use it: aggregates by id and the relation edits. */
interface TaskAggregateRepository {
    val transactions: RelationTransactions

    suspend fun findTask(id: UUID): TaskAggregate?

    suspend fun removeRelations(taskId: UUID, removedIds: List<UUID>)

    suspend fun moveRelation(previousParentId: UUID?, parentId: UUID?)

    suspend fun reorderRelations(taskId: UUID, orderedIds: List<UUID>, parentId: UUID?)
}

/** A goal with its tasks; dependents are resolved within the goal. */
interface GoalAggregate {
    fun findTask(taskId: UUID): TaskAggregate?

    fun dependentsOf(taskId: UUID): List<TaskAggregate>
}

/** Goals by id. */
interface GoalAggregateRepository {
    suspend fun findGoal(goalId: UUID): GoalAggregate?
}

/** The loop state of tasks per date. */
interface LoopStateStore {
    suspend fun refresh(taskId: UUID, date: LocalDate)

    suspend fun clear(taskId: UUID, date: LocalDate)

    suspend fun reset(taskId: UUID)
}

/** A task moved: the relations removed, the parent change and the new order under the parent. */
class TaskMovePlan(
    @JvmField val taskId: UUID,
    @JvmField val removedIds: List<UUID>,
    @JvmField val previousParentId: UUID?,
    @JvmField val parentId: UUID?,
    @JvmField val orderedIds: List<UUID>
)

/** Fails with a message and its cause. */
typealias Notifier = Logger2

/** A field's value as the proto copy keeps it. */
interface ProtoValue

/** Hands a field's value on as the proto value it is (TaskActions.h). */
interface FieldValueCast {
    fun h(obj: Any?): Any?
}

/**
 * The message-info factory role of generated lite messages (protobuf-lite's MessageInfoFactory):
 * g answers whether a class is such a message, i its message info.
 */
interface MessageInfoLookup {
    fun g(clazz: Class<*>): Boolean

    fun i(messageType: Class<*>): vc7?
}

/** lottie's value parser role: reads one value from the reader, scaled by [scale] (TaskActions.j). */
interface ScaledValueParser {
    fun j(reader: com.airbnb.lottie.parser.moshi.JsonReader, scale: Float): Any?
}

/**
 * lottie's JSON helpers: b reads a point, its coordinates scaled. The served helper class is not
 * public; its public path parser reads the point the same way.
 */
object j62 {
    @JvmStatic
    fun b(reader: com.airbnb.lottie.parser.moshi.JsonReader, scale: Float): Any? = com.airbnb.lottie.parser.PathParser.INSTANCE.parse(reader, scale)
}

/** What TaskActions.apply reads for a kind other than 22: a held value (nothing maps with those kinds). */
interface MappedValue {
    val value: Any?
}
