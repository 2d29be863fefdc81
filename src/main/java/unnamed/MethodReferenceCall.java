package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Bound references to the journals' recovery steps, as RecordReplayer.recoverPending builds them:
 * kind 5 is CommitJournal.recoverPendingCommit, kind 6 RemovalJournal.recoverPendingRemoval.
 */
public final class MethodReferenceCall extends NoReceiverFunctionReference implements Function0 {
    public final int kind;

    public MethodReferenceCall(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 5) {
            return Boolean.valueOf(((CommitJournal) this.receiver).recoverPendingCommit());
        }
        return Boolean.valueOf(((RemovalJournal) this.receiver).recoverPendingRemoval());
    }
}
