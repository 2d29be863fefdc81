/*
 * Holds suspend state for SessionSwitcher.swapIdentities and keeps both identities across a
 * suspension. On resume it stores the result, sets label's sign bit to mark a resumed call, and
 * re-enters swapIdentities with null for both arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionIdentityContinuation4 extends ContinuationImpl {
    public SessionIdentity identity;
    public SessionIdentity previousIdentity;
    public Object result;
    public int label;
    public final SessionSwitcher owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.swapIdentities(null, null, this);
    }

    public SessionIdentityContinuation4(SessionSwitcher sessionSwitcher, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = sessionSwitcher;
    }
}
