/*
 * Continuation frame for the static ComponentContainerHelper.pull. On resume it records the value,
 * sets the top bit of state, and calls pull with its owner, null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendPullState extends ContinuationImpl {
    public Object result;
    public int state;
    public final ComponentContainerHelper owner;

    public SuspendPullState(ComponentContainerHelper context, Continuation continuation) {
        super(continuation);
        owner = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return ComponentContainerHelper.pull(owner, null, this);
    }
}
