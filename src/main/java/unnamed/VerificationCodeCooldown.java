/*
 * Immutable value pairing a deadline in milliseconds with a positive count of remaining seconds;
 * construction rejects zero or negative seconds, and equality, hashing and text all cover both
 * fields.
 */
package unnamed;

public final class VerificationCodeCooldown {
    public final long deadlineMillis;
    public final int remainingSeconds;

    public VerificationCodeCooldown(int remainingSeconds, long deadlineMillis) {
        // A count of 0 or below raises an illegal-argument error with "Failed requirement." before
        // any field is set.
        if (!(remainingSeconds > 0)) {
            CoroutineErrors.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        this.deadlineMillis = deadlineMillis;
        this.remainingSeconds = remainingSeconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationCodeCooldown)) {
            return false;
        }
        VerificationCodeCooldown verificationCodeCooldown = (VerificationCodeCooldown) obj;
        if (this.deadlineMillis != verificationCodeCooldown.deadlineMillis) {
            return false;
        }
        return this.remainingSeconds == verificationCodeCooldown.remainingSeconds;
    }

    public final int hashCode() {
        // Equals 31 × Long.hashCode(deadlineMillis) + remainingSeconds, since Integer.hashCode
        // returns the int itself.
        return Integer.hashCode(this.remainingSeconds) + (Long.hashCode(this.deadlineMillis) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VerificationCodeCooldown(deadlineMillis=");
        sb.append(this.deadlineMillis);
        sb.append(", remainingSeconds=");
        return ErrorReporter.endWithInt(sb, this.remainingSeconds, ')');
    }
}
