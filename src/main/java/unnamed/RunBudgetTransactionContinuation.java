/*
 * Holds the state of ComponentContainerHelper.runBudgetTransaction while it is suspended: the key,
 * the request, the target holder and the last resumed result.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunBudgetTransactionContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public final ComponentContainerHelper owner;
    public BudgetType request;
    public Object result;
    /**
     * A mutable holder that the suspended code can update across resumptions.
     */
    public Ref.ObjectRef target;

    public RunBudgetTransactionContinuation(ComponentContainerHelper componentContainerHelper, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = componentContainerHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as resuming the saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runBudgetTransaction(null, null, false, this);
    }
}
