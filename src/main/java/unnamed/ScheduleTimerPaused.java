/*
 * A flow signal carrying a notification time in milliseconds. Equality and hashing depend only on
 * that value.
 */
package unnamed;

public final class ScheduleTimerPaused extends FlowSignal {
    public final long notificationAtMillis;

    public ScheduleTimerPaused(long notificationAtMillis) {
        this.notificationAtMillis = notificationAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two signals are equal exactly when their millisecond values match, for example two
        // signals that both hold 1000.
        return (obj instanceof ScheduleTimerPaused) && this.notificationAtMillis == ((ScheduleTimerPaused) obj).notificationAtMillis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.notificationAtMillis);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("ScheduleTimerPaused(notificationAtMillis="), this.notificationAtMillis, ')');
    }
}
