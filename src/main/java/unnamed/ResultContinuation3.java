/*
 * Keeps the suspended state of ResultCollector.collect between suspension points. The L$ fields
 * hold the maps, iterator, current entry and value it needs after resuming, result holds the value
 * resumed with, and label holds the step to continue from.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.Map;

public final class ResultContinuation3 extends ContinuationImpl {
    public Map L$0;
    public Iterator L$1;
    public CollectEntry L$2;
    public Map L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final ResultCollector this$0;

    public ResultContinuation3(ResultCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    /**
     * Stores the resumed value and re-enters collect with this same object, which reads label to
     * continue at the saved step.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumption through this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(this);
    }
}
