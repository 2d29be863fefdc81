/*
 * Immutable request carrying the starting value for a daily goal editor; equality and hashing both
 * go through the double's bit-level rules.
 */
package unnamed;

public final class OpenDailyGoalEditor implements TaskEditorInteraction {
    public final double initialValue;

    public OpenDailyGoalEditor(double d) {
        this.initialValue = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode.
        return (obj instanceof OpenDailyGoalEditor) && Double.compare(this.initialValue, ((OpenDailyGoalEditor) obj).initialValue) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.initialValue);
    }

    @Override
    public final String toString() {
        return "OpenDailyGoalEditor(initialValue=" + this.initialValue + ")";
    }
}
