/*
 * Stores TaskTimeLogEntity rows in task_time_log_table and serves the sync layer's reads and
 * writes through Room's suspending DBUtil helpers. Reads call performSuspending as read-only and
 * outside a transaction, passing a loader object chosen by its variant number. Multi-step writes
 * call performInTransactionSuspending with a step coroutine that is given this DAO and the entity.
 * The public names (save, applyRemoteResolved, acknowledgeUpload, getByIdIncludingDeleted) only
 * forward to the RecordSyncer overrides below, so each public name and its override share one code
 * path.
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
 * The task_time_log_table DAO (DaoFactory index 17). Every entry point casts its argument to
 * TaskTimeLogEntity.
 */
public final class TaskTimeLogSyncDao extends RecordSyncer {
    /**
     * The one Room database that every read, write and transaction of this DAO runs against.
     */
    public final RoomDatabase database;
    /**
     * Binds an entity's thirteen columns in insert order, and updateEntry reuses it for the SET
     * list.
     */
    public final TableInsertAdapter insertAdapter;

    public TaskTimeLogSyncDao(RoomDatabase database) {
        super(2);
        this.database = database;
        this.insertAdapter = new TableInsertAdapter(19);
    }

    // Lets the step lambdas run the inherited persist.
    public static final Object sync(TaskTimeLogSyncDao dao, TaskTimeLogEntity entity, Continuation continuation) {
        // A plain dao.persist call would dispatch to the override below and open a new transaction
        // step, so this goes through superPersist to reach RecordSyncer's own body.
        return dao.superPersist(entity, continuation);
    }

    public final Object getLocalModified(String userId, Continuation continuation) {
        // The arguments after the database are isReadOnly true and inTransaction false, the
        // pattern every lookup in this class uses.
        return DBUtil.performSuspending(this.database, true, false, new UserDataLoader(userId, 16), continuation);
    }

    public final Object getByUserIdIncludingDeleted(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new UserDataLoader(userId, 15), continuation);
    }

    public final Object countLocalModified(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new UserDataLoader(userId, 14), continuation);
    }

    public final Object getLocalModifiedPage(String userId, int clientVersion, String lastId, int limit, Continuation continuation) {
        // The user, client version, last id and page size go to the query object unchanged, so any
        // paging rule lives there.
        return DBUtil.performSuspending(this.database, true, false, new SyncQuery(clientVersion, limit, 10, userId, lastId), continuation);
    }

    public final Object getByIdIncludingDeleted(UUID id, Continuation continuation) {
        // This only forwards, so it returns exactly what findByUuid returns.
        return findByUuid(id, continuation);
    }

    public final Object acknowledgeUpload(SyncUploadConfirmation confirmation, Continuation continuation) {
        return queryEntries(confirmation, continuation);
    }

    public final Object applyRemoteResolved(TaskTimeLogEntity entity, Continuation continuation) {
        return persist(entity, continuation);
    }

    public final Object save(TaskTimeLogEntity entity, Continuation continuation) {
        return loadEntry(entity, continuation);
    }

    // The body WidgetActionSuspendLambda runs inside queryEntries' transaction.
    public final Object query(SyncUploadConfirmation confirmation, Continuation continuation) {
        // This sets up no transaction itself and relies on queryEntries having opened one around
        // it.
        return RecordSyncer.Companion.hasNewerRemote(this, confirmation, continuation);
    }

    @Override
    public final Object persist(RouteArgsCodec entity, Continuation continuation) {
        Object result = DBUtil.performInTransactionSuspending(this.database, new ResumeStepLambda(this, (TaskTimeLogEntity) entity, null, 0), continuation);
        // While the transaction is still running, the suspend marker has to pass up to the caller
        // unchanged. Once it finishes, the block's own value is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object queryEntries(SyncUploadConfirmation confirmation, Continuation continuation) {
        // Unlike persist, this passes the step's result through as it is, so callers can receive a
        // value.
        return DBUtil.performInTransactionSuspending(this.database, new WidgetActionSuspendLambda(this, confirmation, null, 11), continuation);
    }

    @Override
    public final Object loadEntry(RouteArgsCodec entity, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.database, new ResumeStepLambda(this, (TaskTimeLogEntity) entity, null, 3), continuation);
    }

    @Override
    public final Object insertEntry(RouteArgsCodec entity, Continuation continuation) {
        final TaskTimeLogEntity row = (TaskTimeLogEntity) entity;
        // The arguments are isReadOnly false and inTransaction true, so even a single insert runs
        // inside a write transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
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
        final TaskTimeLogEntity row = (TaskTimeLogEntity) entity;
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            // There are fourteen placeholders: the thirteen SET columns followed by the id in the
            // WHERE clause. OR ABORT makes a constraint violation throw and roll back this
            // statement only.
            SQLiteStatement statement = connection.prepare("UPDATE OR ABORT `task_time_log_table` SET `userId` = ?,`id` = ?,`taskId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`dateString` = ?,`startDate` = ?,`endDate` = ?,`totalSeconds` = ?,`unknownFields` = ? WHERE `id` = ?");
            try {
                // This fills placeholders 1 to 13 in insert column order. It is correct only while
                // the SET list above keeps that same order.
                insertAdapter.bind(statement, row);
                // Index 14 is the WHERE id, bound as the UUID's text form. A row whose id matches
                // nothing updates zero rows and does not throw.
                statement.bindText(14, row.id.toString());
                statement.step();
            } finally {
                // The statement is closed even when binding or step throws.
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object findByUuid(UUID id, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new EntityQueryCallable(19, id), continuation);
    }

    @Override
    public final Object findByKey(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new UserDataLoader(userId, 12), continuation);
    }

    @Override
    public final Object getVersion(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new UserDataLoader(userId, 13), continuation);
    }

    @Override
    public final Object pushEntry(RouteArgsCodec entity, boolean force, Continuation continuation) {
        // The force flag is handed to the step coroutine, and the completed result is reduced to
        // Unit, as persist does.
        Object result = DBUtil.performInTransactionSuspending(this.database, new OperationCoroutine(this, (TaskTimeLogEntity) entity, force, null, 11), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteEntry(RouteArgsCodec entity, Continuation continuation) {
        // Like upsertEntry, this returns the step's result unchanged rather than Unit.
        return DBUtil.performInTransactionSuspending(this.database, new ResumeStepLambda(this, (TaskTimeLogEntity) entity, null, 1), continuation);
    }

    @Override
    public final Object upsertEntry(RouteArgsCodec entity, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.database, new ResumeStepLambda(this, (TaskTimeLogEntity) entity, null, 2), continuation);
    }

    private Object superPersist(RouteArgsCodec entity, Continuation continuation) {
        // Kept private, so the static sync above is the only way in from outside this class.
        return super.persist(entity, continuation);
    }
}
