/*
 * Immutable value holding the inputs for a loop data action on one task and date: schedule status,
 * frequency settings, check-in count, week start snapshot and row actions. equals, hashCode and
 * toString each cover all eight fields in constructor order. Two instances built from equal values
 * are therefore interchangeable, including as map keys.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.UUID;

public final class LoopDataActionArguments {
    public final UUID taskId;
    public final LocalDate date;
    public final TaskScheduleStatus state;
    public final boolean isCustomFrequency;
    public final int frequencyTimes;
    public final int checkInCount;
    public final WeekStartSnapshot weekStartSnapshot;
    /**
     * Element order matters, because ArrayList equality and hashing compare position by position.
     */
    public final ArrayList rowActions;

    public LoopDataActionArguments(UUID taskId, LocalDate date, TaskScheduleStatus state, boolean isCustomFrequency, int frequencyTimes, int checkInCount, WeekStartSnapshot weekStartSnapshot, ArrayList rowActions) {
        this.taskId = taskId;
        this.date = date;
        this.state = state;
        this.isCustomFrequency = isCustomFrequency;
        this.frequencyTimes = frequencyTimes;
        this.checkInCount = checkInCount;
        this.weekStartSnapshot = weekStartSnapshot;
        this.rowActions = rowActions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoopDataActionArguments) {
                LoopDataActionArguments that = (LoopDataActionArguments) other;
                // state is compared by identity with ==, the flags and counts as primitives, and
                // the remaining references with equals.
                if (this.taskId.equals(that.taskId) && this.date.equals(that.date) && this.state == that.state && this.isCustomFrequency == that.isCustomFrequency && this.frequencyTimes == that.frequencyTimes && this.checkInCount == that.checkInCount && this.weekStartSnapshot.equals(that.weekStartSnapshot) && this.rowActions.equals(that.rowActions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.taskId.hashCode();
        // Folds the fields into a 31-multiplier chain that starts from taskId, nests one helper
        // call per following field in constructor order, and adds rowActions.hashCode() last.
        return ((this.weekStartSnapshot.hashCode() + FailureThrower.addInt(this.checkInCount, FailureThrower.addInt(this.frequencyTimes, HashCombiner.combine(this.isCustomFrequency, (this.state.hashCode() + HashCombiner.combine(this.date, hashCode * 31, 31)) * 31, 31), 31), 31)) * 31) + this.rowActions.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoopDataActionArguments(taskId=");
        sb.append(this.taskId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", isCustomFrequency=");
        sb.append(this.isCustomFrequency);
        sb.append(", frequencyTimes=");
        sb.append(this.frequencyTimes);
        sb.append(", checkInCount=");
        sb.append(this.checkInCount);
        sb.append(", weekStartSnapshot=");
        sb.append(this.weekStartSnapshot);
        sb.append(", rowActions=");
        return HashCombiner.appendAndClose(sb, this.rowActions, ')');
    }
}
