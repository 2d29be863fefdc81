/*
 * Resumes WidgetConfigViewModel.updateProgressTaskSelection after a suspension: it stores the
 * result, flags the label and calls that method again with itself in place of a fresh
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UpdateProgressTaskSelectionContinuation extends ContinuationImpl {
    public WidgetConfigViewModel spilledOwner;
    public Object spilledValue;
    public Object result;
    public int label;
    public final WidgetConfigViewModel owner;

    public UpdateProgressTaskSelectionContinuation(WidgetConfigViewModel widgetConfigViewModel,
            Continuation continuation) {
        super(continuation);
        this.owner = widgetConfigViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateProgressTaskSelection(null, this);
    }
}
