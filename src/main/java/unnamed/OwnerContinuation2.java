/*
 * Saves the suspended state of ChangeApplier.validateTarget between suspension points, holding the
 * two change requests that must survive a resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public final ChangeApplier owner;
    public int labelBits;
    public ChangeRequest currentState;
    public ChangeRequest nextState;
    public Object result;

    public OwnerContinuation2(final ChangeApplier owner, final Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resume, so the re-entered method continues from its saved label.
        this.labelBits |= Integer.MIN_VALUE;
        return ChangeApplier.validateTarget(this.owner, null, this);
    }
}
