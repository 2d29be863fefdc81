/*
 * Immutable snapshot of one day's loop data: a task state, an optional progress percentage, a
 * custom-frequency switch, a frequency count and a check-in count. Equality, hashing and printing
 * all use these five fields in declaration order.
 */
package unnamed;

public final class LoopDayPlan {

    public final TaskState state;
    public final Float progressPercent;
    public final boolean isCustomFrequency;
    public final int frequencyTimes;
    public final int checkInCount;

    public LoopDayPlan(TaskState state, Float progressPercent, boolean isCustomFrequency, int frequencyTimes, int checkInCount) {
        this.state = state;
        this.progressPercent = progressPercent;
        this.isCustomFrequency = isCustomFrequency;
        this.frequencyTimes = frequencyTimes;
        this.checkInCount = checkInCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoopDayPlan)) {
            return false;
        }
        LoopDayPlan that = (LoopDayPlan) other;
        // state is compared by reference, so two plans match only when they hold the same state
        // instance.
        if (this.state != that.state) {
            return false;
        }
        // Only progressPercent may be null here, and a null on both sides counts as equal.
        if (!ObjectEquality.equalsNullSafe(this.progressPercent, that.progressPercent)) {
            return false;
        }
        if (this.isCustomFrequency != that.isCustomFrequency) {
            return false;
        }
        if (this.frequencyTimes != that.frequencyTimes) {
            return false;
        }
        return this.checkInCount == that.checkInCount;
    }

    @Override
    public final int hashCode() {
        // state is dereferenced, so hashing needs a non-null state, while a null progressPercent
        // contributes 0. The boolean and the two ints are then folded in with multiplier 31 by the
        // HashCombiner and ErrorReporter helpers.
        int result = this.state.hashCode() * 31;
        Float f = this.progressPercent;
        int result2 = HashCombiner.combineBoolean((result + (f == null ? 0 : f.hashCode())) * 31, 31, this.isCustomFrequency);
        int result3 = ErrorReporter.combineInt(this.frequencyTimes, result2, 31);
        return Integer.hashCode(this.checkInCount) + result3;
    }

    @Override
    public final String toString() {
        // The printed label is LoopDataDayPlan.
        StringBuilder sb = new StringBuilder("LoopDataDayPlan(state=");
        sb.append(this.state);
        sb.append(", progressPercent=");
        sb.append(this.progressPercent);
        sb.append(", isCustomFrequency=");
        sb.append(this.isCustomFrequency);
        sb.append(", frequencyTimes=");
        sb.append(this.frequencyTimes);
        sb.append(", checkInCount=");
        return ErrorReporter.appendField(sb, this.checkInCount, ')');
    }
}
