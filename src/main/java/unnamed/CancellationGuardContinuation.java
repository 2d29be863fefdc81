/*
 * Resumption frame for BuildConfigCompat.runWithCancellationGuard: invokeSuspend keeps the resumed
 * result, sets the sign bit of label, and calls that function again with null arguments and this
 * frame so it continues from here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CancellationGuardContinuation extends ContinuationImpl {
    public ResultMapper first;
    public ResultMapper second;
    public ValueCombiner owner;
    public Object value;
    public Object result;
    public int label;

    public CancellationGuardContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BuildConfigCompat.runWithCancellationGuard(null, null, null, this);
    }
}
