/*
 * Continuation that re-enters TaskQuantityRepository.runSuspended after a suspension, carrying the
 * resumed result and state between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl
{
    public TaskQuantityRepository owner;
    public Object result;
    public int resultState;
    public final TaskQuantityRepository ownerRef;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting only the sign bit keeps the low bits of resultState intact before runSuspended
        // receives this continuation again with the stored result.
        this.resultState |= Integer.MIN_VALUE;
        return TaskQuantityRepository.runSuspended(this.ownerRef, null, this);
    }


    public SuspendingContinuation3(final TaskQuantityRepository ownerRef, final Continuation continuation) {
        super(continuation);
        this.ownerRef = ownerRef;
    }
}
