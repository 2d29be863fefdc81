/*
 * Value object that combines a date, a day of the week and a time zone; all three take part in
 * equality and hashing.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;

public final class ResetSchedule implements PeriodValue {
    public final DayOfWeek dayOfWeek;
    public final LocalDate today;
    public final ZoneId zoneId;

    public ResetSchedule(LocalDate localDate, DayOfWeek dayOfWeek2, ZoneId zoneId2) {
        // getClass throws NullPointerException at once when dayOfWeek is null; the date and the
        // zone are not checked here.
        dayOfWeek2.getClass();
        this.today = localDate;
        this.dayOfWeek = dayOfWeek2;
        this.zoneId = zoneId2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetSchedule)) {
            return false;
        }
        ResetSchedule resetSchedule = (ResetSchedule) obj;
        // DayOfWeek is an enum, so an identity comparison is enough for it, while the date and the
        // zone use equals.
        if (!this.today.equals(resetSchedule.today) || this.dayOfWeek != resetSchedule.dayOfWeek || !this.zoneId.equals(resetSchedule.zoneId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The date's hash is multiplied by 31 and combined with the day of the week through
        // HashCombiner, and then the zone's hash is added.
        int i = this.today.hashCode() * 31;
        int hashCombine = HashCombiner.combine(this.dayOfWeek, i, 31);
        return hashCombine + this.zoneId.hashCode();
    }

    @Override
    public String toString() {
        return "Reset(today=" + this.today + "" + this.dayOfWeek + ", zoneId=" + this.zoneId + ")";
    }
}
