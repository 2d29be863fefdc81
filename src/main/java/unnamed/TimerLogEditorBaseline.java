/*
 * Immutable snapshot of a timer log being edited: the edit mode, task and log ids, the owning
 * user, the timestamps and duration, and the session identity. The constructor rejects a null task
 * id or user id. The timer-log id and creation time may be null and are compared null-safely.
 * equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.UUID;

/**
 * Represents the loaded timer-log baseline plus session guard fields.
 */
public final class TimerLogEditorBaseline {
    public final EditMode2 operation;
    public final UUID taskId;
    public final UUID timeLogId;
    public final String userId;
    public final Long createdAtMillis;
    public final long startMillis;
    public final int totalSeconds;
    public final SessionIdentity sessionIdentity;

    public TimerLogEditorBaseline(EditMode2 operation, UUID taskId, UUID timeLogId, String userId, Long createdAtMillis, long startMillis, int totalSeconds, SessionIdentity sessionIdentity) {
        // These two calls throw NullPointerException at construction; the other reference fields
        // are not checked here.
        taskId.getClass();
        userId.getClass();
        this.operation = operation;
        this.taskId = taskId;
        this.timeLogId = timeLogId;
        this.userId = userId;
        this.createdAtMillis = createdAtMillis;
        this.startMillis = startMillis;
        this.totalSeconds = totalSeconds;
        this.sessionIdentity = sessionIdentity;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TimerLogEditorBaseline) {
                TimerLogEditorBaseline baseline = (TimerLogEditorBaseline)other;
                // The operation is compared by reference. The session identity has equals called
                // on it directly, so a null one fails here.
                if (this.operation == baseline.operation && ObjectEquality.equalsNullSafe(this.taskId, baseline.taskId) && ObjectEquality.equalsNullSafe(this.timeLogId, baseline.timeLogId) && ObjectEquality.equalsNullSafe(this.userId, baseline.userId) && ObjectEquality.equalsNullSafe(this.createdAtMillis, baseline.createdAtMillis) && this.startMillis == baseline.startMillis && this.totalSeconds == baseline.totalSeconds && this.sessionIdentity.equals(baseline.sessionIdentity)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31. The nullable timeLogId and
        // createdAtMillis add 0 when null, and the session identity's hash is added last.
        int taskHash = ErrorReporter.combineObject(this.operation.hashCode() * 31, 31, this.taskId);
        UUID timeLog = this.timeLogId;
        int timeLogHash = (taskHash + (timeLog == null ? 0 : timeLog.hashCode())) * 31;
        int userHash = StringBuilders.combineString(this.userId, timeLogHash, 31);
        Long created = this.createdAtMillis;
        int createdHash = (userHash + (created != null ? created.hashCode() : 0)) * 31;
        int startHash = HashCombiner.combineLong(this.startMillis, createdHash, 31);
        int secondsHash = ErrorReporter.combineInt(this.totalSeconds, startHash, 31);
        return this.sessionIdentity.hashCode() + secondsHash;
    }

    public String toString() {
        // The session identity is appended last, followed by the closing parenthesis.
        return StringBuilders.appendLastAndClose((new StringBuilder("TimerLogEditorBaseline(operation=")).append(this.operation).append(", taskId=").append(this.taskId).append(", timeLogId=").append(this.timeLogId).append(", userId=").append(this.userId).append(", createdAtMillis=").append(this.createdAtMillis).append(", startMillis=").append(this.startMillis).append(", totalSeconds=").append(this.totalSeconds).append(", sessionIdentity="), this.sessionIdentity, ')');
    }
}
