/*
 * Value object pairing a list of action rows with a divider flag. Equality depends only on those
 * two fields, while hashCode and toString also include a fixed cancel-text resource that is the
 * same for every instance.
 */
package unnamed;

import com.fenlania.relax.R;

import java.util.ArrayList;

public final class ActionSheetState {
    public final ArrayList actionRows;
    public final boolean showDivider;

    public ActionSheetState(ArrayList arrayList, boolean z) {
        this.actionRows = arrayList;
        this.showDivider = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSheetState)) {
            return false;
        }
        ActionSheetState actionSheetState = (ActionSheetState) obj;
        // Rows are compared with ArrayList.equals, so the same rows in a different order make the
        // states unequal.
        if (!this.actionRows.equals(actionSheetState.actionRows) || this.showDivider != actionSheetState.showDivider) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.cancel) + HashCombiner.combine(this.actionRows.hashCode() * 31, 31, this.showDivider);
    }

    @Override
    public final String toString() {
        return "LoopDataActionSheetState(actionRows=" + this.actionRows + ", showDivider=" + this.showDivider + ", cancelTextRes=2131886174)";
    }
}
