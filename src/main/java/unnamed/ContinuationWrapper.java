/*
 * Holds the state of SyncCoordinator.awaitSync: a ResultHandler, an int and the result. On
 * resumption, invokeSuspend records the result, sets the top bit of resultFlags and calls
 * awaitSync again with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public ResultHandler wrapped;
    public int savedInt;
    public Object result;
    public int resultFlags;
    public final SyncCoordinator owner;

    public ContinuationWrapper(SyncCoordinator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return this.owner.awaitSync(this);
    }
}
