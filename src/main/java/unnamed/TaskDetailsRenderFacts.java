/*
 * Immutable value of thirteen facts about a task: type flags, done and quit state, whether it is
 * scheduled, skipped or done at a date, the day's quantity progress with its display text and a
 * zero flag, and custom-frequency check-in and total counts. Equality, hashing and toString cover
 * every field, so instances built from the same facts compare equal and hash alike.
 */
package unnamed;

public final class TaskDetailsRenderFacts {
    public final boolean isQuantityTask;
    public final boolean isDone;
    public final boolean isQuit;
    public final boolean isLoopTask;
    public final boolean isCustomFrequencyTask;
    public final boolean isScheduledAtDate;
    public final boolean isLoopSkippedAtDate;
    public final boolean isLoopDoneAtDate;
    /**
     * Compared with Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
     * which agrees with Double.hashCode.
     */
    public final double quantityDailyProgressPercentage;
    /**
     * Must not be null, since equals and hashCode call methods on it directly.
     */
    public final String quantityValueOfDateText;
    public final boolean quantityValueOfDateIsZero;
    public final int customFrequencyCheckInTimes;
    public final int customFrequencyTotalTimes;

    /**
     * Stores each argument as given, with no validation.
     */
    public TaskDetailsRenderFacts(boolean isQuantityTask, boolean isDone, boolean isQuit, boolean isLoopTask, boolean isCustomFrequencyTask, boolean isScheduledAtDate, boolean isLoopSkippedAtDate, boolean isLoopDoneAtDate, double quantityDailyProgressPercentage, String quantityValueOfDateText, boolean quantityValueOfDateIsZero, int customFrequencyCheckInTimes, int customFrequencyTotalTimes) {
        this.isQuantityTask = isQuantityTask;
        this.isDone = isDone;
        this.isQuit = isQuit;
        this.isLoopTask = isLoopTask;
        this.isCustomFrequencyTask = isCustomFrequencyTask;
        this.isScheduledAtDate = isScheduledAtDate;
        this.isLoopSkippedAtDate = isLoopSkippedAtDate;
        this.isLoopDoneAtDate = isLoopDoneAtDate;
        this.quantityDailyProgressPercentage = quantityDailyProgressPercentage;
        this.quantityValueOfDateText = quantityValueOfDateText;
        this.quantityValueOfDateIsZero = quantityValueOfDateIsZero;
        this.customFrequencyCheckInTimes = customFrequencyCheckInTimes;
        this.customFrequencyTotalTimes = customFrequencyTotalTimes;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TaskDetailsRenderFacts)) return false;

        TaskDetailsRenderFacts other = (TaskDetailsRenderFacts) obj;
        // Every field must match: the text uses equals, the percentage Double.compare, and the
        // rest ==.
        return this.isQuantityTask == other.isQuantityTask && this.isDone == other.isDone && this.isQuit == other.isQuit && this.isLoopTask == other.isLoopTask && this.isCustomFrequencyTask == other.isCustomFrequencyTask && this.isScheduledAtDate == other.isScheduledAtDate && this.isLoopSkippedAtDate == other.isLoopSkippedAtDate && this.isLoopDoneAtDate == other.isLoopDoneAtDate && Double.compare(this.quantityDailyProgressPercentage, other.quantityDailyProgressPercentage) == 0 && this.quantityValueOfDateText.equals(other.quantityValueOfDateText) && this.quantityValueOfDateIsZero == other.quantityValueOfDateIsZero && this.customFrequencyCheckInTimes == other.customFrequencyCheckInTimes && this.customFrequencyTotalTimes == other.customFrequencyTotalTimes;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Boolean.hashCode gives 1231
        // for true and 1237 for false, so with isQuantityTask true and isDone false the first two
        // steps give 31 * 1231 + 1237 = 39398.
        int result = Boolean.hashCode(this.isQuantityTask);
        result = 31 * result + Boolean.hashCode(this.isDone);
        result = 31 * result + Boolean.hashCode(this.isQuit);
        result = 31 * result + Boolean.hashCode(this.isLoopTask);
        result = 31 * result + Boolean.hashCode(this.isCustomFrequencyTask);
        result = 31 * result + Boolean.hashCode(this.isScheduledAtDate);
        result = 31 * result + Boolean.hashCode(this.isLoopSkippedAtDate);
        result = 31 * result + Boolean.hashCode(this.isLoopDoneAtDate);
        // Double.hashCode XORs the high and low halves of the value's bit pattern, so both halves
        // affect the hash.
        result = 31 * result + Double.hashCode(this.quantityDailyProgressPercentage);
        result = 31 * result + this.quantityValueOfDateText.hashCode();
        result = 31 * result + Boolean.hashCode(this.quantityValueOfDateIsZero);
        result = 31 * result + Integer.hashCode(this.customFrequencyCheckInTimes);
        result = 31 * result + Integer.hashCode(this.customFrequencyTotalTimes);
        return result;
    }

    public String toString() {
        // Prints every field as name=value in declaration order.
        return "TaskDetailsRenderFacts(isQuantityTask=" + this.isQuantityTask + ", isDone=" + this.isDone + ", isQuit=" + this.isQuit + ", isLoopTask=" + this.isLoopTask + ", isCustomFrequencyTask=" + this.isCustomFrequencyTask + ", isScheduledAtDate=" + this.isScheduledAtDate + ", isLoopSkippedAtDate=" + this.isLoopSkippedAtDate + ", isLoopDoneAtDate=" + this.isLoopDoneAtDate + ", quantityDailyProgressPercentage=" + this.quantityDailyProgressPercentage + ", quantityValueOfDateText=" + this.quantityValueOfDateText + ", quantityValueOfDateIsZero=" + this.quantityValueOfDateIsZero + ", customFrequencyCheckInTimes=" + this.customFrequencyCheckInTimes + ", customFrequencyTotalTimes=" + this.customFrequencyTotalTimes + ")";
    }
}
