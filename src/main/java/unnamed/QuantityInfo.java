/*
 * Keeps a task's quantity settings as one immutable value compared by content. Instances come from
 * the eight-argument constructor, from the no-argument defaults, or from copy, which mixes the
 * fields of an existing instance with new arguments under a bit mask. equals and hashCode cover
 * all eight fields, so instances can serve as keys or be compared for changes.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityCompleteStrategy;
import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

/**
 * The quantity settings a task editor edits before they are saved. The no-argument form holds the
 * defaults the other version's editor draft (TaskQuantityInfoData) starts from.
 */
public final class QuantityInfo {
    public final double startValue;
    public final double endValue;
    public final TaskQuantityCompleteStrategy completeStrategy;
    public final TaskQuantityProgressCalculationType progressCalculationType;
    public final double dailyGoal;
    public final String progressUnit;
    public final TaskQuantityResetCycle resetCycle;
    /**
     * This is nullable, so null is a third state beside true and false; equals and hashCode handle
     * it separately.
     */
    public final Boolean subtaskAssociated;

    public QuantityInfo(double startValue, double endValue, TaskQuantityCompleteStrategy completeStrategy, TaskQuantityProgressCalculationType progressCalculationType, double dailyGoal, String progressUnit, TaskQuantityResetCycle resetCycle, Boolean subtaskAssociated) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.completeStrategy = completeStrategy;
        this.progressCalculationType = progressCalculationType;
        this.dailyGoal = dailyGoal;
        this.progressUnit = progressUnit;
        this.resetCycle = resetCycle;
        this.subtaskAssociated = subtaskAssociated;
    }

    public QuantityInfo() {
        // The defaults are zero start, end and daily goal, AddUp, AfterReachDailyGoal and no reset
        // cycle, with the unit and subtask flag left null.
        this(0.0, 0.0, TaskQuantityCompleteStrategy.AfterReachDailyGoal, TaskQuantityProgressCalculationType.AddUp, 0.0, null, TaskQuantityResetCycle.None, null);
    }

    // Flag bits 1 to 128 take the fields in declaration order from the given info instead of the arguments.
    public static QuantityInfo copy(QuantityInfo info, double startValue, double endValue, TaskQuantityCompleteStrategy completeStrategy, TaskQuantityProgressCalculationType progressCalculationType, double dailyGoal, String progressUnit, TaskQuantityResetCycle resetCycle, Boolean subtaskAssociated, int flags) {
        // For example, flags 34 (2 + 32) keeps info's endValue and progressUnit and takes the
        // other six fields from the arguments. Flags 255 returns a copy equal to info, and with
        // flags 0 info is never read.
        return new QuantityInfo((flags & 1) != 0 ? info.startValue : startValue, (flags & 2) != 0 ? info.endValue : endValue,
                (flags & 4) != 0 ? info.completeStrategy : completeStrategy, (flags & 8) != 0 ? info.progressCalculationType : progressCalculationType,
                (flags & 16) != 0 ? info.dailyGoal : dailyGoal, (flags & 32) != 0 ? info.progressUnit : progressUnit,
                (flags & 64) != 0 ? info.resetCycle : resetCycle, (flags & 128) != 0 ? info.subtaskAssociated : subtaskAssociated);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuantityInfo)) {
            return false;
        }
        QuantityInfo that = (QuantityInfo) other;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode so equal instances hash alike; the enums are compared by identity.
        return Double.compare(startValue, that.startValue) == 0 && Double.compare(endValue, that.endValue) == 0 && completeStrategy == that.completeStrategy
                && progressCalculationType == that.progressCalculationType && Double.compare(dailyGoal, that.dailyGoal) == 0
                && ObjectEquality.equalsNullSafe(progressUnit, that.progressUnit) && resetCycle == that.resetCycle
                && ObjectEquality.equalsNullSafe(subtaskAssociated, that.subtaskAssociated);
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(startValue);
        result = result * 31 + Double.hashCode(endValue);
        // The three enum fields are hashed without a null check, so a null in any of them makes
        // hashCode throw NullPointerException even though equals accepts it.
        result = result * 31 + completeStrategy.hashCode();
        result = result * 31 + progressCalculationType.hashCode();
        result = result * 31 + Double.hashCode(dailyGoal);
        result = result * 31 + (progressUnit == null ? 0 : progressUnit.hashCode());
        result = result * 31 + resetCycle.hashCode();
        return result * 31 + (subtaskAssociated == null ? 0 : subtaskAssociated.hashCode());
    }

    @Override
    public final String toString() {
        // A null unit or flag prints as the text null.
        return "QuantityInfo(startValue=" + startValue + ", endValue=" + endValue + ", completeStrategy=" + completeStrategy
                + ", progressCalculationType=" + progressCalculationType + ", dailyGoal=" + dailyGoal + ", progressUnit=" + progressUnit
                + ", resetCycle=" + resetCycle + ", subtaskAssociated=" + subtaskAssociated + ")";
    }
}
