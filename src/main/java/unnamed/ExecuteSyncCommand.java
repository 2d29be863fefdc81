/*
 * Holds an immutable sync command made of an owner token, two generation counters and a session
 * identity. The counters are exposed through the ElapsedTimeSource getters and the identity
 * through IdentityScopedWork. Equality and hashing cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class ExecuteSyncCommand implements ElapsedTimeSource, IdentityScopedWork {
    public final String ownerToken;
    public final long activationGeneration;
    public final long workGeneration;
    public final SessionIdentity identity;

    /**
     * Nothing is checked for null here. equals tolerates nulls because Intrinsics.areEqual is
     * null-safe, but hashCode calls hashCode on ownerToken and identity, so either being null
     * makes hashCode throw.
     */
    public ExecuteSyncCommand(String ownerToken, long activationGeneration, long workGeneration, SessionIdentity identity) {
        super();
        this.ownerToken = ownerToken;
        this.activationGeneration = activationGeneration;
        this.workGeneration = workGeneration;
        this.identity = identity;
    }

    @Override
    public String toString() {
        return "ExecuteSync(ownerToken=" + this.ownerToken + ", activationGeneration=" + this.activationGeneration + ", workGeneration=" + this.workGeneration + ", identity=" + this.identity + ")";
    }

    @Override
    public final long getElapsedTime() {
        // The value returned is the activation generation counter, not a measured duration.
        return this.activationGeneration;
    }

    @Override
    public final long getTimestamp() {
        // The value returned is the work generation counter, not a clock reading.
        return this.workGeneration;
    }

    @Override
    public final SessionIdentity getIdentity() {
        return this.identity;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, and the identity hash is
        // added last without a multiplier.
        int result = this.ownerToken.hashCode() * 31;
        result = HashCombiner.combine(this.activationGeneration, result, 31);
        result = HashCombiner.combine(this.workGeneration, result, 31);
        return this.identity.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExecuteSyncCommand)) {
            return false;
        } else {
            ExecuteSyncCommand command = (ExecuteSyncCommand)other;
            if (!Intrinsics.areEqual(this.ownerToken, command.ownerToken)) {
                return false;
            } else if (this.activationGeneration != command.activationGeneration) {
                return false;
            } else if (this.workGeneration != command.workGeneration) {
                return false;
            } else {
                return Intrinsics.areEqual(this.identity, command.identity);
            }
        }
    }
}
