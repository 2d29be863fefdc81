/*
 * Widget state that lists progress task items with a layout mode; isEmpty is computed once from
 * the list when the state is built.
 */
package unnamed;

import java.util.ArrayList;

public final class WidgetProgressTasksState {
    public final ArrayList items;
    public final WidgetLayoutMode layoutMode;
    public final boolean isEmpty;

    public WidgetProgressTasksState(ArrayList arrayList, WidgetLayoutMode layoutMode) {
        this.items = arrayList;
        this.layoutMode = layoutMode;
        // This is a snapshot, so later changes to the list do not update isEmpty.
        this.isEmpty = arrayList.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetProgressTasksState)) {
            return false;
        }
        WidgetProgressTasksState widgetProgressTasksState = (WidgetProgressTasksState) obj;
        // isEmpty is not compared; equality uses only items and layoutMode, and hashCode uses the
        // same two fields.
        if (!this.items.equals(widgetProgressTasksState.items) || this.layoutMode != widgetProgressTasksState.layoutMode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.layoutMode.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WidgetProgressTasksState(items=" + this.items + ", layoutMode=" + this.layoutMode + ")";
    }
}
