package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * The task action a bottom sheet was opened for: its event id, the session owner it belongs to and
 * the process epoch it was created in. RelaxUtils writes it into the sheet's arguments
 * ("taskAction*" keys) and checks it when the sheet is restored.
 */
public final class TaskActionEvent {
    public final String eventId;
    public final SessionIdentity owner;
    public final String processEpoch;

    public TaskActionEvent(String eventId, SessionIdentity owner, String processEpoch) {
        this.eventId = eventId;
        this.owner = owner;
        this.processEpoch = processEpoch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskActionEvent)) {
            return false;
        }
        TaskActionEvent that = (TaskActionEvent) o;
        return this.eventId.equals(that.eventId) && this.owner.equals(that.owner) && this.processEpoch.equals(that.processEpoch);
    }

    @Override
    public final int hashCode() {
        return (this.eventId.hashCode() * 31 + this.owner.hashCode()) * 31 + this.processEpoch.hashCode();
    }

    @Override
    public final String toString() {
        return "TaskActionEvent(eventId=" + this.eventId + ", owner=" + this.owner + ", processEpoch=" + this.processEpoch + ')';
    }
}
