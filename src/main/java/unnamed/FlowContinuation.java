/*
 * Keeps the suspended state of ConfigUpdater.updateWithVersion between suspensions: the value it
 * resumes with, the state label and a saved flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Counter2 flow;
    public final ConfigUpdater owner;

    public FlowContinuation(ConfigUpdater owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets updateWithVersion tell that it is being resumed with
        // this object rather than called afresh.
        this.label |= 0x80000000;
        return owner.updateWithVersion(null, false, this);
    }

}
