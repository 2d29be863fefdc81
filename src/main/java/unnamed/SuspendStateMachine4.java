/*
 * Saves the state of Dialogs.collect across suspension. On resume it records the result, sets the
 * sign bit of label and calls collect again with this object.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine4 extends ContinuationImpl {
    public Ref.ObjectRef holder;

    public SuspendStateMachine4(Continuation continuation) {
        super(continuation);
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Dialogs.collect(null, null, this);
    }
}
