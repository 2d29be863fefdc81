/*
 * Pairs a list of progress task items with a WidgetLayoutMode, compared by list contents and
 * layout mode.
 */
package unnamed;

import java.util.ArrayList;

public final class WidgetProgressTasksCollectionPlan {
    public final ArrayList items;
    public final WidgetLayoutMode layoutMode;

    public WidgetProgressTasksCollectionPlan(ArrayList arrayList, WidgetLayoutMode layoutMode) {
        this.items = arrayList;
        this.layoutMode = layoutMode;
        arrayList.isEmpty();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetProgressTasksCollectionPlan)) {
            return false;
        }
        WidgetProgressTasksCollectionPlan plan = (WidgetProgressTasksCollectionPlan) obj;
        // layoutMode is compared by reference, so only the same instance matches; items is
        // compared element by element through ArrayList.equals.
        return this.items.equals(plan.items) && this.layoutMode == plan.layoutMode;
    }

    public final int hashCode() {
        // items and layoutMode must be non-null for hashing.
        return this.layoutMode.hashCode() + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "WidgetProgressTasksCollectionPlan(items=" + this.items + ", layoutMode=" + this.layoutMode + ")";
    }
}
