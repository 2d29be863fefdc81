package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class RemoteTaskService extends RecordSyncer {
    public final TransactionRunner scope;
    public final TableInsertAdapter listeners;
    public final Preconditions subscriptions;

    public RemoteTaskService(TransactionRunner scope) {
        super(2);
        this.scope = scope;
        this.listeners = new TableInsertAdapter(15);
        this.subscriptions = new Preconditions(7);
    }

    // Gives the persist coroutine access to the inherited implementation.
    public static final Object persistViaSuper(RemoteTaskService service, TaskNoteEntity entity, ProcessLoopContinuation continuation) {
        return service.superPersist(entity, continuation);
    }

    @Override
    public final Object findByUuid(UUID uuid, Continuation continuation) {
        return WidgetRenderUtils.runInTransactionWithOptions(new EntityQueryCallable(12, uuid), scope, continuation, true, false);
    }

    @Override
    public final Object persist(RouteArgsCodec entity, Continuation continuation) {
        Object objRunInTransaction = WidgetRenderUtils.runInTransaction(new ProcessLoopContinuation(this, (TaskNoteEntity) entity, null, 0), scope, continuation);
        return objRunInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInTransaction : UnitValue.INSTANCE;
    }

    @Override
    public final Object update(RouteArgsCodec entity, Continuation continuation) {
        Object objRunInTransaction = WidgetRenderUtils.runInTransaction(new ProcessLoopContinuation(this, (TaskNoteEntity) entity, null, 1), scope, continuation);
        return objRunInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInTransaction : UnitValue.INSTANCE;
    }

    @Override
    public final Object delete(RouteArgsCodec entity, Continuation continuation) {
        return WidgetRenderUtils.runInTransaction(new ProcessLoopContinuation(this, (TaskNoteEntity) entity, null, 2), scope, continuation);
    }

    @Override
    public final Object upsert(RouteArgsCodec entity, Continuation continuation) {
        return WidgetRenderUtils.runInTransaction(new ProcessLoopContinuation(this, (TaskNoteEntity) entity, null, 3), scope, continuation);
    }

    @Override
    public final Object load(RouteArgsCodec entity, Continuation continuation) {
        return WidgetRenderUtils.runInTransaction(new ProcessLoopContinuation(this, (TaskNoteEntity) entity, null, 4), scope, continuation);
    }

    @Override
    public final Object upsertAll(SyncUploadConfirmation entities, Continuation continuation) {
        return WidgetRenderUtils.runInTransaction(new WidgetActionSuspendLambda(this, entities, null, 3), scope, continuation);
    }

    @Override
    public final Object deleteAll(RouteArgsCodec entities, boolean flag, Continuation continuation) {
        Object objRunInTransaction = WidgetRenderUtils.runInTransaction(new OperationCoroutine(this, (TaskNoteEntity) entities, flag, null, 6), scope, continuation);
        return objRunInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInTransaction : UnitValue.INSTANCE;
    }

    @Override
    public final Object findByKey(String userId, Continuation continuationImpl3) {
        return WidgetRenderUtils.runInTransactionWithOptions(new UserSyncQuery(userId, 23), scope, continuationImpl3, true, false);
    }

    @Override
    public final Object getVersion(String id, KeyQuery keyQuery) {
        return WidgetRenderUtils.runInTransactionWithOptions(new UserSyncQuery(id, 22), scope, keyQuery, true, false);
    }

    @Override
    public final Object insert(RouteArgsCodec entity, Continuation continuationImpl3) {
        Object objRunInTransactionWithOptions = WidgetRenderUtils.runInTransactionWithOptions(new EntityWriteCallable(this, (TaskNoteEntity) entity, 0), scope, continuationImpl3, false, true);
        return objRunInTransactionWithOptions == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInTransactionWithOptions : UnitValue.INSTANCE;
    }

    @Override
    public final Object update1(RouteArgsCodec entity, Continuation continuation) {
        Object objRunInTransactionWithOptions = WidgetRenderUtils.runInTransactionWithOptions(new EntityWriteCallable(this, (TaskNoteEntity) entity, 1), scope, continuation, false, true);
        return objRunInTransactionWithOptions == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInTransactionWithOptions : UnitValue.INSTANCE;
    }

    private Object superPersist(RouteArgsCodec entity, Continuation continuation) {
        return super.persist(entity, continuation);
    }
}
