/*
 * Holds suspended state for ConfigsRepository.refresh. Resuming it stores the result and re-enters
 * refresh with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigsRefreshContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final ConfigsRepository owner;

    public ConfigsRefreshContinuation(final ConfigsRepository owner, final Continuation continuation1) {
        super(continuation1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, which marks this as a resumed call rather than a first one.
        this.label |= 0x80000000;
        return this.owner.refresh(null, this);
    }
}
