/*
 * Holds the resume state for SyncCoordinator.runReadCycle: on resume it stores the incoming
 * result, sets the top bit of label and calls runReadCycle again with a null first argument and
 * itself. The store and identity fields are not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionReadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SyncCoordinator owner;
    public MystInfo store;
    public SessionIdentity identity;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return SyncCoordinator.runReadCycle(this.owner, null, this);
    }

    // Constructors

    public SessionReadContinuation(final SyncCoordinator owner, final Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }
}
