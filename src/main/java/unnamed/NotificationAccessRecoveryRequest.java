/*
 * Requests recovery of notification access for a session owner, tagged with a refresh reason and a
 * revision number, and compares by all three fields.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class NotificationAccessRecoveryRequest {
    public final SessionIdentity owner;
    public final RefreshReason reason;
    public final long revision;

    public NotificationAccessRecoveryRequest(SessionIdentity appAuthSession, RefreshReason notificationScheduleReason, long j) {
        this.owner = appAuthSession;
        this.reason = notificationScheduleReason;
        this.revision = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NotificationAccessRecoveryRequest)) return false;
        NotificationAccessRecoveryRequest request = (NotificationAccessRecoveryRequest) obj;
        // reason is compared by reference, so only the same instance matches; owner goes through
        // ObjectEquality.areEqual.
        return ObjectEquality.areEqual(this.owner, request.owner)
                && this.reason == request.reason
                && this.revision == request.revision;
    }

    public final int hashCode() {
        // owner and reason must be non-null. Example: owner hash 1, reason hash 2 and revision 3
        // give 3 + (2 + 1 * 31) * 31 = 3 + 33 * 31 = 1026.
        return Long.hashCode(this.revision)
                + ((this.reason.hashCode() + (this.owner.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationAccessRecoveryRequest(owner=");
        sb.append(this.owner);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", revision=");
        return HashCombiner.appendAndClose(sb, this.revision, ')');
    }
}
