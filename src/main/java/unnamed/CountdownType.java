/*
 * Marks a count-down timer by its length in seconds. Two instances are equal exactly when their
 * totalSeconds match, and hashCode and toString also depend on that field alone.
 */
package unnamed;

/**
 * A timer that counts down from totalSeconds. Written as "CountDown" with its totalSeconds.
 */
public final class CountdownType extends TimerType {
    public final int totalSeconds;

    public CountdownType(int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CountdownType && this.totalSeconds == ((CountdownType) other).totalSeconds);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.totalSeconds);
    }

    @Override
    public final String toString() {
        // totalSeconds 90 prints "CountDown(totalSeconds=90)".
        return "CountDown(totalSeconds=" + this.totalSeconds + ")";
    }
}
