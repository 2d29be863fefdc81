/*
 * Immutable SubmissionResult that holds one int count. Two instances are equal exactly when their
 * counts match, and a count of 7 prints as SubmissionSucceeded(vipAddedDays=7).
 */
package unnamed;

public final class SubmissionSucceeded implements SubmissionResult {
    public final int vipAddedDays;

    public SubmissionSucceeded(int i) {
        this.vipAddedDays = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmissionSucceeded)) {
            return false;
        }
        return this.vipAddedDays == ((SubmissionSucceeded) obj).vipAddedDays;
    }

    public final int hashCode() {
        return Integer.hashCode(this.vipAddedDays);
    }

    public final String toString() {
        return ErrorReporter.appendField(new StringBuilder("SubmissionSucceeded(vipAddedDays="), this.vipAddedDays, ')');
    }
}
