/*
 * Keeps resumption state for ComponentContainerHelper.handleTimerCommit: the helper it belongs to,
 * the resumed result and a label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComponentContainerHelper helper;

    public ReadContinuation(ComponentContainerHelper componentContainerHelper, Continuation continuation) {
        super(continuation);
        this.helper = componentContainerHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, then handleTimerCommit is re-entered with
        // null for its regular argument and this continuation last.
        this.label |= Integer.MIN_VALUE;
        return ComponentContainerHelper.handleTimerCommit(this.helper, null, this);
    }
}
