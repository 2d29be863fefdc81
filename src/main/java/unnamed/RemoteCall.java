/*
 * Dispatches a two-argument Kotlin function call to one fixed method of the stored receiver,
 * chosen by kind. The first argument is that method's own parameter: an owner id string, an upload
 * confirmation, an entity or a Function1 block. The second is the coroutine Continuation. The
 * constructor hands the reference's descriptor to NoReceiverFunctionReference, and invoke casts
 * the receiver and both arguments to match the kind.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function reference (ComponentProvider): kind 6 is LocalDataSource.withTransaction; the others
 * are one DAO's sync call each (goal 0 and 26 to 29, paused period 7 to 11, goal status 20 to 24), as the
 * descriptors the callers pass name them.
 */
public final class RemoteCall extends NoReceiverFunctionReference implements Function2 {
    /**
     * Set once at construction. Only 0, 6 to 11, 20 to 24 and 26 to 29 reach a target, so a new
     * target needs its own case in invoke.
     */
    public final int kind;

    /** The superclass takes flags before owner and receiver; kind selects the method invoke calls. */
    public RemoteCall(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A kind paired with the wrong receiver or argument type fails with ClassCastException at
        // the cast here, not when the reference is built.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 26 to 29 all cast to TaskRelationDao. Kind 0 makes the same
                // getByUserIdIncludingDeleted call that kinds 11 and 24 make on the other two
                // receivers.
                return ((TaskRelationDao) this.receiver).getByUserIdIncludingDeleted((String) p1, (Continuation) p2);
            case 6:
                // This is the only kind whose first argument is a Function1 block instead of data.
                return ((LocalDataSource) this.receiver).fetchFromDatabase((Function1) p1, (Continuation) p2);
            case 7:
                return ((PausedPeriodSyncDao) this.receiver).getLocalModified((String) p1, (Continuation) p2);
            case 8:
                return ((PausedPeriodSyncDao) this.receiver).countLocalModified((String) p1, (Continuation) p2);
            case 9:
                return ((PausedPeriodSyncDao) this.receiver).acknowledgeUpload((SyncUploadConfirmation) p1, (Continuation) p2);
            case 10:
                return ((PausedPeriodSyncDao) this.receiver).applyRemoteResolved((PausedPeriodEntity) p1, (Continuation) p2);
            case 11:
                return ((PausedPeriodSyncDao) this.receiver).getByUserIdIncludingDeleted((String) p1, (Continuation) p2);
            case 20:
                return ((CoroutineMessenger) this.receiver).getLocalModified((String) p1, (Continuation) p2);
            case 21:
                return ((CoroutineMessenger) this.receiver).countLocalModified((String) p1, (Continuation) p2);
            case 22:
                return ((CoroutineMessenger) this.receiver).acknowledgeUpload((SyncUploadConfirmation) p1, (Continuation) p2);
            case 23:
                return ((CoroutineMessenger) this.receiver).applyRemoteResolved((GoalStatusEntity) p1, (Continuation) p2);
            case 24:
                return ((CoroutineMessenger) this.receiver).getByUserIdIncludingDeleted((String) p1, (Continuation) p2);
            case 26:
                return ((TaskRelationDao) this.receiver).getLocalModified((String) p1, (Continuation) p2);
            case 27:
                return ((TaskRelationDao) this.receiver).countLocalModified((String) p1, (Continuation) p2);
            case 28:
                return ((TaskRelationDao) this.receiver).acknowledgeUpload((SyncUploadConfirmation) p1, (Continuation) p2);
            case 29:
                return ((TaskRelationDao) this.receiver).applyRemoteResolved((GoalEntity) p1, (Continuation) p2);
            // Any other kind goes to ErrorThrower.throwDefault; the null after it is returned only
            // if that call comes back.
            default:
                ErrorThrower.throwDefault();
                return null;
        }
    }
}
