/*
 * Sends a call with two arguments to one of five sync methods on a task, time-log or action-log
 * store, chosen by a fixed integer kind. The kinds come in three runs, 1 to 5, 7 to 11 and 22 to
 * 26. Within each run the same five methods appear in the same order: getLocalModified,
 * countLocalModified, acknowledgeUpload, applyRemoteResolved, getByUserIdIncludingDeleted. The
 * second argument is always the Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function reference (ComponentProvider) to the sync calls of the task (kinds 1 to 5), time-log
 * (7 to 11) and action-log (22 to 26) DAOs, as the descriptors the callers pass name them.
 */
public final class ActionCallback extends NoReceiverFunctionReference implements Function2 {
    /**
     * Picks both the receiver's cast type and the method. It is final, so one object always makes
     * the same call.
     */
    public final int kind;

    /** The superclass takes flags before owner and receiver; kind selects the method invoke calls. */
    public ActionCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Example: kind 9 casts the receiver to TaskTimeLogSyncDao and p1 to
        // SyncUploadConfirmation, then calls acknowledgeUpload with p2. A receiver or argument of
        // the wrong type fails with ClassCastException.
        switch (this.kind) {
            case 1:
                return ((GoalTaskRelationDao) this.receiver).getLocalModified((String) p1, (Continuation) p2);
            case 2:
                return ((GoalTaskRelationDao) this.receiver).countLocalModified((String) p1, (Continuation) p2);
            case 3:
                return ((GoalTaskRelationDao) this.receiver).acknowledgeUpload((SyncUploadConfirmation) p1, (Continuation) p2);
            case 4:
                return ((GoalTaskRelationDao) this.receiver).applyRemoteResolved((TaskEntity) p1, (Continuation) p2);
            case 5:
                return ((GoalTaskRelationDao) this.receiver).getByUserIdIncludingDeleted((String) p1, (Continuation) p2);
            case 7:
                return ((TaskTimeLogSyncDao) this.receiver).getLocalModified((String) p1, (Continuation) p2);
            case 8:
                return ((TaskTimeLogSyncDao) this.receiver).countLocalModified((String) p1, (Continuation) p2);
            case 9:
                return ((TaskTimeLogSyncDao) this.receiver).acknowledgeUpload((SyncUploadConfirmation) p1, (Continuation) p2);
            case 10:
                return ((TaskTimeLogSyncDao) this.receiver).applyRemoteResolved((TaskTimeLogEntity) p1, (Continuation) p2);
            case 11:
                return ((TaskTimeLogSyncDao) this.receiver).getByUserIdIncludingDeleted((String) p1, (Continuation) p2);
            // In this run the receiver is SessionStoreImpl rather than a DAO type, but the five
            // methods match the other runs.
            case 22:
                return ((SessionStoreImpl) this.receiver).getLocalModified((String) p1, (Continuation) p2);
            case 23:
                return ((SessionStoreImpl) this.receiver).countLocalModified((String) p1, (Continuation) p2);
            case 24:
                return ((SessionStoreImpl) this.receiver).acknowledgeUpload((SyncUploadConfirmation) p1, (Continuation) p2);
            case 25:
                return ((SessionStoreImpl) this.receiver).applyRemoteResolved((TaskActionLogEntity) p1, (Continuation) p2);
            case 26:
                return ((SessionStoreImpl) this.receiver).getByUserIdIncludingDeleted((String) p1, (Continuation) p2);
            // Kinds 6 and 12 to 21, and anything outside 1 to 26, land here. The null return is
            // reached only if throwDefault returns normally.
            default:
                ErrorThrower.throwDefault();
                return null;
        }
    }
}
