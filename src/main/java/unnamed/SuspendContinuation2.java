/*
 * Resumption frame for SessionSyncer.syncSession: it records the value the suspended call resumed
 * with and re-enters syncSession with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.Set;
import java.util.UUID;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final SessionSyncer owner;

    public int suspendFlags;
    public String name;
    public Set tags;
    public SessionIdentity identity;
    public UUID correlationId;

    public SuspendContinuation2(SessionSyncer owner, Continuation completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of suspendFlags on every resume, then re-enters syncSession with 0,
        // null, null and this frame; the return value, which may be the suspension marker, is
        // returned as is.
        this.suspendFlags |= Integer.MIN_VALUE;

        return this.owner.syncSession(0, null, null, this);

    }
}
