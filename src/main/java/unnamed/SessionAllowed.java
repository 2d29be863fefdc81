/*
 * An access decision that grants access to one owner identity, which must be non-null. Equality,
 * hash and text form all go by that identity alone.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionAllowed implements AccessDecision {

    public final SessionIdentity ownerIdentity;

    public SessionAllowed(SessionIdentity ownerIdentity) {
        // Calling getClass() on a null argument throws NullPointerException, so construction fails
        // at once and hashCode can call the identity's hashCode without a check.
        ownerIdentity.getClass();
        this.ownerIdentity = ownerIdentity;
    }

    @Override
    public final SessionIdentity getOwnerIdentity() {
        return ownerIdentity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionAllowed)) return false;

        SessionAllowed that = (SessionAllowed) o;
        if (!ObjectEquality.equalsNullSafe(ownerIdentity, that.ownerIdentity)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ownerIdentity.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Allowed(ownerIdentity="), ownerIdentity, ')');
    }
}
