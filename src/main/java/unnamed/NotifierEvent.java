/*
 * Wraps one week-start snapshot as a calendar action. Equality and hashCode depend only on that
 * snapshot, so two events carrying equal snapshots count as the same event.
 */
package unnamed;

/**
 * The week start setting changed (ActivityEventCollector 11 hands it to DailyNotifier.send).
 */
public final class NotifierEvent implements CalendarAction {
    public final WeekStartSnapshot weekStart;

    public NotifierEvent(WeekStartSnapshot weekStart) {
        this.weekStart = weekStart;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof NotifierEvent && this.weekStart.equals(((NotifierEvent) o).weekStart));
    }

    @Override
    public final int hashCode() {
        return this.weekStart.hashCode();
    }

    @Override
    public final String toString() {
        return "NotifierEvent(weekStart=" + this.weekStart + ")";
    }
}
