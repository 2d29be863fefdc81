/*
 * Immutable value pairing an action sheet's rows with a flag for showing a divider, with equality
 * and hash over both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionSheetPlan {
    public final ArrayList rows;
    public final boolean showDivider;

    public ActionSheetPlan(ArrayList rows, boolean showDivider) {
        this.rows = rows;
        this.showDivider = showDivider;
    }

    @Override
    public boolean equals(Object other) {
        // Equal for the same object, or for another plan whose rows list and divider flag both
        // match.
        if ((this != other) && !((other instanceof ActionSheetPlan)
                && this.rows.equals(((ActionSheetPlan) other).rows)
                && this.showDivider == ((ActionSheetPlan) other).showDivider)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Multiplies the rows hash by 31 and adds the flag's hash, so plans that are equal hash
        // alike.
        return Boolean.hashCode(this.showDivider) + (this.rows.hashCode() * 31);
    }

    public String toString() {
        return ErrorReporter.finishWithBoolean(new StringBuilder("LoopDataActionSheetPlan(rows=")
                .append(this.rows).append(", showDivider="), this.showDivider, ')');
    }
}
