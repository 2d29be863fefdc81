/*
 * Room-backed store for TaskActionLogEntity rows. Each method hands a small block object to DBUtil
 * on the shared database. Reads use performSuspending as read-only with no transaction, and writes
 * use performSuspending with a transaction or performInTransactionSuspending. Blocks of the same
 * class differ only in the numeric code passed with them. Each method returns COROUTINE_SUSPENDED
 * when the work suspends, and otherwise returns either the block's result or Unit.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Every entry point casts its argument to TaskActionLogEntity, so other RouteArgsCodec types throw
 * ClassCastException.
 */
public final class SessionStoreImpl extends RecordSyncer {
    /**
     * The RoomDatabase that every DBUtil call in this class runs against.
     */
    public final RoomDatabase dispatchers;

    public final TableInsertAdapter insertAdapter;

    public final TableUpdateAdapter widgetRefresher;

    public SessionStoreImpl(RoomDatabase dispatchers) {
        super(2);
        this.dispatchers = dispatchers;
        this.insertAdapter = new TableInsertAdapter(12);
        this.widgetRefresher = new TableUpdateAdapter(4);
    }

    // Lets other classes run the inherited persistEntry implementation.
    public static final Object callSuperPersistEntry(SessionStoreImpl store, TaskActionLogEntity row, Continuation continuation) {
        // Gives outside callers a route to the private superPersistEntry, which reaches
        // RecordSyncer.persist rather than this class's override.
        return store.superPersistEntry(row, continuation);
    }

    @Override
    public final Object insertEntry(RouteArgsCodec session, Continuation continuation) {
        TaskActionLogEntity row = (TaskActionLogEntity) session;
        // The flags false and true request a writable connection inside a transaction. A
        // suspension marker is passed up; otherwise the result is dropped and Unit is returned.
        Object result = DBUtil.performSuspending(this.dispatchers, false, true, new SessionStoreWriteBlock(this, row, 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateEntry(RouteArgsCodec session, Continuation continuation) {
        TaskActionLogEntity row = (TaskActionLogEntity) session;
        Object result = DBUtil.performSuspending(this.dispatchers, false, true, new SessionStoreWriteBlock(this, row, 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteEntry(RouteArgsCodec session, Continuation continuation) {
        TaskActionLogEntity row = (TaskActionLogEntity) session;
        // Unlike insertEntry and updateEntry, this returns the transaction's result as is instead
        // of replacing it with Unit.
        return DBUtil.performInTransactionSuspending(this.dispatchers, new ContinuationStateMachine(this, row, 2), continuation);
    }

    @Override
    public final Object upsertEntry(RouteArgsCodec sessionEntity, Continuation continuation) {
        TaskActionLogEntity row = (TaskActionLogEntity) sessionEntity;
        return DBUtil.performInTransactionSuspending(this.dispatchers, new ContinuationStateMachine(this, row, 3), continuation);
    }

    @Override
    public final Object loadEntry(RouteArgsCodec session, Continuation $completion) {
        TaskActionLogEntity row = (TaskActionLogEntity) session;
        return DBUtil.performInTransactionSuspending(this.dispatchers, new ContinuationStateMachine(this, row, 4), $completion);
    }

    @Override
    public final Object queryEntries(SyncUploadConfirmation query, Continuation continuation) {
        // Takes the confirmation rather than a row; acknowledgeUpload reaches the same transaction
        // through this method.
        return DBUtil.performInTransactionSuspending(this.dispatchers, new WidgetActionSuspendLambda(this, query, null, 6), continuation);
    }

    @Override
    public final Object removeEntry(RouteArgsCodec session, Continuation continuation) {
        TaskActionLogEntity row = (TaskActionLogEntity) session;
        Object result = DBUtil.performInTransactionSuspending(this.dispatchers, new ContinuationStateMachine(this, row, 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object persist(RouteArgsCodec s, Continuation continuation) {
        // Works like removeEntry except for the block code; applyRemoteResolved also routes
        // through here.
        Object result = DBUtil.performInTransactionSuspending(this.dispatchers, new ContinuationStateMachine(this, (TaskActionLogEntity) s, 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    @Override
    public final Object findByUuid(UUID sessionId, Continuation continuation) {
        // Read-only query run outside a transaction; its result goes to the caller unchanged.
        return DBUtil.performSuspending(this.dispatchers, true, false, new EntityQueryCallable(7, sessionId), continuation);
    }

    @Override
    public final Object findByKey(String username, Continuation continuation) {
        return DBUtil.performSuspending(this.dispatchers, true, false, new UserSyncQuery(username, 7), continuation);
    }

    @Override
    public final Object getVersion(String key, Continuation continuation) {
        return DBUtil.performSuspending(this.dispatchers, true, false, new UserSyncQuery(key, 6), continuation);
    }

    @Override
    public final Object pushEntry(RouteArgsCodec session, boolean keepHistoryOverride, Continuation continuation) {
        // keepHistoryOverride is handed to the transaction block together with the row.
        Object a = DBUtil.performInTransactionSuspending(this.dispatchers, new OperationCoroutine(this, (TaskActionLogEntity) session,
                        keepHistoryOverride, null, 3), continuation);

        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }

        return Unit.INSTANCE;
    }

    /**
     * Calls RecordSyncer's version. Calling persistEntry here would reach the override above and
     * open a transaction again.
     */

    public final Object getLocalModified(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.dispatchers, true, false, new UserSyncQuery(userId, 10), continuation);
    }

    public final Object getByUserIdIncludingDeleted(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.dispatchers, true, false, new UserSyncQuery(userId, 8), continuation);
    }

    public final Object countLocalModified(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.dispatchers, true, false, new UserSyncQuery(userId, 9), continuation);
    }

    public final Object getLocalModifiedPage(String userId, int clientVersion, String lastId, int limit, Continuation continuation) {
        // SyncQuery receives the arguments in the order clientVersion, limit, block code 3,
        // userId, lastId, which differs from this method's parameter order.
        return DBUtil.performSuspending(this.dispatchers, true, false, new SyncQuery(clientVersion, limit, 3, userId, lastId), continuation);
    }

    public final Object acknowledgeUpload(SyncUploadConfirmation confirmation, Continuation continuation) {
        return queryEntries(confirmation, continuation);
    }

    public final Object applyRemoteResolved(TaskActionLogEntity entity, Continuation continuation) {
        // Calls this class's persist override, so the write runs in its own transaction and
        // returns Unit unless it suspends.
        return persist(entity, continuation);
    }

    private Object superPersistEntry(RouteArgsCodec session, Continuation continuation) {
        // super.persist bypasses the override above, so this call opens no
        // performInTransactionSuspending wrapper of its own.
        return super.persist(session, continuation);
    }
}
