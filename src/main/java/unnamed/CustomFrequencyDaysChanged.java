/*
 * Task-loop action carrying a new custom frequency in days; two instances are equal exactly when
 * their day counts match, and the hash uses only that count.
 */
package unnamed;

public final class CustomFrequencyDaysChanged implements TaskLoopAction {
    /**
     * Any int is accepted, including zero or negative values, because no range is checked here.
     */
    public final int days;

    public CustomFrequencyDaysChanged(int i) {
        this.days = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomFrequencyDaysChanged)) {
            return false;
        }
        CustomFrequencyDaysChanged customFrequencyDaysChanged = (CustomFrequencyDaysChanged) other;
        return this.days == customFrequencyDaysChanged.days;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.days);
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendValueAndClose(new StringBuilder("CustomFrequencyDaysChanged(days="), this.days, ')');
    }
}
