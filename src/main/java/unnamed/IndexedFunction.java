/*
 * Puts the getLocalModifiedPage methods of eleven receiver types behind a single Function5, so a
 * caller can hold any of them as the same kind of value and call invoke with five arguments. kind,
 * set at construction, decides which receiver type invoke casts to, so the receiver handed to the
 * constructor must be of that type or invoke fails with a ClassCastException. The two numeric
 * arguments arrive boxed and are unboxed through Number. The fifth argument is the coroutine
 * Continuation, and the result is whatever the suspending call returns, which is the coroutine
 * suspension marker when it suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/**
 * Five-argument function reference (ComponentProvider): each kind is one DAO's paged
 * getLocalModifiedPage(String, int, String, int), as the descriptors the callers pass name it.
 */
public final class IndexedFunction extends NoReceiverFunctionReference implements Function5 {
    /**
     * Values 0 to 10 each select one receiver type, and any other value reaches the default
     * branch.
     */
    public final int kind;

    /** The superclass takes flags before owner and receiver; kind selects the method invoke calls. */
    public IndexedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (this.kind) {
            case 0:
                // p2 and p4 are read through Number rather than Integer, so any boxed number is
                // accepted and is truncated by intValue.
                return ((CoroutineMessenger) this.receiver).getLocalModifiedPage((String) p1, ((Number) p2).intValue(), (String) p3, ((Number) p4).intValue(), (Continuation) p5);
            case 1:
                return ((TaskRelationDao) this.receiver).getLocalModifiedPage((String) p1, ((Number) p2).intValue(), (String) p3, ((Number) p4).intValue(), (Continuation) p5);
            case 2:
                return ((PausedPeriodSyncDao) this.receiver).getLocalModifiedPage((String) p1, ((Number) p2).intValue(), (String) p3, ((Number) p4).intValue(), (Continuation) p5);
            case 3:
                return ((SessionStoreImpl) this.receiver).getLocalModifiedPage((String) p1, ((Number) p2).intValue(), (String) p3, ((Number) p4).intValue(), (Continuation) p5);
            case 4:
                return ((ActivityEventHandler) this.receiver).getLocalModifiedPage((String) p1, ((Number) p2).intValue(), (String) p3, ((Number) p4).intValue(), (Continuation) p5);
            case 5:
                return ((RemoteTaskService) this.receiver).getLocalModifiedPage((String) p1, ((Number) p2).intValue(), (String) p3, ((Number) p4).intValue(), (Continuation) p5);
            case 6:
                return ((TaskQuantityInfoSyncDao) this.receiver).getLocalModifiedPage((String) p1, ((Number) p2).intValue(), (String) p3, ((Number) p4).intValue(), (Continuation) p5);
            case 7:
                return ((TaskActionLogDao) this.receiver).getLocalModifiedPage((String) p1, ((Number) p2).intValue(), (String) p3, ((Number) p4).intValue(), (Continuation) p5);
            case 8:
                return ((TaskSyncController) this.receiver).getLocalModifiedPage((String) p1, ((Number) p2).intValue(), (String) p3, ((Number) p4).intValue(), (Continuation) p5);
            case 9:
                return ((GoalTaskRelationDao) this.receiver).getLocalModifiedPage((String) p1, ((Number) p2).intValue(), (String) p3, ((Number) p4).intValue(), (Continuation) p5);
            case 10:
                return ((TaskTimeLogSyncDao) this.receiver).getLocalModifiedPage((String) p1, ((Number) p2).intValue(), (String) p3, ((Number) p4).intValue(), (Continuation) p5);
            // Reached for any kind outside 0 to 10; none of the five arguments is used on this
            // path.
            default:
                ErrorThrower.throwDefault();
                return null;
        }
    }
}
