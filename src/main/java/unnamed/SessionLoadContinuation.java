package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionLoadContinuation extends s80 {
    public SessionIdentity session;
    public Object value;
    public Object result;
    public int label;
    public final SyncCoordinator coordinator;

    public SessionLoadContinuation(SyncCoordinator syncCoordinator, s80 continuation) {
        super(continuation);
        this.coordinator = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.uploadPending(null, null, this);
    }
}
