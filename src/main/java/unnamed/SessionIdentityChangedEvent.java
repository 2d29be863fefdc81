/*
 * An immutable debounce token recording a session identity change, with value-style equality,
 * hashing and toString. All three use ownerToken, activationGeneration and the optional identity.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionIdentityChangedEvent implements DebounceToken {
    public final String ownerToken;
    public final long activationGeneration;
    public final SessionIdentity identity;

    public SessionIdentityChangedEvent(long activationGeneration, SessionIdentity sessionIdentity, String ownerToken) {
        // getClass serves as a null check. A null ownerToken fails here with NullPointerException,
        // so hashCode can later call ownerToken.hashCode directly.
        ownerToken.getClass();
        this.ownerToken = ownerToken;
        this.activationGeneration = activationGeneration;
        this.identity = sessionIdentity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        SessionIdentityChangedEvent sessionIdentityChangedEvent = other instanceof SessionIdentityChangedEvent ? (SessionIdentityChangedEvent) other : null;
        if (sessionIdentityChangedEvent == null) {
            return false;
        }
        // The token and generation are compared first. Identity is compared only when both match,
        // and two null identities count as equal.
        if (ObjectEquality.equalsNullSafe(this.ownerToken, sessionIdentityChangedEvent.ownerToken) && this.activationGeneration == sessionIdentityChangedEvent.activationGeneration) {
            return ObjectEquality.equalsNullSafe(this.identity, sessionIdentityChangedEvent.identity);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is chained with factor 31: ownerToken, then activationGeneration, then
        // identity. A null identity adds 0.
        int combineLong = HashCombiner.combineLong(this.activationGeneration, this.ownerToken.hashCode() * 31, 31);
        SessionIdentity sessionIdentity = this.identity;
        return combineLong + (sessionIdentity != null ? sessionIdentity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionIdentityChanged");
        sb.append("(ownerToken=");
        sb.append(this.ownerToken);
        sb.append(", activationGeneration=");
        sb.append(this.activationGeneration);
        sb.append(", identity=");
        return StringBuilders.appendValue(sb, this.identity, ')');
    }
}
