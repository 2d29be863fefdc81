/*
 * Continuation for a suspended SyncEntityRepository.mapEntitiesToDtos call. On resume it stores
 * the result, sets label's sign bit to mark the re-entry, and calls mapEntitiesToDtos again with
 * owner, a null list and itself.
 */
package unnamed;

import java.util.List;

public final class SuspendCollectContinuation extends SuspendContinuationBase {
    public SyncEntityRepository source;
    public Object result;
    public int label;
    public final SyncEntityRepository owner;

    public SuspendCollectContinuation(SyncEntityRepository repository, SuspendContinuationBase continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SyncEntityRepository.mapEntitiesToDtos(this.owner, (List) null, (SuspendContinuationBase) this);
    }
}
