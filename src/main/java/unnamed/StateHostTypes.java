package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.LinkedHashSet;
import java.util.Set;

/** The account screen view model's (StateHost's) cancel-subscription store and its effect. */
public final class StateHostTypes {
    private StateHostTypes() {
    }

    /**
     * The identity whose subscription cancellation was last confirmed (state) and the cancellations
     * queued but not yet run. AccountDialogClickListener changes both under lock.
     */
    public static final class SessionStore {
        public final Object lock = new Object();
        public Object state;
        public final Set<SessionEffect> pendingEffects = new LinkedHashSet<>();

        /** Confirming the cancel dialog: the identity becomes the state and its cancellation is queued. */
        public SessionTransition transitionFor(SessionIdentity identity) {
            return new SessionTransition(identity, new CancelPlanEffect(identity));
        }
    }

    /** Cancel the subscription of this identity (StateHost.applyTransition runs it). */
    public static final class CancelPlanEffect implements SessionEffect {
        public final SessionIdentity identity;

        public CancelPlanEffect(SessionIdentity identity) {
            this.identity = identity;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CancelPlanEffect && ObjectEquality.equalsNullSafe(identity, ((CancelPlanEffect) other).identity);
        }

        @Override
        public int hashCode() {
            return identity == null ? 0 : identity.hashCode();
        }
    }
}
