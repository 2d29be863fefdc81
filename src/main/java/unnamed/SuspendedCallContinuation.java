/*
 * Carries the suspended state of SyncEntityRepository.getFilteredEntities, keeping key, retries
 * and attempt across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallContinuation extends ContinuationImpl {
    public String key;
    public int retries;
    public final /* synthetic */ SyncEntityRepository owner;
    public SuspendedCallContinuation(SyncEntityRepository syncEntityRepository, Continuation continuation) {
        super(continuation);
        this.owner = syncEntityRepository;
    }
    public int attempt;
    public Object result;
    public int suspendFlags;
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the static method is re-entered with null and zero
        // arguments plus this object.
        this.suspendFlags |= Integer.MIN_VALUE;
        return SyncEntityRepository.getFilteredEntities(this.owner, null, 0, null, 0, this);
    }
}
