/*
 * Room-backed store for task note records on top of RecordSyncer: every operation hands a query or
 * block object and the caller's continuation to DBUtil, running against the one database held in
 * scope. Lookups use performSuspending with true, false (read-only, no transaction). insertEntry
 * and updateEntry use false, true, and the other writes run through
 * performInTransactionSuspending. Overrides accept the base type RouteArgsCodec but cast it to
 * TaskNoteEntity, so any other subtype fails with ClassCastException.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class RemoteTaskService extends RecordSyncer {
    public final RoomDatabase scope;
    public final TableInsertAdapter listeners;
    public final TableUpdateAdapter subscriptions;

    public RemoteTaskService(RoomDatabase scope) {
        super(2);
        this.scope = scope;
        this.listeners = new TableInsertAdapter(15);
        this.subscriptions = new TableUpdateAdapter(7);
    }

    // Gives the persist coroutine access to the inherited implementation.
    public static final Object persistViaSuper(RemoteTaskService service, TaskNoteEntity entity, Continuation continuation) {
        return service.superPersist(entity, continuation);
    }

    @Override
    public final Object findByUuid(UUID uuid, Continuation continuation) {
        return DBUtil.performSuspending(scope, true, false, new EntityQueryCallable(12, uuid), continuation);
    }

    @Override
    public final Object persist(RouteArgsCodec entity, Continuation continuation) {
        // The block's last argument is 0 here and 1 to 4 in the four writes below; it is the only
        // value that differs between these ProcessLoopContinuation calls. A COROUTINE_SUSPENDED
        // result is passed back untouched so the caller suspends, and any completed result is
        // replaced by Unit.
        Object objRunInTransaction = DBUtil.performInTransactionSuspending(scope, new ProcessLoopContinuation(this, (TaskNoteEntity) entity, null, 0), continuation);
        return objRunInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInTransaction : UnitValue.INSTANCE;
    }

    @Override
    public final Object removeEntry(RouteArgsCodec entity, Continuation continuation) {
        Object objRunInTransaction = DBUtil.performInTransactionSuspending(scope, new ProcessLoopContinuation(this, (TaskNoteEntity) entity, null, 1), continuation);
        return objRunInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInTransaction : UnitValue.INSTANCE;
    }

    @Override
    public final Object deleteEntry(RouteArgsCodec entity, Continuation continuation) {
        // Unlike persist and removeEntry, this method, upsertEntry and loadEntry return the
        // transaction's result as is.
        return DBUtil.performInTransactionSuspending(scope, new ProcessLoopContinuation(this, (TaskNoteEntity) entity, null, 2), continuation);
    }

    @Override
    public final Object upsertEntry(RouteArgsCodec entity, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(scope, new ProcessLoopContinuation(this, (TaskNoteEntity) entity, null, 3), continuation);
    }

    @Override
    public final Object loadEntry(RouteArgsCodec entity, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(scope, new ProcessLoopContinuation(this, (TaskNoteEntity) entity, null, 4), continuation);
    }

    @Override
    public final Object queryEntries(SyncUploadConfirmation entities, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(scope, new WidgetActionSuspendLambda(this, entities, null, 3), continuation);
    }

    @Override
    public final Object pushEntry(RouteArgsCodec entities, boolean flag, Continuation continuation) {
        Object objRunInTransaction = DBUtil.performInTransactionSuspending(scope, new OperationCoroutine(this, (TaskNoteEntity) entities, flag, null, 6), continuation);
        return objRunInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInTransaction : UnitValue.INSTANCE;
    }

    @Override
    public final Object findByKey(String userId, Continuation continuationImpl3) {
        // findByKey, getVersion and the three user queries further down build the same
        // UserSyncQuery from a string, and the trailing number (23, 22, 26, 25, 24) is the only
        // argument that tells them apart.
        return DBUtil.performSuspending(scope, true, false, new UserSyncQuery(userId, 23), continuationImpl3);
    }

    @Override
    public final Object getVersion(String id, Continuation keyQuery) {
        return DBUtil.performSuspending(scope, true, false, new UserSyncQuery(id, 22), keyQuery);
    }

    @Override
    public final Object insertEntry(RouteArgsCodec entity, Continuation continuationImpl3) {
        // Runs as a writable call inside a transaction (false, true) rather than through
        // performInTransactionSuspending, with the same suspended-or-Unit result handling as
        // persist.
        Object objRunInTransactionWithOptions = DBUtil.performSuspending(scope, false, true, new EntityWriteCallable(this, (TaskNoteEntity) entity, 0), continuationImpl3);
        return objRunInTransactionWithOptions == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInTransactionWithOptions : UnitValue.INSTANCE;
    }

    @Override
    public final Object updateEntry(RouteArgsCodec entity, Continuation continuation) {
        Object objRunInTransactionWithOptions = DBUtil.performSuspending(scope, false, true, new EntityWriteCallable(this, (TaskNoteEntity) entity, 1), continuation);
        return objRunInTransactionWithOptions == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInTransactionWithOptions : UnitValue.INSTANCE;
    }


    public final Object getLocalModified(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.scope, true, false, new UserSyncQuery(userId, 26), continuation);
    }

    public final Object getByUserIdIncludingDeleted(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.scope, true, false, new UserSyncQuery(userId, 25), continuation);
    }

    public final Object countLocalModified(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.scope, true, false, new UserSyncQuery(userId, 24), continuation);
    }

    public final Object getLocalModifiedPage(String userId, int clientVersion, String lastId, int limit, Continuation continuation) {
        // SyncQuery receives clientVersion and limit first, then the fixed 6, then userId and
        // lastId, an order that differs from this method's parameters.
        return DBUtil.performSuspending(this.scope, true, false, new SyncQuery(clientVersion, limit, 6, userId, lastId), continuation);
    }

    public final Object acknowledgeUpload(SyncUploadConfirmation confirmation, Continuation continuation) {
        return queryEntries(confirmation, continuation);
    }

    public final Object applyRemoteResolved(TaskNoteEntity entity, Continuation continuation) {
        // Goes through the overriding persist, so a remotely resolved entity is written inside its
        // own transaction block just like a local one.
        return persist(entity, continuation);
    }

    /**
     * Calling persist on this object would dispatch to the override above and open another
     * transaction block; super.persist reaches the inherited version directly.
     */
    private Object superPersist(RouteArgsCodec entity, Continuation continuation) {
        return super.persist(entity, continuation);
    }
}
