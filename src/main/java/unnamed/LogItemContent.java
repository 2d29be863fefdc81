/*
 * Pairs a quantity log with its day log as a value compared on both fields.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityLog;
import java.util.Objects;

/** A quantity log and the day log it was recorded in (null when it has none). */
public final class LogItemContent {
    public final DayLog dayLog;
    public final TaskQuantityLog log;

    public LogItemContent(DayLog dayLog, TaskQuantityLog log) {
        this.dayLog = dayLog;
        this.log = log;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogItemContent)) {
            return false;
        }
        LogItemContent other = (LogItemContent) obj;
        // The day log may be null, so it goes through Objects.equals; the log itself must be
        // non-null.
        return Objects.equals(this.dayLog, other.dayLog) && this.log.equals(other.log);
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a missing day log, which keeps the hash consistent with
        // equals.
        return Objects.hashCode(this.dayLog) * 31 + this.log.hashCode();
    }
}
