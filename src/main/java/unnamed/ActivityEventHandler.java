/*
 * Carries out the reads and writes for loop-info rows (TaskLoopInfoEntity) for a RecordSyncer,
 * each one run against the Room database in context. Multi-step writes and reads go through
 * DBUtil.performInTransactionSuspending with a DispatchingSuspendCall, OperationCoroutine or
 * WidgetActionSuspendLambda block. Insert and update go through DBUtil.performSuspending as
 * non-read-only work inside a transaction. Single lookups are read-only and run outside a
 * transaction. Write methods hand back COROUTINE_SUSPENDED or Unit; reads and the transactional
 * load, query, delete and upsert return the block's own result. The buffer and throttle adapters
 * are created once in the constructor and kept for the handler's lifetime.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import androidx.room.RoomDatabase;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class ActivityEventHandler extends RecordSyncer {
    public final RoomDatabase context;
    public final TableInsertAdapter buffer;
    public final TableUpdateAdapter throttle;

    public ActivityEventHandler(RoomDatabase coroutineContextHolder3) {
        super(2);
        this.context = coroutineContextHolder3;
        this.buffer = new TableInsertAdapter(14);
        this.throttle = new TableUpdateAdapter(6);
    }

    // Gives the suspend call access to the base implementation of persist.
    public static final Object callSuperPersist(ActivityEventHandler handler, TaskLoopInfoEntity info, Continuation call) {
        // A static method cannot use super, so it goes through the private superPersist bridge,
        // which reaches RecordSyncer.persist and not this class's transactional override.
        return handler.superPersist(info, call);
    }

    @Override
    public final Object loadEntry(RouteArgsCodec entry, Continuation continuation) {
        // The trailing int picks the DispatchingSuspendCall variant: 4 here, and 0 to 3 for
        // persist, removeEntry, deleteEntry and upsertEntry. The block's result is returned
        // unchanged, not collapsed to Unit.
        return DBUtil.performInTransactionSuspending(this.context, new DispatchingSuspendCall(this, (TaskLoopInfoEntity) entry, (Continuation) null, 4), continuation);
    }

    @Override
    public final Object queryEntries(SyncUploadConfirmation confirmation, Continuation continuation) {
        // Runs the confirmation through WidgetActionSuspendLambda variant 2 in one transaction.
        // acknowledgeUpload reaches the same path.
        return DBUtil.performInTransactionSuspending(this.context, new WidgetActionSuspendLambda(this, confirmation, (Continuation) null, 2), continuation);
    }

    @Override
    public final Object pushEntry(RouteArgsCodec entry, boolean flag, Continuation continuation) {
        // COROUTINE_SUSPENDED passes through so the caller suspends. Any other result is replaced
        // by Unit.INSTANCE.
        return DBUtil.performInTransactionSuspending(this.context, new OperationCoroutine(this, (TaskLoopInfoEntity) entry, flag, (Continuation) null, 5), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final Object persist(RouteArgsCodec entry, Continuation continuation) {
        // entry must be a TaskLoopInfoEntity, or the cast throws ClassCastException.
        return DBUtil.performInTransactionSuspending(this.context, new DispatchingSuspendCall(this, (TaskLoopInfoEntity) entry, (Continuation) null, 0), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final Object removeEntry(RouteArgsCodec entry, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.context, new DispatchingSuspendCall(this, (TaskLoopInfoEntity) entry, (Continuation) null, 1), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final Object insertEntry(RouteArgsCodec entry, Continuation continuation2) {
        // The flags are isReadOnly false and inTransaction true, so the write runs in a
        // transaction without the explicit transaction block the other writes use. Variant 0 is
        // insert; updateEntry passes 1.
        return DBUtil.performSuspending(this.context, false, true, new SessionDispatchHandler(this, (TaskLoopInfoEntity) entry, 0), continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final Object updateEntry(RouteArgsCodec entry, Continuation continuation) {
        return DBUtil.performSuspending(this.context, false, true, new SessionDispatchHandler(this, (TaskLoopInfoEntity) entry, 1), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final Object findByUuid(UUID uuid, Continuation continuation) {
        // Read-only (true) and outside a transaction (false). Whatever the query returns, null
        // included, reaches the caller as is.
        return DBUtil.performSuspending(this.context, true, false, new EntityQueryCallable(11, uuid), continuation);
    }

    @Override
    public final Object findByKey(String str, Continuation continuation2) {
        return DBUtil.performSuspending(this.context, true, false, new UserSyncQuery(str, 17), continuation2);
    }

    @Override
    public final Object getVersion(String str, Continuation keyQuery) {
        return DBUtil.performSuspending(this.context, true, false, new UserSyncQuery(str, 18), keyQuery);
    }

    @Override
    public final Object deleteEntry(RouteArgsCodec entry, Continuation continuation) {
        // Unlike removeEntry, the transaction's result is returned raw, so callers may receive a
        // value other than Unit.
        return DBUtil.performInTransactionSuspending(this.context, new DispatchingSuspendCall(this, (TaskLoopInfoEntity) entry, (Continuation) null, 2), continuation);
    }

    @Override
    public final Object upsertEntry(RouteArgsCodec entry, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.context, new DispatchingSuspendCall(this, (TaskLoopInfoEntity) entry, (Continuation) null, 3), continuation);
    }

    // The sync calls of the loop-info table, as the note DAO (RemoteTaskService) has them: the pending rows,
    // every row with the deleted ones, and the pending count (UserSyncQuery 19, 20, 21), one keyset page
    // (SyncQuery 5), the upload confirmation and the remote row's upsert.
    public final Object getLocalModified(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.context, true, false, new UserSyncQuery(userId, 19), continuation);
    }

    public final Object getByUserIdIncludingDeleted(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.context, true, false, new UserSyncQuery(userId, 20), continuation);
    }

    public final Object countLocalModified(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.context, true, false, new UserSyncQuery(userId, 21), continuation);
    }

    public final Object getLocalModifiedPage(String userId, int clientVersion, String lastId, int limit, Continuation continuation) {
        // SyncQuery takes clientVersion and limit first, then the variant 5, then userId and
        // lastId. The order differs from this method's parameters, so keep it when editing either
        // side.
        return DBUtil.performSuspending(this.context, true, false, new SyncQuery(clientVersion, limit, 5, userId, lastId), continuation);
    }

    public final Object acknowledgeUpload(SyncUploadConfirmation confirmation, Continuation continuation) {
        // Alias for queryEntries, so the confirmation is applied in the same transaction wrapper.
        return queryEntries(confirmation, continuation);
    }

    public final Object applyRemoteResolved(TaskLoopInfoEntity entity, Continuation continuation) {
        // Calls this class's persist override, not the base one, so the remote row is written
        // through DispatchingSuspendCall variant 0 inside a transaction and the caller gets Unit
        // or COROUTINE_SUSPENDED.
        return persist(entity, continuation);
    }

    private Object superPersist(RouteArgsCodec entry, Continuation continuation) {
        return super.persist(entry, continuation);
    }
}
