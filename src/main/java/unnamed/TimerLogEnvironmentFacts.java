/*
 * Value pair of a millisecond timestamp and a time zone, with equality and hashing over both.
 */
package unnamed;

import java.time.ZoneId;

public final class TimerLogEnvironmentFacts {
    public final long nowMillis;
    public final ZoneId zoneId;

    public TimerLogEnvironmentFacts(long j, ZoneId zoneId) {
        this.nowMillis = j;
        this.zoneId = zoneId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerLogEnvironmentFacts)) {
            return false;
        }
        TimerLogEnvironmentFacts other = (TimerLogEnvironmentFacts) obj;
        if (this.nowMillis != other.nowMillis) {
            return false;
        }
        return this.zoneId.equals(other.zoneId);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit time into an int, e.g. nowMillis 5 gives 5 * 31 = 155,
        // plus the zone's hash.
        return (Long.hashCode(this.nowMillis) * 31) + this.zoneId.hashCode();
    }

    @Override
    public String toString() {
        return "TimerLogEditorEnvironmentFacts(nowMillis=" + this.nowMillis + ", zoneId=" + this.zoneId + ")";
    }
}
