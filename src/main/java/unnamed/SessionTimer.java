package unnamed;

import java.util.Collections;

/**
 * DashboardViewModel's session-invalidation machine. A refusal of the signed-in session (SessionRefused)
 * is first checked with the server (Checking, answered by SessionChecked); a session the server no longer
 * knows, or one taken over by another device, asks the user to confirm (AwaitingConfirmation). After the user confirms a refused session
 * (Confirm, while AwaitingConfirmation), the foreground sync is stopped (SessionCloseEvent, answered by
 * ForegroundSyncStopCompleted), then the refused session is cleared (SessionReleaseEvent, answered by
 * SessionClearCompleted). A stop that did not reach quiescence, or a clear that failed, asks the user
 * again. An event for a confirmation or work item that is no longer current leaves the state as it is
 * and carries a rejection. The state is read and replaced under lock.
 */
public final class SessionTimer {
    /** The rejection of an event that answers a confirmation or work item no longer current. */
    public static final TransitionRejection STALE_EVENT = new TransitionRejection() {
    };

    public final SessionVisitorService repository;
    public final Object lock = new Object();
    public TimeSource state = SessionIdleState.INSTANCE;
    // The id of the last work item handed out; stop and clear work ids come from the same counter.
    private long lastWorkId;
    // Identity publications seen (SessionOwnerChanged); a Checking state keeps the one it began under.
    private long generation;
    // The id of the last confirmation asked for; Confirm must name it.
    private long lastCorrelationId;

    public SessionTimer(SessionVisitorService repository) {
        this.repository = repository;
    }

    public final SessionInvalidationTransition send(SessionClearResult event) {
        synchronized (this.lock) {
            SessionInvalidationTransition transition = reduce(this.state, event);
            this.state = transition.state;
            return transition;
        }
    }

    private SessionInvalidationTransition reduce(TimeSource current, SessionClearResult event) {
        if (event instanceof Confirm) {
            if (current instanceof AwaitingConfirmation && ((AwaitingConfirmation) current).correlationId == ((Confirm) event).correlationId) {
                AwaitingConfirmation awaiting = (AwaitingConfirmation) current;
                long stopWorkId = ++this.lastWorkId;
                // The confirmed dialog is cleared while the sync stops.
                return new SessionInvalidationTransition(
                        new ConfirmingState(awaiting.generation, awaiting.correlationId, awaiting.action, awaiting.signal, stopWorkId),
                        new SessionCloseEvent(stopWorkId), Collections.singletonList(SessionStateNone.INSTANCE), null, 8);
            }
        } else if (event instanceof ForegroundSyncStopCompleted) {
            ForegroundSyncStopCompleted stopped = (ForegroundSyncStopCompleted) event;
            if (current instanceof ConfirmingState && ((ConfirmingState) current).stopWorkId == stopped.stopWorkId) {
                ConfirmingState confirming = (ConfirmingState) current;
                if (stopped.outcome != QuiescenceResult.Quiescent) {
                    return askAgain(confirming.generation, confirming.correlationId, confirming.action, confirming.signal, stopped.outcome);
                }
                long clearWorkId = ++this.lastWorkId;
                return new SessionInvalidationTransition(
                        new ClearingRequest(confirming.generation, confirming.correlationId, confirming.action, confirming.signal, clearWorkId),
                        new SessionReleaseEvent(clearWorkId, confirming.signal.identity), null, null, 12);
            }
        } else if (event instanceof SessionClearCompleted) {
            SessionClearCompleted cleared = (SessionClearCompleted) event;
            if (current instanceof ClearingRequest && ((ClearingRequest) current).clearWorkId == cleared.clearWorkId) {
                ClearingRequest clearing = (ClearingRequest) current;
                if (cleared.outcome instanceof UnavailableState3) {
                    return askAgain(clearing.generation, clearing.correlationId, clearing.action, clearing.signal, QuiescenceResult.Quiescent);
                }
                // The session is gone: the dashboard's dismiss reference runs.
                return new SessionInvalidationTransition(new CompletedSessionState(clearing.generation, clearing.signal), null,
                        Collections.singletonList(new ResetSubscriptionCheckout()), null, 10);
            }
        }
        if (event instanceof SessionRefused) {
            ConfirmationSignal signal = ((SessionRefused) event).signal;
            // One refusal is handled at a time, and only for the session that is still signed in.
            if ((current instanceof SessionIdleState || current instanceof CompletedSessionState)
                    && ObjectEquality.equalsNullSafe(signal.identity.identity, this.repository.getIdentity())) {
                return new SessionInvalidationTransition(new Checking(this.generation, signal), null, null, null, 14);
            }
        } else if (event instanceof SessionChecked) {
            SessionChecked checked = (SessionChecked) event;
            if (current instanceof Checking && ((Checking) current).generation == checked.generation) {
                Checking checking = (Checking) current;
                if (checked.action == null) {
                    // The server still knows the session, or could not be asked: nothing to confirm.
                    return new SessionInvalidationTransition(SessionIdleState.INSTANCE, null, null, null, 14);
                }
                return new SessionInvalidationTransition(
                        new AwaitingConfirmation(checking.generation, ++this.lastCorrelationId, checked.action, checking.signal, null), null,
                        Collections.singletonList(new SessionStateError(checked.action)), null, 10);
            }
        } else if (event instanceof SessionOwnerChanged) {
            Object identity = ((SessionOwnerChanged) event).identity;
            this.generation++;
            // A cleared session is done with once the identity moves on; a refusal not yet confirmed
            // is dropped (and its dialog cleared) when its session is no longer the signed-in one.
            // Confirming and Clearing run on: the clear itself signs the refused session out.
            if (current instanceof CompletedSessionState) {
                return new SessionInvalidationTransition(SessionIdleState.INSTANCE, null, null, null, 14);
            }
            if ((current instanceof Checking && !ObjectEquality.equalsNullSafe(((Checking) current).signal.identity.identity, identity))
                    || (current instanceof AwaitingConfirmation && !ObjectEquality.equalsNullSafe(((AwaitingConfirmation) current).signal.identity.identity, identity))) {
                return new SessionInvalidationTransition(SessionIdleState.INSTANCE, null,
                        Collections.singletonList(SessionStateNone.INSTANCE), null, 10);
            }
            return new SessionInvalidationTransition(current, null, null, null, 14);
        }
        return new SessionInvalidationTransition(current, null, null, STALE_EVENT, 6);
    }

    private static SessionInvalidationTransition askAgain(long generation, long correlationId, ConfirmationAction action,
            ConfirmationSignal signal, QuiescenceResult lastStopOutcome) {
        return new SessionInvalidationTransition(new AwaitingConfirmation(generation, correlationId, action, signal, lastStopOutcome), null,
                Collections.singletonList(new SessionStateError(action)), null, 10);
    }
}
