/*
 * Suspension frame for SyncCoordinator.runSync. Its fields keep the session identity, a cache
 * holder, a change flag and a changed marker across suspensions. invokeSuspend stores the resumed
 * result and calls runSync again with this frame.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionFlowState extends ContinuationImpl {
    public SessionIdentity identity;
    public Ref.ObjectRef cacheHolder;

    public ChangeFlag changeFlag;

    public boolean changed;

    public Object result;

    public int label;

    public final SyncCoordinator coordinator;

    public SessionFlowState(SyncCoordinator coordinator, Continuation completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label lets runSync tell a resumed frame from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SyncCoordinator.runSync(this.coordinator, null, this);
    }
}
