/*
 * Suspension frame for SessionSyncRepository.loadSessionTasks. On resumption it stores the result,
 * sets the top bit of label and calls loadSessionTasks again with a null first argument and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionSyncSuspendState extends ContinuationImpl {
    public Object result;
    public int label;

    public final SessionSyncRepository repository;

    public SessionSyncSuspendState(SessionSyncRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSessionTasks(null, this);
    }
}
