/*
 * Immutable goal snapshot for the task editor: id, title, start and end dates, and theme color.
 * equals compares all five fields null-safely. hashCode folds them with multiplier 31 and uses the
 * color's ARGB value instead of the color object.
 */
package unnamed;

import com.fenlania.relax.domain.model.GoalThemeColor;

import java.time.LocalDate;
import java.util.UUID;

public final class TaskEditorGoal {
    public final UUID id;
    public final String title;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final GoalThemeColor themeColor;

    public TaskEditorGoal(UUID uuid, String str, LocalDate localDate,
                          LocalDate localDate2, GoalThemeColor goalThemeColor2) {
        this.id = uuid;
        this.title = str;
        this.startDate = localDate;
        this.endDate = localDate2;
        this.themeColor = goalThemeColor2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskEditorGoal)) {
            return false;
        }
        TaskEditorGoal taskEditorGoal = (TaskEditorGoal) obj;
        // Checks run in field order and stop at the first mismatch.
        if (!ObjectEquality.equalsNullSafe(this.id, taskEditorGoal.id)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.title, taskEditorGoal.title)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.startDate, taskEditorGoal.startDate)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.endDate, taskEditorGoal.endDate)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.themeColor, taskEditorGoal.themeColor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int _hashCode = this.id.hashCode() * 31;
        String str = this.title;
        int i = 0;
        // A null field adds 0 before the next multiply, so when every field but id is null the
        // result is the id hash times 31 to the fourth power.
        int _hashCodetitle = (_hashCode + (str == null ? 0 : str.hashCode())) * 31;
        LocalDate localDate = this.startDate;
        int _hashCodestartDate = (_hashCodetitle + (localDate == null ? 0 : localDate.hashCode())) * 31;
        LocalDate localDate2 = this.endDate;
        int _hashCodeendDate = (_hashCodestartDate + (localDate2 == null ? 0 : localDate2.hashCode())) * 31;
        GoalThemeColor goalThemeColor2 = this.themeColor;
        if (goalThemeColor2 != null) {
            // The theme color adds the hash of its ARGB int, not its own hashCode.
            i = Integer.hashCode(goalThemeColor2.getArgb());
        }
        return _hashCodeendDate + i;
    }

    public String toString() {
        // Prints every field in order, with null fields shown as null.
        return "TaskEditorGoal(id=" + this.id + ", title=" + this.title + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", themeColor=" + this.themeColor + ")";
    }
}
