/*
 * An access decision that reports an error for an owner identity. Equality and text form go by
 * that identity alone, so two errors for the same identity compare equal.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionError implements AccessDecision {

    public final SessionIdentity ownerIdentity;

    public SessionError(SessionIdentity ownerIdentity) {
        // Unlike SessionAllowed, this constructor accepts a null owner without checking, which is
        // why hashCode has to guard against null.
        this.ownerIdentity = ownerIdentity;
    }

    @Override
    public final SessionIdentity getOwnerIdentity() {
        return ownerIdentity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionError)) return false;

        SessionError that = (SessionError) o;
        if (!ObjectEquality.equalsNullSafe(ownerIdentity, that.ownerIdentity)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the owner alone (null when no identity is active), which keeps it consistent with equals.
        int result = ownerIdentity == null ? 0 : ownerIdentity.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Error(ownerIdentity="), ownerIdentity, ')');
    }
}
