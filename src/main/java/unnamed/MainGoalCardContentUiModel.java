/*
 * Immutable value describing one goal card's content for a given day: today's date, the week-start
 * snapshot, the goal details, whether it is paused today or done, and the section it belongs to.
 * equals, hashCode and toString all use these six fields, so two models built from the same inputs
 * compare equal.
 */
package unnamed;

import java.time.LocalDate;

public final class MainGoalCardContentUiModel {

    public final LocalDate today;
    public final WeekStartSnapshot weekStartSnapshot;
    public final GoalDetail detailGoalWithoutOrderIndex;

    public final boolean isPausedToday;

    public final boolean isDone;
    public final GoalCardSection dropGroup;

    public MainGoalCardContentUiModel(LocalDate today, WeekStartSnapshot weekStartSnapshot, GoalDetail detailGoalWithoutOrderIndex, boolean isPausedToday, boolean isDone, GoalCardSection dropGroup) {
        // Rejects a null today with NullPointerException; the other reference arguments are not
        // checked here, yet hashCode and equals call methods on them.
        today.getClass();
        this.today = today;
        this.weekStartSnapshot = weekStartSnapshot;
        this.detailGoalWithoutOrderIndex = detailGoalWithoutOrderIndex;
        this.isPausedToday = isPausedToday;
        this.isDone = isDone;
        this.dropGroup = dropGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MainGoalCardContentUiModel) {
                MainGoalCardContentUiModel other = (MainGoalCardContentUiModel) obj;
                // Today is compared null-safely, the snapshot and goal by equals, and the two
                // flags and dropGroup by ==, so dropGroup matches only the same instance.
                if (!ObjectEquality.equalsNullSafe(this.today, other.today) || !this.weekStartSnapshot.equals(other.weekStartSnapshot) || !this.detailGoalWithoutOrderIndex.equals(other.detailGoalWithoutOrderIndex) || this.isPausedToday != other.isPausedToday || this.isDone != other.isDone || this.dropGroup != other.dropGroup) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields left to right as hash * 31 + next, with the booleans folded in through
        // HashCombiner and dropGroup added last without a multiplier.
        int hash = this.today.hashCode();
        int partial = (hash * 31 + this.weekStartSnapshot.hashCode()) * 31;
        int combined = this.detailGoalWithoutOrderIndex.hashCode();
        combined = (partial + combined) * 31;
        hash = HashCombiner.combine(this.isPausedToday, combined, 31);
        combined = HashCombiner.combine(this.isDone, hash, 31);
        return combined + this.dropGroup.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MainGoalCardContentUiModel(today=");
        builder.append(this.today);
        builder.append(", weekStartSnapshot=");
        builder.append(this.weekStartSnapshot);
        builder.append(", detailGoalWithoutOrderIndex=");
        builder.append(this.detailGoalWithoutOrderIndex);
        builder.append(", isPausedToday=");
        builder.append(this.isPausedToday);
        builder.append(", isDone=");
        builder.append(this.isDone);
        builder.append(", dropGroup=");
        builder.append(this.dropGroup);
        builder.append(')');
        return builder.toString();
    }
}
