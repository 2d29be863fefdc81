/*
 * An immutable request to create an entry for a task on a date with a quantity, optionally tied to
 * a session identity. Through SessionContext it exposes the task id as the session id. Equality,
 * hashing and toString cover all four fields.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.LocalDate;
import java.util.UUID;

public final class CreateRequest implements SessionContext {
    public final UUID taskId;
    public final LocalDate date;
    public final double quantity;
    public final SessionIdentity sessionIdentity;

    public CreateRequest(UUID uuid, LocalDate date, double quantity, SessionIdentity sessionIdentity) {
        // Null check on date: a null date throws NullPointerException here, before any field is
        // set.
        date.getClass();
        this.taskId = uuid;
        this.date = date;
        this.quantity = quantity;
        this.sessionIdentity = sessionIdentity;
    }

    @Override // unnamed.SessionContext
    public final UUID getSessionId() {
        // The session id is the task id itself. Two requests for the same task report the same
        // session.
        return this.taskId;
    }

    @Override // unnamed.SessionContext
    public final SessionIdentity getIdentity() {
        return this.sessionIdentity;
    }

    public final boolean equals(Object obj) {
        // taskId is compared with equals, so it must be non-null. date and sessionIdentity go
        // through the null-safe compare. Double.compare treats NaN as equal to NaN and 0.0 as
        // different from -0.0.
        return this == obj || ((obj instanceof CreateRequest) && this.taskId.equals(((CreateRequest) obj).taskId) && ObjectEquality.equalsNullSafe(this.date, ((CreateRequest) obj).date) && Double.compare(this.quantity, ((CreateRequest) obj).quantity) == 0 && ObjectEquality.equalsNullSafe(this.sessionIdentity, ((CreateRequest) obj).sessionIdentity));
    }

    public final int hashCode() {
        int hash = FailureThrower.mixDouble(this.quantity, HashCombiner.combine(this.date, this.taskId.hashCode() * 31, 31), 31);
        SessionIdentity sessionIdentity = this.sessionIdentity;
        // A null sessionIdentity adds 0, matching equals, which accepts two nulls as equal.
        return hash + (sessionIdentity == null ? 0 : sessionIdentity.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Create(taskId=");
        sb.append(this.taskId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", sessionIdentity=");
        return HashCombiner.appendAndClose(sb, this.sessionIdentity, ')');
    }
}
