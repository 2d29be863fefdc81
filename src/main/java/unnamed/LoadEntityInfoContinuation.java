/*
 * Holds the suspended state of SyncEntityRepository.loadEntityInfo, namely the last resumed result
 * and the state label, so the function can pick up where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEntityInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncEntityRepository owner;

    public LoadEntityInfoContinuation(SyncEntityRepository map, Continuation continuation2) {
        super(continuation2);
        this.owner = map;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption. loadEntityInfo clears it and
        // continues from the stored label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the argument because the needed state already lives in this
        // continuation.
        return SyncEntityRepository.loadEntityInfo(this.owner, null, this);
    }
}
