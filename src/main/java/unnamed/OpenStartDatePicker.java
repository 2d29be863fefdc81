/*
 * GoalFormAction value holding a selected DateInfo and a list of quick items, and it is compared,
 * hashed and printed by both fields.
 */
package unnamed;

import com.fenlania.relax.feature.create_edit_goal.DateInfo;

import java.util.List;

public final class OpenStartDatePicker implements GoalFormAction {
    public final List quickItems;
    public final DateInfo selection;

    /**
     * Neither argument is null-checked, yet equals and hashCode call methods on both, so both must
     * be non-null.
     */
    public OpenStartDatePicker(DateInfo selection, List quickItems) {
        super();
        this.selection = selection;
        this.quickItems = quickItems;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if(this == other) {
            return equal;
        }

        if((other instanceof OpenStartDatePicker) && (this.selection.equals(((OpenStartDatePicker)other).selection)) && (this.quickItems.equals(((OpenStartDatePicker)other).quickItems))) {
            return equal;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix, so objects equal in both fields share a hash; for
        // example, a selection hash of 2 and a list hash of 5 give 5 + 2*31 = 67.
        return this.quickItems.hashCode() + this.selection.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendAndClose(new StringBuilder("OpenStartDatePicker(selection=").append(this.selection).append(", quickItems="), this.quickItems, ')');
    }
}
