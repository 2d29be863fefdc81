/*
 * Keeps the suspended state of ChangeApplier.checkDeleteTree between resumptions: the resumed
 * result, the state label, and the iterator and index of the loop in progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class SuspendingCollector extends ContinuationImpl {
    public Object result;
    public int label;

    public Iterator iterator;
    public int index;
    public final ChangeApplier owner;

    public SuspendingCollector(ChangeApplier owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells checkDeleteTree it is being resumed with this object rather
        // than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkDeleteTree(null, this);
    }
}
