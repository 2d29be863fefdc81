/*
 * Connects the paused_period_table sync operations of RecordSyncer to Room. Lookups and counts run
 * through DBUtil.performSuspending as read-only calls outside a transaction. Writes run as a
 * single statement or inside performInTransactionSuspending, which delegates to step objects
 * (SuspendCallContinuation kinds 0 to 3, OperationCoroutine). The named entry points (save,
 * applyRemoteResolved, acknowledgeUpload, getByIdIncludingDeleted) only forward to those
 * overrides. Write methods hand COROUTINE_SUSPENDED back unchanged and otherwise return Unit, and
 * each entity is cast to PausedPeriodEntity when its statement or transaction body runs.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import java.util.UUID;

/**
 * The paused_period_table DAO (DaoFactory index 12). Every entry point casts its argument to
 * PausedPeriodEntity.
 */
public final class PausedPeriodSyncDao extends RecordSyncer {
    /**
     * The database that every query and transaction runs against. Reads pass isReadOnly true with
     * no transaction, single-statement writes pass false and true, and multi-step writes use
     * performInTransactionSuspending.
     */
    public final RoomDatabase database;
    /**
     * Serves both inserts and updates: updateEntry uses its bind, so the UPDATE's first twelve
     * parameters follow the insert column order.
     */
    public final TableInsertAdapter insertAdapter;

    public PausedPeriodSyncDao(RoomDatabase database) {
        super(2);
        this.database = database;
        this.insertAdapter = new TableInsertAdapter(4);
    }

    // Lets the step lambdas run the inherited persist.
    public static final Object sync(PausedPeriodSyncDao dao, PausedPeriodEntity entity, Continuation continuation) {
        // This goes to superPersist rather than dao.persist. The override below would open another
        // transaction and build another step object instead of running RecordSyncer's own persist.
        return dao.superPersist(entity, continuation);
    }

    public final Object getLocalModified(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new GoalDatabaseQuery(userId, 22), continuation);
    }

    public final Object getByUserIdIncludingDeleted(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new GoalDatabaseQuery(userId, 23), continuation);
    }

    public final Object countLocalModified(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new GoalDatabaseQuery(userId, 24), continuation);
    }

    public final Object getLocalModifiedPage(String userId, int clientVersion, String lastId, int limit, Continuation continuation) {
        // SyncQuery takes its arguments in its own order: client version, limit, a kind value,
        // then the user id and the last id seen.
        return DBUtil.performSuspending(this.database, true, false, new SyncQuery(clientVersion, limit, 2, userId, lastId), continuation);
    }

    public final Object getByIdIncludingDeleted(UUID id, Continuation continuation) {
        return findByUuid(id, continuation);
    }

    public final Object acknowledgeUpload(SyncUploadConfirmation confirmation, Continuation continuation) {
        return queryEntries(confirmation, continuation);
    }

    public final Object applyRemoteResolved(PausedPeriodEntity entity, Continuation continuation) {
        return persist(entity, continuation);
    }

    public final Object save(PausedPeriodEntity entity, Continuation continuation) {
        return loadEntry(entity, continuation);
    }

    @Override
    public final Object persist(RouteArgsCodec entity, Continuation continuation) {
        // The cast to PausedPeriodEntity happens inside the lambda, so a RouteArgsCodec of another
        // type fails with ClassCastException only once the transaction body runs.
        Object result = DBUtil.performInTransactionSuspending(this.database, (Function1) c -> new SuspendCallContinuation(this, (PausedPeriodEntity) entity, 0).invoke((Continuation) c), continuation);
        // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends. Any finished
        // result is replaced with Unit, so the transaction's own value is discarded.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object queryEntries(SyncUploadConfirmation confirmation, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.database, (Function1) c -> RecordSyncer.Companion.hasNewerRemote(this, confirmation, (Continuation) c), continuation);
    }

    @Override
    public final Object loadEntry(RouteArgsCodec entity, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.database, (Function1) c -> new SuspendCallContinuation(this, (PausedPeriodEntity) entity, 3).invoke((Continuation) c), continuation);
    }

    @Override
    public final Object insertEntry(RouteArgsCodec entity, Continuation continuation) {
        final PausedPeriodEntity row = (PausedPeriodEntity) entity;
        // The call is writable and inside a transaction, so the single insert is committed or
        // rolled back as a whole.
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
        final PausedPeriodEntity row = (PausedPeriodEntity) entity;
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            // The statement has thirteen placeholders: the twelve SET columns, then the WHERE key.
            // Because id appears in both, a row with id U is set to id U where id U, so its key
            // stays the same.
            SQLiteStatement statement = connection.prepare("UPDATE OR ABORT `paused_period_table` SET `userId` = ?,`id` = ?,`goalId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`startDateString` = ?,`endDateString` = ?,`dataType` = ?,`unknownFields` = ? WHERE `id` = ?");
            try {
                insertAdapter.bind(statement, row);
                // Index 13 is the WHERE placeholder, and the adapter has already filled 1 to 12.
                // Adding a column to the SET list shifts this index.
                statement.bindText(13, row.id.toString());
                // Runs the statement once. An id with no matching row changes nothing and raises
                // no error, while a constraint conflict aborts the statement under OR ABORT.
                statement.step();
            } finally {
                // Closing in finally keeps a failing bind or step from leaving the prepared
                // statement open on the connection.
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object findByUuid(UUID id, Continuation continuation) {
        // Runs a read-only UUID lookup through EntityQueryCallable; getByIdIncludingDeleted
        // forwards here.
        return DBUtil.performSuspending(this.database, true, false, new EntityQueryCallable(4, id), continuation);
    }

    @Override
    public final Object findByKey(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new GoalDatabaseQuery(userId, 21), continuation);
    }

    @Override
    public final Object getVersion(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new GoalDatabaseQuery(userId, 20), continuation);
    }

    @Override
    public final Object pushEntry(RouteArgsCodec entity, boolean force, Continuation continuation) {
        // OperationCoroutine is itself the transaction block and carries the force flag. Its
        // result is mapped to Unit as in persist.
        Object result = DBUtil.performInTransactionSuspending(this.database, new OperationCoroutine(this, (PausedPeriodEntity) entity, force, null, 2), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteEntry(RouteArgsCodec entity, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.database, (Function1) c -> new SuspendCallContinuation(this, (PausedPeriodEntity) entity, 1).invoke((Continuation) c), continuation);
    }

    @Override
    public final Object upsertEntry(RouteArgsCodec entity, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.database, (Function1) c -> new SuspendCallContinuation(this, (PausedPeriodEntity) entity, 2).invoke((Continuation) c), continuation);
    }

    private Object superPersist(RouteArgsCodec entity, Continuation continuation) {
        // super.persist reaches RecordSyncer's implementation and skips this class's transactional
        // override; the static sync is the only caller shown.
        return super.persist(entity, continuation);
    }
}
