/*
 * Immutable value object describing one task's progress: identity and title, loop,
 * custom-frequency and quantity flags, a done date, optional deltas and check-in figures, timer
 * seconds and the latest action time. Only taskId is required, and every boxed field may be null.
 * equals, hashCode and toString each cover the same sixteen fields, so two items are equal exactly
 * when every field matches, and a new field has to be added to all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;
import java.util.UUID;

public final class ProgressDetailsTaskViewItem {
    public final boolean isCustomFrequencyTask;
    public final boolean isCustomFrequencyTaskEveryMonth;
    public final boolean isCustomFrequencyTaskEveryWeek;
    public final boolean isLoopTask;
    public final boolean isQuantityTask;
    /**
     * A plain long, so it is never absent; equals compares it with == and hashCode mixes it in
     * with Long.hashCode.
     */
    public final long latestActionTime;
    public final LocalDate doneDate;
    /**
     * Boxed so that an absent count is null; equals treats two nulls as equal and hashCode adds 0
     * for null.
     */
    public final Integer customFrequencyTimes;
    public final Double quantityProgressDelta;
    public final Float quantityProgressPercentageDelta;
    public final String quantityProgressUnit;
    public final Integer loopNonQuantityTaskCheckInTimes;
    public final Float loopNonQuantityTaskCheckInRatePercentage;
    public final Integer timerSeconds;
    public final String taskTitle;
    public final UUID taskId;

    /**
     * Sixteen positional arguments in a fixed order, many sharing a type (three Integers, two
     * Floats, two Strings and six booleans), so swapped arguments still compile.
     */
    public ProgressDetailsTaskViewItem(UUID uuid, String str, boolean z, boolean z2, boolean z3, boolean z4, Integer num, boolean z5, LocalDate localDate, Double d, Float f, String str2, Integer num2, Float f2, Integer num3, long j) {
        // Fails with NullPointerException when taskId is null; no other argument is checked.
        uuid.getClass();
        this.taskId = uuid;
        this.taskTitle = str;
        this.isLoopTask = z;
        this.isCustomFrequencyTask = z2;
        this.isCustomFrequencyTaskEveryWeek = z3;
        this.isCustomFrequencyTaskEveryMonth = z4;
        this.customFrequencyTimes = num;
        this.isQuantityTask = z5;
        this.doneDate = localDate;
        this.quantityProgressDelta = d;
        this.quantityProgressPercentageDelta = f;
        this.quantityProgressUnit = str2;
        this.loopNonQuantityTaskCheckInTimes = num2;
        this.loopNonQuantityTaskCheckInRatePercentage = f2;
        this.timerSeconds = num3;
        this.latestActionTime = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressDetailsTaskViewItem)) {
            return false;
        }
        ProgressDetailsTaskViewItem progressDetailsTaskViewItem = (ProgressDetailsTaskViewItem) obj;
        // Intrinsics.areEqual is null-safe and calls equals, so the boxed Double and Float fields
        // compare like Double.equals: NaN matches NaN, but 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.taskId, progressDetailsTaskViewItem.taskId) || !Intrinsics.areEqual(this.taskTitle, progressDetailsTaskViewItem.taskTitle) || this.isLoopTask != progressDetailsTaskViewItem.isLoopTask || this.isCustomFrequencyTask != progressDetailsTaskViewItem.isCustomFrequencyTask || this.isCustomFrequencyTaskEveryWeek != progressDetailsTaskViewItem.isCustomFrequencyTaskEveryWeek || this.isCustomFrequencyTaskEveryMonth != progressDetailsTaskViewItem.isCustomFrequencyTaskEveryMonth || !Intrinsics.areEqual(this.customFrequencyTimes, progressDetailsTaskViewItem.customFrequencyTimes) || this.isQuantityTask != progressDetailsTaskViewItem.isQuantityTask || !Intrinsics.areEqual(this.doneDate, progressDetailsTaskViewItem.doneDate) || !Intrinsics.areEqual(this.quantityProgressDelta, progressDetailsTaskViewItem.quantityProgressDelta) || !Intrinsics.areEqual(this.quantityProgressPercentageDelta, progressDetailsTaskViewItem.quantityProgressPercentageDelta) || !Intrinsics.areEqual(this.quantityProgressUnit, progressDetailsTaskViewItem.quantityProgressUnit) || !Intrinsics.areEqual(this.loopNonQuantityTaskCheckInTimes, progressDetailsTaskViewItem.loopNonQuantityTaskCheckInTimes) || !Intrinsics.areEqual(this.loopNonQuantityTaskCheckInRatePercentage, progressDetailsTaskViewItem.loopNonQuantityTaskCheckInRatePercentage) || !Intrinsics.areEqual(this.timerSeconds, progressDetailsTaskViewItem.timerSeconds)) {
            return false;
        }
        // latestActionTime is checked last, only after every other field has matched.
        long j = this.latestActionTime;
        long j2 = progressDetailsTaskViewItem.latestActionTime;
        return j == j2;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order: booleans go through HashCombiner.combine with the
        // running hash and 31, and each null field adds 0, so items that are equal under equals
        // hash alike.
        int iHashCode = this.taskId.hashCode() * 31;
        String str = this.taskTitle;
        int iCombine = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.isLoopTask), 31, this.isCustomFrequencyTask), 31, this.isCustomFrequencyTaskEveryWeek), 31, this.isCustomFrequencyTaskEveryMonth);
        Integer frequencyTimes = this.customFrequencyTimes;
        int iCombine2 = HashCombiner.combine((iCombine + (frequencyTimes == null ? 0 : frequencyTimes.hashCode())) * 31, 31, this.isQuantityTask);
        LocalDate localDate = this.doneDate;
        int iHashCode2 = (iCombine2 + (localDate == null ? 0 : localDate.hashCode())) * 31;
        Double d = this.quantityProgressDelta;
        int iHashCode3 = (iHashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        Float f = this.quantityProgressPercentageDelta;
        int iHashCode4 = (iHashCode3 + (f == null ? 0 : f.hashCode())) * 31;
        String str2 = this.quantityProgressUnit;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.loopNonQuantityTaskCheckInTimes;
        int iHashCode6 = (iHashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        Float f2 = this.loopNonQuantityTaskCheckInRatePercentage;
        int iHashCode7 = (iHashCode6 + (f2 == null ? 0 : f2.hashCode())) * 31;
        Integer num2 = this.timerSeconds;
        // latestActionTime is added last, without another multiply by 31.
        return Long.hashCode(this.latestActionTime) + ((iHashCode7 + (num2 != null ? num2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, and a null field appears as the text null.
        StringBuilder sb = new StringBuilder("ProgressDetailsTaskViewItem(taskId=");
        sb.append(this.taskId);
        sb.append(", taskTitle=");
        sb.append(this.taskTitle);
        sb.append(", isLoopTask=");
        sb.append(this.isLoopTask);
        sb.append(", isCustomFrequencyTask=");
        sb.append(this.isCustomFrequencyTask);
        sb.append(", isCustomFrequencyTaskEveryWeek=");
        sb.append(this.isCustomFrequencyTaskEveryWeek);
        sb.append(", isCustomFrequencyTaskEveryMonth=");
        sb.append(this.isCustomFrequencyTaskEveryMonth);
        sb.append(", customFrequencyTimes=");
        sb.append(this.customFrequencyTimes);
        sb.append(", isQuantityTask=");
        sb.append(this.isQuantityTask);
        sb.append(", doneDate=");
        sb.append(this.doneDate);
        sb.append(", quantityProgressDelta=");
        sb.append(this.quantityProgressDelta);
        sb.append(", quantityProgressPercentageDelta=");
        sb.append(this.quantityProgressPercentageDelta);
        sb.append(", quantityProgressUnit=");
        sb.append(this.quantityProgressUnit);
        sb.append(", loopNonQuantityTaskCheckInTimes=");
        sb.append(this.loopNonQuantityTaskCheckInTimes);
        sb.append(", loopNonQuantityTaskCheckInRatePercentage=");
        sb.append(this.loopNonQuantityTaskCheckInRatePercentage);
        sb.append(", timerSeconds=");
        sb.append(this.timerSeconds);
        sb.append(", latestActionTime=");
        // StringBuilders.appendLongAndClose receives the builder, the long and the ')' that ends
        // the text.
        return StringBuilders.appendLongAndClose(sb, this.latestActionTime, ')');
    }
}
