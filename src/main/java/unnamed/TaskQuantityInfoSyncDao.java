/*
 * Reads and writes task quantity info rows for sync on one RoomDatabase. Single reads run through
 * DBUtil.performSuspending as read-only queries outside a transaction. Inserts and updates run as
 * writes inside a transaction on the connection Room hands in. The sync-named entry points
 * delegate to the RecordSyncer overrides, which wrap multi-step work in
 * performInTransactionSuspending with a step lambda chosen by its last number.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.UUID;

/**
 * The task_quantity_info_table DAO (DaoFactory index 15). Every entry point casts its argument to
 * TaskQuantityInfo2.
 */
public final class TaskQuantityInfoSyncDao extends RecordSyncer {
    public final RoomDatabase transactionRunner;
    /**
     * Shared by insertEntry and updateEntry, so a change to its column binding changes both
     * statements.
     */
    public final TableInsertAdapter insertAdapter;

    public TaskQuantityInfoSyncDao(RoomDatabase database) {
        super(2);
        this.transactionRunner = database;
        this.insertAdapter = new TableInsertAdapter(16);
    }

    // Lets the step lambdas run the inherited persist.
    public static final Object sync(TaskQuantityInfoSyncDao dao, TaskQuantityInfo2 entity, Continuation continuation) {
        // Calling dao.persist here would dispatch to the override below, which opens another
        // transaction around a step lambda, so this goes through superPersist to reach the base
        // logic.
        return dao.superPersist(entity, continuation);
    }

    public final Object getLocalModified(String userId, Continuation continuation) {
        // Reads pass isReadOnly true and inTransaction false.
        return DBUtil.performSuspending(this.transactionRunner, true, false, new UserSyncQuery(userId, 29), continuation);
    }

    public final Object getByUserIdIncludingDeleted(String userId, Continuation continuation) {
        // The same UserDataLoader class serves four reads here, told apart only by its second
        // argument, 0 to 3.
        return DBUtil.performSuspending(this.transactionRunner, true, false, new UserDataLoader(userId, 0), continuation);
    }

    public final Object countLocalModified(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.transactionRunner, true, false, new UserDataLoader(userId, 1), continuation);
    }

    public final Object getLocalModifiedPage(String userId, int clientVersion, String lastId, int limit, Continuation continuation) {
        // SyncQuery's argument order differs from this method's: clientVersion, then limit, then a
        // fixed 7, then userId and lastId.
        return DBUtil.performSuspending(this.transactionRunner, true, false, new SyncQuery(clientVersion, limit, 7, userId, lastId), continuation);
    }

    public final Object getByIdIncludingDeleted(UUID id, Continuation continuation) {
        return findByUuid(id, continuation);
    }

    public final Object acknowledgeUpload(SyncUploadConfirmation confirmation, Continuation continuation) {
        return queryEntries(confirmation, continuation);
    }

    public final Object applyRemoteResolved(TaskQuantityInfo2 entity, Continuation continuation) {
        // Goes through the transactional persist override below, so a remote-resolved row is
        // applied inside a transaction.
        return persist(entity, continuation);
    }

    public final Object save(TaskQuantityInfo2 entity, Continuation continuation) {
        // Runs loadEntry's transactional step 3, not a plain insert or update.
        return loadEntry(entity, continuation);
    }

    // The body WidgetActionSuspendLambda runs inside queryEntries' transaction.
    public final Object query(SyncUploadConfirmation confirmation, Continuation continuation) {
        return RecordSyncer.Companion.hasNewerRemote(this, confirmation, continuation);
    }

    @Override
    public final Object persist(RouteArgsCodec entity, Continuation continuation) {
        Object result = DBUtil.performInTransactionSuspending(this.transactionRunner, new SuspendStepLambda(this, (TaskQuantityInfo2) entity, null, 0), continuation);
        // A suspended call hands back COROUTINE_SUSPENDED unchanged. On a direct return the
        // lambda's value is dropped and Unit is returned, so callers get no result from persist.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object queryEntries(SyncUploadConfirmation confirmation, Continuation continuation) {
        // Unlike persist, this returns the transaction's result as is.
        return DBUtil.performInTransactionSuspending(this.transactionRunner, new WidgetActionSuspendLambda(this, confirmation, null, 4), continuation);
    }

    @Override
    public final Object loadEntry(RouteArgsCodec entity, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.transactionRunner, new SuspendStepLambda(this, (TaskQuantityInfo2) entity, null, 3), continuation);
    }

    @Override
    public final Object insertEntry(RouteArgsCodec entity, Continuation continuation) {
        final TaskQuantityInfo2 row = (TaskQuantityInfo2) entity;
        // Runs as a write (isReadOnly false) inside a transaction, inserting through the shared
        // adapter.
        Object result = DBUtil.performSuspending(this.transactionRunner, false, true, connection -> {
            insertAdapter.insert(connection, row);
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Room's update adapter: the SET list is the insert column order, so the insert adapter binds
     * it, and the row id goes last.
     */
    @Override
    public final Object updateEntry(RouteArgsCodec entity, Continuation continuation) {
        final TaskQuantityInfo2 row = (TaskQuantityInfo2) entity;
        Object result = DBUtil.performSuspending(this.transactionRunner, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE OR ABORT `task_quantity_info_table` SET `userId` = ?,`id` = ?,`taskId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`startValue` = ?,`endValue` = ?,`completeStrategy` = ?,`progressCalculationType` = ?,`dailyGoal` = ?,`progressUnit` = ?,`resetCycle` = ?,`subtaskAssociated` = ?,`unknownFields` = ? WHERE `id` = ?");
            try {
                insertAdapter.bind(statement, row);
                // Placeholder 18 is the WHERE id, bound as the UUID's string. The adapter fills 1
                // to 17, including the same id at 2, so the row's id stays unchanged.
                statement.bindText(18, row.entityId.toString());
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object findByUuid(UUID id, Continuation continuation) {
        return DBUtil.performSuspending(this.transactionRunner, true, false, new EntityQueryCallable(14, id), continuation);
    }

    @Override
    public final Object findByKey(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.transactionRunner, true, false, new UserDataLoader(userId, 2), continuation);
    }

    @Override
    public final Object getVersion(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.transactionRunner, true, false, new UserDataLoader(userId, 3), continuation);
    }

    @Override
    public final Object pushEntry(RouteArgsCodec entity, boolean force, Continuation continuation) {
        // force is passed through to the step, and as in persist a direct result becomes Unit.
        Object result = DBUtil.performInTransactionSuspending(this.transactionRunner, new OperationCoroutine(this, (TaskQuantityInfo2) entity, force, null, 7), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteEntry(RouteArgsCodec entity, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.transactionRunner, new SuspendStepLambda(this, (TaskQuantityInfo2) entity, null, 1), continuation);
    }

    @Override
    public final Object upsertEntry(RouteArgsCodec entity, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.transactionRunner, new SuspendStepLambda(this, (TaskQuantityInfo2) entity, null, 2), continuation);
    }

    private Object superPersist(RouteArgsCodec entity, Continuation continuation) {
        // Calls RecordSyncer's persist directly, skipping this class's transactional override.
        return super.persist(entity, continuation);
    }
}
