/*
 * Holds suspended state for SuspendingService.execute. The text and callback fields keep values
 * across suspension. invokeSuspend stores the result, flags label and re-enters execute with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceExecuteContinuation extends ContinuationImpl
{
    public String text;
    public SingleArgCallback callback;
    public Object result;
    public int label;
    public final SuspendingService owner;

    public ServiceExecuteContinuation(final SuspendingService owner, final Continuation continuation1) {
        super(continuation1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Passes null for both value arguments, so this continuation is the only carrier of the
        // resumed state.
        return this.owner.execute(null, null, this);
    }
}
