/*
 * Immutable event record holding an owner token, activation and work generation numbers, a session
 * identity, an optional current identity and an outcome. Equality compares all six fields, hashing
 * folds them in the same order, and only currentIdentity may be null.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SyncCompletedEvent implements DebounceToken {
    public final long activationGeneration;

    public final SessionIdentity currentIdentity;

    public final SessionIdentity identity;

    public final SyncOutcome outcome;

    public final String ownerToken;

    public final long workGeneration;

    public SyncCompletedEvent(String str, long j, long j2, SessionIdentity sessionIdentity, SessionIdentity sessionIdentity2, SyncOutcome syncOutcome) {
        // These getClass calls throw NullPointerException at once for a null owner token, identity
        // or outcome, so equals and hashCode can later call methods on those fields without null
        // checks.
        str.getClass();
        sessionIdentity.getClass();
        syncOutcome.getClass();
        this.ownerToken = str;
        this.activationGeneration = j;
        this.workGeneration = j2;
        this.identity = sessionIdentity;
        this.currentIdentity = sessionIdentity2;
        this.outcome = syncOutcome;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncCompletedEvent)) {
            return false;
        }
        SyncCompletedEvent syncCompletedEvent = (SyncCompletedEvent) obj;
        // The two generations are compared by value and the other fields through ObjectEquality; a
        // difference in any one field makes the events unequal.
        if (!ObjectEquality.areEqual(this.ownerToken, syncCompletedEvent.ownerToken) || this.activationGeneration != syncCompletedEvent.activationGeneration || this.workGeneration != syncCompletedEvent.workGeneration || !ObjectEquality.areEqual(this.identity, syncCompletedEvent.identity) || !ObjectEquality.areEqual(this.currentIdentity, syncCompletedEvent.currentIdentity) || !ObjectEquality.areEqual(this.outcome, syncCompletedEvent.outcome)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.ownerToken.hashCode();
        // The hash starts from the token, multiplies by 31 and folds in each generation through
        // combineLong. It then adds the identity, the current identity and the outcome with a
        // multiply by 31 between steps, and a null currentIdentity counts as 0.
        int iHashCombine = HashCombiner.combineLong(this.activationGeneration, hashCode * 31, 31);
        iHashCombine = HashCombiner.combineLong(this.workGeneration, iHashCombine, 31);
        int iHashCode = (this.identity.hashCode() + iHashCombine) * 31;
        SessionIdentity sessionIdentity = this.currentIdentity;
        return ((iHashCode + (sessionIdentity == null ? 0 : sessionIdentity.hashCode())) * 31) + this.outcome.hashCode();
    }

    @Override
    public String toString() {
        return "SyncCompleted(ownerToken=" + this.ownerToken + ", activationGeneration=" + this.activationGeneration + ", workGeneration=" + this.workGeneration + ", identity=" + this.identity + ", currentIdentity=" + this.currentIdentity + ", outcome=" + this.outcome + ")";
    }
}
