/*
 * Holds suspended state for SessionSwitcher.switchSession, keeping a session identity, a name and
 * a TimerCleanupTombstone across suspension. Resuming stores the result, flags label and calls
 * switchSession again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionContinuation8 extends ContinuationImpl
{
    public SessionIdentity identity;
    public String name;
    public TimerCleanupTombstone flow;
    public Object result;
    public int label;
    public final SessionSwitcher owner;

    public SessionContinuation8(final SessionSwitcher owner, final Continuation continuation1) {
        super(continuation1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The high bit of label tells a resumed call apart from a first one.
        this.label |= 0x80000000;
        return this.owner.switchSession(null, null, this);
    }
}
