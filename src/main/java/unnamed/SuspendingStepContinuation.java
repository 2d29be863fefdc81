/*
 * Coroutine continuation for StepRunner.run: on resume it saves the incoming value and calls run
 * again with null input and itself, so run can continue from its saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStepContinuation extends ContinuationImpl {
    public ResultMapper labelState;
    public ResultHandler result;
    public int state;
    public int step;
    public Object this$1;
    public int this$0;
    public final StepRunner this$2;

    public SuspendingStepContinuation(StepRunner stepRunner, Continuation continuation) {
        super(continuation);
        this.this$2 = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.this$1 = obj;
        // In this class the resume flag goes into this$0 and the value into this$1, not into state
        // and result.
        this.this$0 |= Integer.MIN_VALUE;
        return this.this$2.run(null, this);
    }
}
