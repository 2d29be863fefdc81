package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A continuation object for SessionTransitionJournal.reconcileSession that keeps the resumed
 * result and a resume label across suspension.
 */
public final class SuspendLambdaContinuation3 extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SessionTransitionJournal owner;
    public PendingStep resultHolder;

    public SuspendLambdaContinuation3(SessionTransitionJournal sessionTransitionJournal, Continuation continuation) {
        super(continuation);
        this.owner = sessionTransitionJournal;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the Kotlin coroutine convention, setting the top bit of the label marks this
        // call to reconcileSession as a resumption rather than a fresh start.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.reconcileSession(null, false, this);
    }
}
