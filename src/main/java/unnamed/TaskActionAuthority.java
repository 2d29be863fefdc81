/*
 * An immutable value holding a session owner, a process epoch, a date and a zone id, compared and
 * hashed on all four fields so that equal instances can stand in for each other as keys.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.LocalDate;

/**
 * The session a task action is judged against: its owner (null when signed out), the process
 * epoch, and the current date in the given zone.
 */
public final class TaskActionAuthority {
    public final SessionIdentity owner;
    public final String processEpoch;
    public final LocalDate date;
    public final String zoneId;

    /**
     * No argument is checked, so any field may hold null. hashCode and toString accept null
     * fields.
     */
    public TaskActionAuthority(SessionIdentity owner, String processEpoch, LocalDate date, String zoneId) {
        this.owner = owner;
        this.processEpoch = processEpoch;
        this.date = date;
        this.zoneId = zoneId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskActionAuthority)) {
            return false;
        }
        TaskActionAuthority other = (TaskActionAuthority) obj;
        // Two instances are equal only when all four fields match pairwise through
        // ObjectEquality.equalsNullSafe. These are the same fields that hashCode combines.
        return ObjectEquality.equalsNullSafe(this.owner, other.owner) && ObjectEquality.equalsNullSafe(this.processEpoch, other.processEpoch)
                && ObjectEquality.equalsNullSafe(this.date, other.date) && ObjectEquality.equalsNullSafe(this.zoneId, other.zoneId);
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same four fields keeps equal instances at equal hash codes and
        // accepts null fields.
        return java.util.Objects.hash(this.owner, this.processEpoch, this.date, this.zoneId);
    }

    @Override
    public final String toString() {
        return "TaskActionAuthority(owner=" + this.owner + ", processEpoch=" + this.processEpoch + ", date=" + this.date + ", zoneId=" + this.zoneId + ")";
    }
}
