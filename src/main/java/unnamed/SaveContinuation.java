/*
 * Keeps resumption state for ViewTransitionManager.collectResult; the manager and handler fields
 * are left to that method, and this class sets only result and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public ViewTransitionManager manager;
    public ResultHandler handler;
    public Object result;
    public int label;
    public final ViewTransitionManager owner;

    public SaveContinuation(ViewTransitionManager widgetTaskDetailViewModel, Continuation continuation) {
        super(continuation);
        this.owner = widgetTaskDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; collectResult then receives only this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectResult(this);
    }
}
