/*
 * Routes a two-argument call to one of five sync methods on one of five receiver types, chosen by
 * the kind fixed at construction. invoke casts the stored receiver to the type of the kind's block
 * and casts the first argument to that method's parameter type. The second argument always goes
 * through as the Continuation, and whatever the method returns is handed back unchanged. Kinds
 * come in blocks of five starting at 1, 7, 13, 19 and 25.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function reference (ComponentProvider) to the sync calls of the loop-info (kinds 1 to 5), note (7 to
 * 11), quantity-info (13 to 17), quantity-log (19 to 23) and task-status (25 to 29) DAOs, as the descriptors name them.
 */
public final class TaskDaoCallback extends NoReceiverFunctionReference implements Function2 {
    /**
     * Within each block, offset 0 is getLocalModified, 1 countLocalModified, 2 acknowledgeUpload,
     * 3 applyRemoteResolved and 4 getByUserIdIncludingDeleted. For example, kind 16 is offset 3 of
     * the block starting at 13, so it calls TaskQuantityInfoSyncDao.applyRemoteResolved with p1
     * cast to TaskQuantityInfo2.
     */
    public final int kind;

    /** The superclass takes flags before owner and receiver; kind selects the method invoke calls. */
    public TaskDaoCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // invoke reads the receiver back from the superclass and casts it only when called. A
        // receiver of the wrong type for the kind's block therefore fails with ClassCastException
        // at that call, not here.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is a String user id for the get, count and getByUserIdIncludingDeleted calls, and a
        // SyncUploadConfirmation for acknowledgeUpload. Only applyRemoteResolved takes an entity
        // type that differs per receiver.
        switch (this.kind) {
            case 1:
                return ((ActivityEventHandler) this.receiver).getLocalModified((String) p1, (Continuation) p2);
            case 2:
                return ((ActivityEventHandler) this.receiver).countLocalModified((String) p1, (Continuation) p2);
            case 3:
                // All five receivers take the same SyncUploadConfirmation type here, so an upload
                // confirmation can be sent to any block's kind that has offset 2.
                return ((ActivityEventHandler) this.receiver).acknowledgeUpload((SyncUploadConfirmation) p1, (Continuation) p2);
            case 4:
                return ((ActivityEventHandler) this.receiver).applyRemoteResolved((TaskLoopInfoEntity) p1, (Continuation) p2);
            case 5:
                return ((ActivityEventHandler) this.receiver).getByUserIdIncludingDeleted((String) p1, (Continuation) p2);
            case 7:
                return ((RemoteTaskService) this.receiver).getLocalModified((String) p1, (Continuation) p2);
            case 8:
                return ((RemoteTaskService) this.receiver).countLocalModified((String) p1, (Continuation) p2);
            case 9:
                return ((RemoteTaskService) this.receiver).acknowledgeUpload((SyncUploadConfirmation) p1, (Continuation) p2);
            case 10:
                return ((RemoteTaskService) this.receiver).applyRemoteResolved((TaskNoteEntity) p1, (Continuation) p2);
            case 11:
                return ((RemoteTaskService) this.receiver).getByUserIdIncludingDeleted((String) p1, (Continuation) p2);
            case 13:
                return ((TaskQuantityInfoSyncDao) this.receiver).getLocalModified((String) p1, (Continuation) p2);
            case 14:
                return ((TaskQuantityInfoSyncDao) this.receiver).countLocalModified((String) p1, (Continuation) p2);
            case 15:
                return ((TaskQuantityInfoSyncDao) this.receiver).acknowledgeUpload((SyncUploadConfirmation) p1, (Continuation) p2);
            case 16:
                return ((TaskQuantityInfoSyncDao) this.receiver).applyRemoteResolved((TaskQuantityInfo2) p1, (Continuation) p2);
            case 17:
                return ((TaskQuantityInfoSyncDao) this.receiver).getByUserIdIncludingDeleted((String) p1, (Continuation) p2);
            case 19:
                return ((TaskActionLogDao) this.receiver).getLocalModified((String) p1, (Continuation) p2);
            case 20:
                return ((TaskActionLogDao) this.receiver).countLocalModified((String) p1, (Continuation) p2);
            case 21:
                return ((TaskActionLogDao) this.receiver).acknowledgeUpload((SyncUploadConfirmation) p1, (Continuation) p2);
            case 22:
                return ((TaskActionLogDao) this.receiver).applyRemoteResolved((TaskQuantityLogEntry) p1, (Continuation) p2);
            case 23:
                return ((TaskActionLogDao) this.receiver).getByUserIdIncludingDeleted((String) p1, (Continuation) p2);
            case 25:
                return ((TaskSyncController) this.receiver).getLocalModified((String) p1, (Continuation) p2);
            case 26:
                return ((TaskSyncController) this.receiver).countLocalModified((String) p1, (Continuation) p2);
            case 27:
                return ((TaskSyncController) this.receiver).acknowledgeUpload((SyncUploadConfirmation) p1, (Continuation) p2);
            case 28:
                return ((TaskSyncController) this.receiver).applyRemoteResolved((TaskStatusEntity) p1, (Continuation) p2);
            case 29:
                return ((TaskSyncController) this.receiver).getByUserIdIncludingDeleted((String) p1, (Continuation) p2);
            default:
                // Kinds 0, 6, 12, 18 and 24, and any value above 29, come here without calling any
                // sync method.
                ErrorThrower.throwDefault();
                return null;
        }
    }
}
