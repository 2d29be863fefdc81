/*
 * Coroutine body that records a session update in a SessionPermissionGate's state flow, but only
 * while the given identity still equals what the gate's session provider reports. The check and
 * the write both happen under the gate's lock, so code synchronizing on that lock cannot change
 * the state between them. invoke builds a fresh copy through create and runs its body at once.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import kotlin.coroutines.Continuation;

public final class SessionStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionPermissionGate session;
    public final SessionIdentity identity;
    public final long timestamp;
    public final boolean active;

    @Override
    public final Object invokeSuspend(final Object result) {
        // The resume result goes through CommonUtils5.throwIfFailed before any state is read.
        CommonUtils5.throwIfFailed(result);

        Object lock = this.session.lock;
        final SessionPermissionGate session = this.session;
        final SessionIdentity identity = this.identity;
        final long timestamp = this.timestamp;
        final boolean active = this.active;

        synchronized (lock) {
            final Object current = session.sessionProvider.invoke();
            // A stale identity leaves the state flow untouched, and the call still returns Unit.
            final boolean equalToCurrent = ObjectEquality.equalsNullSafe(identity, current);
            // Only record the update while the identity is still the current session
            if (equalToCurrent) {
                final MutableStateFlow stateFlow = session.stateFlow;
                final GateState currentState = (GateState) stateFlow.getValue();
                final GateSessionUpdate updatedSession = new GateSessionUpdate(identity, timestamp, active);
                final GateState updatedState = GateState.copy(currentState, null, false, null, null, false, false, updatedSession, 2047);
                // Reading the current value and setting the copy inside the lock keeps two
                // updaters that share the lock from losing each other's change.
                stateFlow.setValue(updatedState);
            }
        }

        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(final Object p1,final Object p2) {
        // create ignores the first argument, so only the continuation matters; the body runs
        // directly with Unit as its resume result.
        return ((SessionStateUpdater) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Constructors

    public SessionStateUpdater(final SessionPermissionGate session, final SessionIdentity identity, final long timestamp, final boolean active, final Continuation completion) {
        super(2, completion);
        this.session = session;
        this.identity = identity;
        this.timestamp = timestamp;
        this.active = active;
    }

    @Override
    public final Continuation create(final Object value,final Continuation completion) {
        // Each call yields a new instance carrying the same session, identity, timestamp and flag.
        final Continuation continuation = new SessionStateUpdater(this.session, this.identity, this.timestamp, this.active, completion);
        return continuation;
    }
}
