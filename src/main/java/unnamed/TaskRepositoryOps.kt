package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** findTaskEntity in the form a hand-written state machine calls: the row, or COROUTINE_SUSPENDED. */
fun GoalTaskRelationDao.findTaskEntity(taskId: UUID, completion: Continuation<Any?>): Any? =
    suspend { findTaskEntity(taskId) }.startCoroutineUninterceptedOrReturn(completion)

/** loadEntry in the form a hand-written state machine calls: its result, or COROUTINE_SUSPENDED. */
fun GoalTaskRelationDao.loadEntry(entity: TaskEntity, completion: Continuation<Any?>): Any? =
    suspend { loadEntry(entity) }.startCoroutineUninterceptedOrReturn(completion)

/** A copy of the task row with its goal-date sync flag set to [syncTaskRelations]. */
fun TaskEntity.copy(syncTaskRelations: Boolean): TaskEntity =
    TaskEntity(userId, id, goalId, parentTaskId, createdAt, serverVersion, lastUpdatedAt, clientVersion, deleted, title, syncTaskRelations, startDateString, endDateString, startTimeMinutes, endTimeMinutes, orderID, needNotification, isFolded, unknownFields)
