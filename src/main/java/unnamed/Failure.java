/*
 * Reports a failed sync attempt, carrying an optional message and a retry delay.
 */
package unnamed;

public final class Failure implements SyncOutcome {
    public final String message;
    public final long retryAfterMillis;

    public Failure(String str, long j) {
        this.message = str;
        this.retryAfterMillis = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure f = (Failure) obj;
        // message may be null on both sides; retryAfterMillis must match exactly.
        return ObjectEquality.equalsNullSafe(this.message, f.message) && this.retryAfterMillis == f.retryAfterMillis;
    }

    public final int hashCode() {
        String str = this.message;
        // Example: a null message and retryAfterMillis 5000 give Long.hashCode(5000) + 0 = 5000,
        // because a long that fits in 32 bits hashes to its low word.
        return Long.hashCode(this.retryAfterMillis) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Failure(message=");
        sb.append(this.message);
        sb.append(", retryAfterMillis=");
        return StringBuilders.appendLongAndClose(sb, this.retryAfterMillis, ')');
    }
}
