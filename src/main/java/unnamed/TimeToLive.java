/*
 * Value object pairing a failure kind with a last-seen time and a retention length in
 * milliseconds; equality, hashing and toString use all three fields.
 */
package unnamed;

public final class TimeToLive implements RetentionPolicy {
    public final String failureKind;
    public final long lastSeenAtInclusive;
    public final long retentionMillis;

    public TimeToLive(String failureKind, long lastSeenAtInclusive, long retentionMillis) {
        this.failureKind = failureKind;
        this.lastSeenAtInclusive = lastSeenAtInclusive;
        this.retentionMillis = retentionMillis;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeToLive)) return false;

        TimeToLive that = (TimeToLive) other;
        // failureKind is dereferenced here and in hashCode, so it must not be null.
        return
            this.failureKind.equals(that.failureKind) &&
            this.lastSeenAtInclusive == that.lastSeenAtInclusive &&
            this.retentionMillis == that.retentionMillis;
    }

    public int hashCode() {
        int result = this.failureKind.hashCode();
        // Long.hashCode folds the upper 32 bits into the lower ones, so the high bits of each time
        // still affect the hash.
        result = 31 * result + Long.hashCode(lastSeenAtInclusive);
        result = 31 * result + Long.hashCode(retentionMillis);
        return result;
    }

    public String toString() {
        return "TimeToLive(failureKind=" + this.failureKind + ", lastSeenAtInclusive=" + this.lastSeenAtInclusive + ", retentionMillis=" + this.retentionMillis + ")";
    }
}
