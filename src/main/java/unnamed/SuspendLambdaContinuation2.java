/*
 * Continuation object that lets ConfigUpdater.readState suspend and resume later, keeping its
 * fields across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaContinuation2 extends ContinuationImpl {
    public ConfigUpdater updater;
    public StateLock lock;
    public boolean flag;
    public Object result;
    public int label;
    public final ConfigUpdater source;

    public SuspendLambdaContinuation2(ConfigUpdater configUpdater, Continuation continuation) {
        super(continuation);
        this.source = configUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells readState that it is being re-entered with this
        // continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return ConfigUpdater.readState(this.source, false, this);
    }
}
