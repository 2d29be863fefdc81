/*
 * Timer status for a paused timer: when it started and how many milliseconds had elapsed, with
 * equality, hashing and text over both.
 */
package unnamed;

public final class PausedState extends TimerStatus {
    public final long startTimeStamp;
    public final long elapsedMillSeconds;

    public PausedState(long startTimeStamp, long elapsedMillSeconds) {
        this.startTimeStamp = startTimeStamp;
        this.elapsedMillSeconds = elapsedMillSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PausedState)) {
                return false;
            }
            PausedState paused = (PausedState) other;
            // Both longs must match exactly.
            if (this.startTimeStamp != paused.startTimeStamp || this.elapsedMillSeconds != paused.elapsedMillSeconds) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, startTimeStamp 0 and elapsedMillSeconds 5 give 0 * 31 + 5 = 5.
        int hashCode = Long.hashCode(this.startTimeStamp) * 31;
        return Long.hashCode(this.elapsedMillSeconds) + hashCode;
    }

    @Override
    public final String toString() {
        // The text is labelled Paused, not PausedState.
        StringBuilder sb = new StringBuilder("Paused(startTimeStamp=");
        sb.append(this.startTimeStamp);
        sb.append(", elapsedMillSeconds=");
        return StringBuilders.appendLongAndClose(sb, this.elapsedMillSeconds, ')');
    }
}
