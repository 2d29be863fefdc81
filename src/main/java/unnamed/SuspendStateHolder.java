/*
 * Resumption frame for TaskEditorUpgradeGuideAdapter.loadUpgradeGuideFacts: invokeSuspend keeps
 * the resumed result, sets the sign bit of label, and calls that method on the owning adapter
 * again with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateHolder extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskEditorUpgradeGuideAdapter owner;
    public String name;
    public int index;

    public SuspendStateHolder(TaskEditorUpgradeGuideAdapter adapter, Continuation completion) {
        super(completion);
        this.owner = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadUpgradeGuideFacts(null, this);
    }
}
