/*
 * Carries every value needed to save one timer log edit: the operation, the session, the log and
 * task ids (either may be null), the creation time, the date, the start and end in milliseconds,
 * and the total seconds. Equality, hash and text cover all nine fields.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.LocalDate;
import java.util.UUID;

public final class TimerLogEditorSavePlan {
    public final EditMode2 operation;
    public final SessionIdentity sessionIdentity;
    public final UUID timeLogId;
    public final UUID taskId;
    /**
     * Times are kept as given; totalSeconds is stored separately and is not computed from start
     * and end here.
     */
    public final long createdAtMillis;
    public final LocalDate date;
    public final long startMillis;
    public final long endMillis;
    public final int totalSeconds;

    public TimerLogEditorSavePlan(EditMode2 operation, SessionIdentity sessionIdentity, UUID timeLogId, UUID taskId, long createdAtMillis, LocalDate date, long startMillis, long endMillis, int totalSeconds) {
        this.operation = operation;
        this.sessionIdentity = sessionIdentity;
        this.timeLogId = timeLogId;
        this.taskId = taskId;
        this.createdAtMillis = createdAtMillis;
        this.date = date;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimerLogEditorSavePlan)) return false;
        TimerLogEditorSavePlan that = (TimerLogEditorSavePlan) other;
        // operation compares by reference; sessionIdentity and date must be non-null, because
        // equals is called on them, while the two UUIDs may be null.
        return this.operation == that.operation
                && this.sessionIdentity.equals(that.sessionIdentity)
                && ObjectEquality.equalsNullSafe(this.timeLogId, that.timeLogId)
                && ObjectEquality.equalsNullSafe(this.taskId, that.taskId)
                && this.createdAtMillis == that.createdAtMillis
                && this.date.equals(that.date)
                && this.startMillis == that.startMillis
                && this.endMillis == that.endMillis
                && this.totalSeconds == that.totalSeconds;
    }

    @Override
    public final int hashCode() {
        // Builds the hash with a multiply-by-31 chain, feeding the fields in the same order as
        // equals; operation and sessionIdentity must be non-null here too.
        int result = this.operation.hashCode();
        result = (result * 31) + this.sessionIdentity.hashCode();
        result = ErrorReporter.combine(result * 31, 31, this.timeLogId);
        result = ErrorReporter.combine(result, 31, this.taskId);
        result = HashCombiner.combineLong(this.createdAtMillis, result, 31);
        result = HashCombiner.combineDate(this.date, result, 31);
        result = HashCombiner.combineLong(this.startMillis, result, 31);
        result = HashCombiner.combineLong(this.endMillis, result, 31);
        // totalSeconds is added last, without a further multiply.
        return result + Integer.hashCode(this.totalSeconds);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimerLogEditorSavePlan(operation=");
        sb.append(this.operation);
        sb.append(", sessionIdentity=");
        sb.append(this.sessionIdentity);
        sb.append(", timeLogId=");
        sb.append(this.timeLogId);
        sb.append(", taskId=");
        sb.append(this.taskId);
        sb.append(", createdAtMillis=");
        sb.append(this.createdAtMillis);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", startMillis=");
        sb.append(this.startMillis);
        sb.append(", endMillis=");
        sb.append(this.endMillis);
        sb.append(", totalSeconds=");
        // finish receives totalSeconds and ')' to end the text.
        return ErrorReporter.finish(sb, this.totalSeconds, ')');
    }
}
