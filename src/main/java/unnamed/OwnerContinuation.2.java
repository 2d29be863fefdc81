package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {

    public final ItemProcessor owner;

    public Object result;

    public int label;

    public OwnerContinuation(ItemProcessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters ItemProcessor.process with null as the first argument after marking the frame
        // resumed.
        return this.owner.process(null, this);
    }
}
