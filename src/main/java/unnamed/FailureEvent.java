/*
 * An event that carries one SessionIdentity; its equality, hash and text all come from that
 * identity alone.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class FailureEvent implements DomainEvent {
    public final SessionIdentity identity;

    public FailureEvent(SessionIdentity sessionIdentity) {
        // getClass() rejects a null identity, which lets hashCode call identity.hashCode() without
        // a null check.
        sessionIdentity.getClass();
        this.identity = sessionIdentity;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FailureEvent) && ObjectEquality.equalsNullSafe(this.identity, ((FailureEvent) obj).identity));
    }

    public final int hashCode() {
        return this.identity.hashCode();
    }

    public final String toString() {
        return StringBuilders.appendValue(new StringBuilder("Failure(identity="), this.identity, ')');
    }
}
