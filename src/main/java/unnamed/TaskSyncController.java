/*
 * Runs TaskStatusEntity sync operations against a Room database: each method wraps a callback
 * object, holding this controller or the query arguments, in a DBUtil call. Transactional
 * operations go through performInTransactionSuspending, while other reads and writes use
 * performSuspending with read-only and transaction flags. Several write methods pass
 * COROUTINE_SUSPENDED up unchanged and otherwise return Unit in place of the call's own result.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class TaskSyncController extends RecordSyncer {
    public final RoomDatabase repository;
    public final TableInsertAdapter cache;
    public final TableUpdateAdapter lockedQueue;

    public TaskSyncController(RoomDatabase taskRepository) {
        super(2);
        this.repository = taskRepository;
        // Both adapters are created once per controller, with kinds 18 and 10, and kept for its
        // lifetime.
        this.cache = new TableInsertAdapter(18);
        this.lockedQueue = new TableUpdateAdapter(10);
    }

    // Lets generated coroutine code reach the base implementation of persist.
    public static final Object callSuperPersist(TaskSyncController controller, TaskStatusEntity task, Continuation continuation) {
        return controller.superPersist(task, continuation);
    }

    /**
     * The task must be a TaskStatusEntity. Any other RouteArgsCodec throws ClassCastException at the
     * cast.
     */
    @Override
    public final Object persist(RouteArgsCodec task, Continuation continuation) {
        // The cast happens before the transaction starts, so a wrong type fails without touching
        // the database.
        Object entityMutationTemplate = DBUtil.performInTransactionSuspending(this.repository, new StepRunner(this, (TaskStatusEntity) task, null, 0), continuation);
        // Suspension passes the marker up; a finished transaction's result is dropped and Unit
        // returned.
        return entityMutationTemplate == CoroutineSingletons.COROUTINE_SUSPENDED ? entityMutationTemplate : Unit.INSTANCE;
    }

    @Override
    public final Object queryEntries(SyncUploadConfirmation scheduledOperation, Continuation continuation) {
        // The transaction result is returned as is, unlike persist.
        return DBUtil.performInTransactionSuspending(this.repository, new WidgetActionSuspendLambda(this, scheduledOperation, null, 9), continuation);
    }

    @Override
    public final Object loadEntry(RouteArgsCodec task, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.repository, new StepRunner(this, (TaskStatusEntity) task, null, 3), continuation);
    }

    public final Object getByUuid(UUID taskId, Continuation continuation) {
        // performSuspending flags are read-only true and in-transaction false: a plain read
        // through EntityQueryCallable kind 18.
        return DBUtil.performSuspending(this.repository, true, false, new EntityQueryCallable(18, taskId), continuation);
    }

    @Override
    public final Object insertEntry(RouteArgsCodec task, Continuation continuation) {
        // Flags false, true make this a writing call inside a transaction, with StateCommand kind
        // 1; updateEntry uses kind 0.
        Object entityMutationTemplate = DBUtil.performSuspending(this.repository, false, true, new StateCommand(this, (TaskStatusEntity) task, 1), continuation);
        return entityMutationTemplate == CoroutineSingletons.COROUTINE_SUSPENDED ? entityMutationTemplate : Unit.INSTANCE;
    }

    @Override
    public final Object findByUuid(UUID taskId, Continuation continuation) {
        // Same read path as getByUuid, but with query kind 17.
        return DBUtil.performSuspending(this.repository, true, false, new EntityQueryCallable(17, taskId), continuation);
    }

    @Override
    public final Object findByKey(String userId, Continuation continuation) {
        // Read-only loader kind 8; getVersion uses kind 7 and the user-scoped reads below kinds 9
        // to 11.
        return DBUtil.performSuspending(this.repository, true, false, new UserDataLoader(userId, 8), continuation);
    }

    @Override
    public final Object getVersion(String userId, Continuation keyQuery) {
        return DBUtil.performSuspending(this.repository, true, false, new UserDataLoader(userId, 7), keyQuery);
    }

    @Override
    public final Object pushEntry(RouteArgsCodec task, boolean force, Continuation continuation) {
        // force travels into OperationCoroutine kind 10 inside the transaction; the result is
        // reduced to Unit as in persist.
        Object entityMutationTemplate = DBUtil.performInTransactionSuspending(this.repository, new OperationCoroutine(this, (TaskStatusEntity) task, force, null, 10), continuation);
        return entityMutationTemplate == CoroutineSingletons.COROUTINE_SUSPENDED ? entityMutationTemplate : Unit.INSTANCE;
    }

    @Override
    public final Object deleteEntry(RouteArgsCodec task, Continuation continuation) {
        // StepRunner kinds are 0 persist, 1 delete, 2 upsert, 3 load; here the result is returned
        // as is.
        return DBUtil.performInTransactionSuspending(this.repository, new StepRunner(this, (TaskStatusEntity) task, null, 1), continuation);
    }

    @Override
    public final Object upsertEntry(RouteArgsCodec task, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.repository, new StepRunner(this, (TaskStatusEntity) task, null, 2), continuation);
    }

    @Override
    public final Object updateEntry(RouteArgsCodec task, Continuation continuation) {
        Object entityMutationTemplate = DBUtil.performSuspending(this.repository, false, true, new StateCommand(this, (TaskStatusEntity) task, 0), continuation);
        return entityMutationTemplate == CoroutineSingletons.COROUTINE_SUSPENDED ? entityMutationTemplate : Unit.INSTANCE;
    }

    /**
     * This stays private so that only callSuperPersist can reach RecordSyncer's persist and bypass
     * this class's override.
     */

    public final Object getLocalModified(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.repository, true, false, new UserDataLoader(userId, 9), continuation);
    }

    public final Object getByUserIdIncludingDeleted(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.repository, true, false, new UserDataLoader(userId, 10), continuation);
    }

    public final Object countLocalModified(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.repository, true, false, new UserDataLoader(userId, 11), continuation);
    }

    public final Object getLocalModifiedPage(String userId, int clientVersion, String lastId, int limit, Continuation continuation) {
        // Argument order differs from the method: SyncQuery takes clientVersion, limit, kind 9,
        // userId, then lastId.
        return DBUtil.performSuspending(this.repository, true, false, new SyncQuery(clientVersion, limit, 9, userId, lastId), continuation);
    }

    public final Object acknowledgeUpload(SyncUploadConfirmation confirmation, Continuation continuation) {
        // Delegates to queryEntries, so the confirmation is handled inside that transaction.
        return queryEntries(confirmation, continuation);
    }

    public final Object applyRemoteResolved(TaskStatusEntity entity, Continuation continuation) {
        // Goes through this class's persist override, not RecordSyncer's; callSuperPersist reaches
        // the base version.
        return persist(entity, continuation);
    }

    private Object superPersist(RouteArgsCodec task, Continuation continuation) {
        return super.persist(task, continuation);
    }
}
