/*
 * Immutable value tying a session identity to a process epoch string, a zone id string and a
 * TaskActionAuthority, with structural equality over all four. The constructor checks nothing for
 * null. equals dereferences each of this object's fields, and hashCode calls owner and authority
 * directly, so a null owner or authority makes hashCode throw NullPointerException.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class TaskActionRuntimeEnvironment {
    public final SessionIdentity owner;
    public final String processEpoch;
    public final String zoneId;
    public final TaskActionAuthority authority;

    public TaskActionRuntimeEnvironment(SessionIdentity owner, String processEpoch, String zoneId, TaskActionAuthority authority) {
        this.owner = owner;
        this.processEpoch = processEpoch;
        this.zoneId = zoneId;
        this.authority = authority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskActionRuntimeEnvironment)) {
            return false;
        }
        TaskActionRuntimeEnvironment other = (TaskActionRuntimeEnvironment) obj;
        return this.owner.equals(other.owner) && this.processEpoch.equals(other.processEpoch) && this.zoneId.equals(other.zoneId) && this.authority.equals(other.authority);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31: owner first, then processEpoch and zoneId through
        // StringBuilders.hashString, then authority added last.
        return this.authority.hashCode() + StringBuilders.hashString(this.zoneId, StringBuilders.hashString(this.processEpoch, this.owner.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "TaskActionRuntimeEnvironment(owner=" + this.owner + ", processEpoch=" + this.processEpoch + ", zoneId=" + this.zoneId + ", authority=" + this.authority + ")";
    }
}
