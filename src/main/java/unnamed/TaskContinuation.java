/*
 * Keeps the suspended state of TransactionCoordinator.tryCommit between suspensions: the value it
 * resumes with, the state label, a saved result handler and a depth counter.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public ResultHandler continuation;
    public final TransactionCoordinator owner;
    public int depth;

    public TaskContinuation(TransactionCoordinator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resume, so tryCommit continues from the saved label instead
        // of starting a new call.
        this.label |= 0x80000000;
        return owner.tryCommit(this);
    }

}
