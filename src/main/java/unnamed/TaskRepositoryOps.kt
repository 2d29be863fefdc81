package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The task repository that OperationCoroutine kind 9 runs on: the local task rows of TaskSyncRepository. */
typealias TaskRepository = TaskSyncRepository

/** The DAO that the task repository reads and writes task rows through. */
val TaskSyncRepository.relationReader: GoalTaskRelationDao
    get() = localDao

/** findTaskEntity in the form a hand-written state machine calls: the row, or COROUTINE_SUSPENDED. */
fun GoalTaskRelationDao.findTaskEntity(taskId: UUID, completion: Continuation<Any?>): Any? =
    suspend { findTaskEntity(taskId) }.startCoroutineUninterceptedOrReturn(completion)

/** loadEntry in the form a hand-written state machine calls: its result, or COROUTINE_SUSPENDED. */
fun GoalTaskRelationDao.loadEntry(entity: TaskEntity, completion: Continuation<Any?>): Any? =
    suspend { loadEntry(entity) }.startCoroutineUninterceptedOrReturn(completion)

/** A copy of the task row with its goal-date sync flag set to [syncTaskRelations]. */
fun TaskEntity.copy(syncTaskRelations: Boolean): TaskEntity =
    TaskEntity(userId, id, goalId, parentTaskId, createdAt, serverVersion, lastUpdatedAt, clientVersion, deleted, title, syncTaskRelations, startDateString, endDateString, startTimeMinutes, endTimeMinutes, orderID, needNotification, isFolded, unknownFields)
