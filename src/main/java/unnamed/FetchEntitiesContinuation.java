/*
 * Holds the suspended state of SyncEntityRepository.fetchEntitiesByRange between resumptions. Its
 * fields keep the call's values, and invokeSuspend stores the resumed result before calling the
 * function again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchEntitiesContinuation extends ContinuationImpl {
    public SyncEntityRepository cachedRepository;
    public int cursor;
    public String entityType;
    public int label;
    public int limit;
    public Object result;
    public final SyncEntityRepository owner;
    public String start;

    public FetchEntitiesContinuation(SyncEntityRepository syncEntityRepository, Continuation continuation) {
        super(continuation);
        this.owner = syncEntityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, marking this object as a resumed continuation on re-entry.
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments stand in for the originals; this object is what the function
        // receives.
        return SyncEntityRepository.fetchEntitiesByRange(this.owner, null, 0, null, 0, this);
    }
}
