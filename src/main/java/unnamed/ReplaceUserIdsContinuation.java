/*
 * Continuation for SyncEntityRepository.replaceUserIds, whose state, key, iterator and index
 * fields hold the call's locals across suspensions. On resume it stores the result, sets the sign
 * bit of resultLabel to mark a resumption, and re-enters replaceUserIds, passing null for both
 * other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class ReplaceUserIdsContinuation extends ContinuationImpl {
    public SyncEntityRepository state;
    public String key;
    public Iterator iterator;
    public int index;
    public Object result;
    public int resultLabel;
    public final SyncEntityRepository outer;

    public ReplaceUserIdsContinuation(SyncEntityRepository syncEntityRepository, Continuation continuation) {
        super(continuation);
        this.outer = syncEntityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return SyncEntityRepository.replaceUserIds(this.outer, null, null, this);
    }
}
