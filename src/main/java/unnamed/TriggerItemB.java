/*
 * Value object that pairs a reminder type with its scheduled time in epoch milliseconds; equality,
 * hashing and text output are all built from both fields.
 */
package unnamed;

/**
 * Scheduled timer-based reminder trigger data.
 *
 * @property type Reminder kind.
 * @property scheduledAtMillis Scheduled epoch millis for the timer trigger.
 */
public final class TriggerItemB implements TriggerItem {
    public final CountDownState type;
    public final long scheduledAtMillis;

    public TriggerItemB(CountDownState type, long scheduledAtMillis) {
        this.type = type;
        this.scheduledAtMillis = scheduledAtMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TriggerItemB)) return false;
        TriggerItemB that = (TriggerItemB) other;
        // type is compared by reference, so two items are equal only when they hold the same type
        // object and the same scheduled time.
        if (this.type != that.type) return false;
        if (this.scheduledAtMillis != that.scheduledAtMillis) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combined as 31 * type hash + Long.hashCode(time); a null type throws
        // NullPointerException here.
        int result = this.type.hashCode();
        result = 31 * result + Long.hashCode(this.scheduledAtMillis);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TimerReminder").append("(type=").append(this.type);
        sb.append(", scheduledAtMillis=").append(this.scheduledAtMillis).append(")");
        return sb.toString();
    }

}
