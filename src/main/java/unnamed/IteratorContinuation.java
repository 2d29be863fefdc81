/*
 * Coroutine continuation for IterationRunner.runEach. When resumed, it stores the result and calls
 * runEach again with this continuation and null for the other two arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends ContinuationImpl {
    public Object resultValue;
    public int labelState;
    public Iterator iterator;
    public Serializable serializedValue;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // labelState unchanged.
        this.labelState |= Integer.MIN_VALUE;
        return IterationRunner.runEach(null, null, this);
    }
}
