/*
 * Suspension frame for CorrelationManager.resolve. It keeps a time, an entry and an id across
 * suspensions. On resumption it stores the result, sets the top bit of label and calls resolve
 * again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine5 extends ContinuationImpl {
    public long time;

    public CorrelationEntry entry;

    public String id;

    public Object result;

    public int label;

    public final CorrelationManager manager;

    public SuspendStateMachine5(CorrelationManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.resolve(null, this);
    }
}
