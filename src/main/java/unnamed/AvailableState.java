/*
 * Immutable SessionResult that pairs an account state with the owner-epoch snapshot it belongs to.
 * Equality and hashing cover both fields. The session is compared null-safely, while the snapshot
 * is dereferenced without a null check.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class AvailableState implements SessionResult {
    public final AccountState3 session;
    public final SessionOwnerEpochSnapshot snapshot;

    public AvailableState(AccountState3 accountState3, SessionOwnerEpochSnapshot ownerEpochSnapshot) {
        this.session = accountState3;
        this.snapshot = ownerEpochSnapshot;
    }

    /**
     * The session owner this state was published for, or null when the snapshot names no user.
     */
    public final SessionIdentity toSessionIdentity() {
        String userId = this.snapshot.ownerUserId;
        return userId == null ? null : new SessionIdentity(userId, this.snapshot.epoch);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AvailableState)) {
                return false;
            }
            AvailableState available = (AvailableState) obj;
            if (!ObjectEquality.equalsNullSafe(this.session, available.session)) {
                return false;
            }
            return this.snapshot.equals(available.snapshot);
        }
        return true;
    }

    public final int hashCode() {
        AccountState3 accountState3 = this.session;
        // Hash is 31 times the session hash (0 for a null session) plus the snapshot hash; e.g.
        // session hash 2 and snapshot hash 5 give 62 + 5 = 67.
        return this.snapshot.hashCode() + ((accountState3 == null ? 0 : accountState3.hashCode()) * 31);
    }

    public final String toString() {
        return "Available(session=" + this.session + ", snapshot=" + this.snapshot + ")";
    }
}
