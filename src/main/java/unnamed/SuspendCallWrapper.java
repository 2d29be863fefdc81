/*
 * Continuation state for MultiRoleAdapter.performTaskMutation: it keeps the resume result and
 * label between suspensions and re-enters that method on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiRoleAdapter owner;

    public SuspendCallWrapper(MultiRoleAdapter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering, so performTaskMutation can tell a resume
        // with this object from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.performTaskMutation(null, this);
    }
}
