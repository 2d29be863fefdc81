/*
 * Holds suspend state for ConfigsRepository.syncCurrentVersionToRemote. On resume it stores the
 * result, sets label's sign bit to mark a resumed call, and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OuterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigsRepository owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncCurrentVersionToRemote(this);
    }

    public OuterContinuation(ConfigsRepository configsRepository, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = configsRepository;
    }
}
