/*
 * Keeps the resume state of SessionDriver.quiesce, namely the last result and the state label, so
 * the driver can resume after suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuiesceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionDriver owner;

    public QuiesceContinuation(SessionDriver driver, Continuation continuation2) {
        super(continuation2);
        this.owner = driver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry, so quiesce continues from the saved label rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.quiesce(this);
    }
}
