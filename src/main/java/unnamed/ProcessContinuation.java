/*
 * Continuation for a suspending ConfigUpdater.syncState call, whose fields keep the call's locals
 * across suspension. invokeSuspend stores the result, sets the sign bit of resultLabel to mark a
 * resumption, and re-enters syncState.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public ConfigUpdater current;
    public int index;
    public Object result;
    public int resultLabel;
    public final ConfigUpdater outer;

    public ProcessContinuation(ConfigUpdater configUpdater, Continuation continuation) {
        super(continuation);
        this.outer = configUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.outer.syncState(this);
    }
}
