/*
 * Immutable description of one goal item on the main screen. It combines an identity (`key`,
 * `stableId`), the date context (`today`, `startOfWeek`), the goal detail, the paused and done
 * flags, the section the item can be dropped into, and a popup snapshot. `equals`, `hashCode` and
 * `toString` each cover all nine fields, so any change to a field makes a different plan.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.UUID;

public final class MainGoalItemPlan {

    public final GoalDetail detailGoal;
    public final boolean isDone;
    public final boolean isPausedToday;

    public final UUID key;

    public final GoalCardPopupSnapshot popup;

    public final GoalCardSection dropGroup;
    /**
     * Kept separately from `key` and compared on its own in `equals`. Two plans with the same UUID
     * but different stable ids are not equal.
     */
    public final long stableId;

    public final DayOfWeek startOfWeek;

    public final LocalDate today;

    public MainGoalItemPlan(UUID key,
                            long stableId,
                            LocalDate today,
                            DayOfWeek startOfWeek,
                            GoalDetail detailGoal,
                            boolean isPausedToday,
                            boolean isDone,
                            GoalCardSection dropGroup,
                            GoalCardPopupSnapshot popup) {
        // Only `key`, `today` and `startOfWeek` are null-checked. `detailGoal`, `dropGroup` and
        // `popup` are still dereferenced in `equals` or `hashCode`, so they must be non-null as
        // well.
        key.getClass();
        today.getClass();
        startOfWeek.getClass();
        this.key = key;
        this.stableId = stableId;
        this.today = today;
        this.startOfWeek = startOfWeek;
        this.detailGoal = detailGoal;
        this.isPausedToday = isPausedToday;
        this.isDone = isDone;
        this.dropGroup = dropGroup;
        this.popup = popup;
    }

    @Override
    public final boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MainGoalItemPlan)) {
            return false;
        }
        MainGoalItemPlan mainGoalItemPlan = (MainGoalItemPlan) obj;
        // The cheap identity fields are compared first, so plans for different items fail fast,
        // before the goal detail and popup are compared.
        boolean isEqual = ObjectEquality.equalsNullSafe(this.key, mainGoalItemPlan.key);

        if (!isEqual) {
            return false;
        }

        if (this.stableId != mainGoalItemPlan.stableId) {
            return false;
        }

        if (!ObjectEquality.equalsNullSafe(this.today, mainGoalItemPlan.today)) {
            return false;
        }

        // `startOfWeek` is a `DayOfWeek` enum constant, so comparing references is exact.
        // `dropGroup` is compared the same way below.
        if (this.startOfWeek != mainGoalItemPlan.startOfWeek) {
            return false;
        }

        return this.detailGoal.equals(mainGoalItemPlan.detailGoal) && this.isPausedToday == mainGoalItemPlan.isPausedToday && this.isDone == mainGoalItemPlan.isDone && this.dropGroup == mainGoalItemPlan.dropGroup && this.popup.equals(mainGoalItemPlan.popup);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using `HashCombiner` for the
        // long, date, enum and boolean fields. That order keeps the hash consistent with the
        // fields `equals` checks.
        int result = this.key.hashCode() * 31;
        result = HashCombiner.combineLong(this.stableId, result, 31);
        result = HashCombiner.combineObject(this.today, result, 31);
        result = HashCombiner.combineEnum(this.startOfWeek, result, 31);
        result = HashCombiner.combineBoolean(HashCombiner.combineBoolean((this.detailGoal.hashCode() + result) * 31, 31, this.isPausedToday), 31, this.isDone);
        result = (this.dropGroup.hashCode() + result) * 31;
        return this.popup.hashCode() + result;
    }

    @Override
    public final String toString() {
        // `detailGoal` is printed under the label `detailGoalWithoutOrderIndex`.
        return "MainGoalItemPlan(key=" + this.key + ", stableId=" + this.stableId + ", today=" + this.today + ", startOfWeek=" + this.startOfWeek + ", detailGoalWithoutOrderIndex=" + this.detailGoal + ", isPausedToday=" + this.isPausedToday + ", isDone=" + this.isDone + ", dropGroup=" + this.dropGroup + ", popup=" + this.popup + ')';
    }
}
