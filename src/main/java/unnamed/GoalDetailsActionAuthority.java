/*
 * Value holder that ties a session identity to a process epoch string. Two authorities are equal
 * only when both parts match.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class GoalDetailsActionAuthority {
    public final SessionIdentity owner;
    public final String processEpoch;

    public GoalDetailsActionAuthority(SessionIdentity owner, String processEpoch) {
        this.owner = owner;
        this.processEpoch = processEpoch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalDetailsActionAuthority)) {
            return false;
        }
        GoalDetailsActionAuthority other = (GoalDetailsActionAuthority) obj;
        // Both fields must be non-null here and in hashCode, or a NullPointerException is thrown.
        return this.owner.equals(other.owner) && this.processEpoch.equals(other.processEpoch);
    }

    @Override
    public int hashCode() {
        // Computes 31 * owner hash + processEpoch hash, matching the two fields that equals
        // compares.
        return this.processEpoch.hashCode() + (this.owner.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GoalDetailsActionAuthority(owner=");
        sb.append(this.owner);
        sb.append(", processEpoch=");
        // The epoch and the closing parenthesis are appended through
        // StringBuilders.appendAndClose.
        return StringBuilders.appendAndClose(sb, this.processEpoch, ')');
    }
}
