/*
 * Keeps resumption state for ViewModelLazy.load: the owner, the result handed back and a label,
 * plus a text field that this class never sets.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final ViewModelLazy owner;

    public LoadContinuation2(ViewModelLazy viewModelLazy, Continuation continuation) {
        super(continuation);
        this.owner = viewModelLazy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, while the lower bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, this);
    }
}
