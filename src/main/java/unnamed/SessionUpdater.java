/*
 * Collects lists from a flow and applies each as one session's content in the SyncRepository, but
 * only while owner.isCurrent still accepts this start time and identity. The apply is bracketed by
 * onApplyStart and onApplyEnd, and the three state holders are set together under owner.lock.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SessionUpdater implements FlowCollector {

    public final SyncRepository owner;

    public final SessionIdentity sessionIdentity;

    public final long startedAt;

    public SessionUpdater(SyncRepository syncRepository, SessionIdentity sessionIdentity, long startedAt) {
        this.owner = syncRepository;
        this.sessionIdentity = sessionIdentity;
        this.startedAt = startedAt;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        SyncRepository owner = this.owner;
        SessionIdentity sessionIdentity = this.sessionIdentity;
        long startedAt = this.startedAt;
        boolean current = true;
        // A first check skips stale sessions without calling the start and end callbacks.
        synchronized (owner.lock) {
            if (!owner.isCurrent(startedAt, sessionIdentity)) {
                current = false;
            }
        }
        if (current) {
            owner.onApplyStart.invoke(sessionIdentity);
            // onApplyEnd runs in finally, so it pairs with onApplyStart even when setting a value
            // throws.
            try {
                // Re-check under the lock before publishing the new state
                synchronized (owner.lock) {
                    if (owner.isCurrent(startedAt, sessionIdentity)) {
                        sessionIdentity.getClass();
                        list.getClass();
                        SessionContent sessionState = new SessionContent(sessionIdentity, list);
                        // The same SessionContent goes to all three holders, wrapped in
                        // PendingValue and OwnerValue for the last two.
                        owner.sessionState.setValue(sessionState);
                        owner.stateHolder.setValue(new PendingValue(sessionState));
                        owner.marker.setValue(new OwnerValue(sessionState));
                    }
                }
            } finally {
                owner.onApplyEnd.invoke(sessionIdentity);
            }
        }
        // Returns Unit whether or not the state was applied.
        return kotlin.Unit.INSTANCE;
    }
}
