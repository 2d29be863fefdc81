package unnamed;

import java.time.LocalDate;
import java.util.UUID;

/**
 * The quantity-log editor launched to add a log to a task. defaultDate is the day the new log is
 * for; it is null when the launch gave none or gave one that does not parse.
 */
public final class CreateLaunch implements LaunchConfig {
    public final UUID taskId;
    public final LocalDate defaultDate;

    public CreateLaunch(UUID taskId, LocalDate defaultDate) {
        this.taskId = taskId;
        this.defaultDate = defaultDate;
    }

    @Override
    public final UUID getTaskId() {
        return this.taskId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateLaunch)) {
            return false;
        }
        CreateLaunch that = (CreateLaunch) other;
        return this.taskId.equals(that.taskId) && ObjectEquality.equalsNullSafe(this.defaultDate, that.defaultDate);
    }

    @Override
    public final int hashCode() {
        return this.taskId.hashCode() * 31 + (this.defaultDate == null ? 0 : this.defaultDate.hashCode());
    }
}
