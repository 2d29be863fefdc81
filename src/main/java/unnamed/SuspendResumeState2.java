/*
 * Resume frame for a suspended SessionSyncRepository.fetchTaskById call. On resume it stores the
 * incoming result, sets the sign bit of flags, and re-enters fetchTaskById with itself as the
 * continuation and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState2 extends ContinuationImpl {
    public SuspendedValue saved;
    public Object result;
    public int flags;
    public final SessionSyncRepository delegate;

    public SuspendResumeState2(SessionSyncRepository sessionSyncRepository, Continuation continuation) {
        super(continuation);
        this.delegate = sessionSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.fetchTaskById(null, this);
    }
}
