/*
 * Immutable state for the check-in tasks widget: the items, extra items, date headers and a layout
 * mode, plus an isEmpty flag taken from the items. Equality and hash code use the four given
 * values and leave out the flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WidgetCheckInTasksState {

    /**
     * The lists are stored by reference, so changes through the caller's lists show up in equals
     * and hashCode.
     */
    public final ArrayList items;

    public final List extraItems;

    public final ArrayList dateHeaders;

    public final WidgetLayoutMode layoutMode;

    /**
     * 由 items.isEmpty() 推导。
     */
    public final boolean isEmpty;

    public WidgetCheckInTasksState(ArrayList items, List extraItems, ArrayList dateHeaders, WidgetLayoutMode layoutMode) {
        this.items = items;
        this.extraItems = extraItems;
        this.dateHeaders = dateHeaders;
        this.layoutMode = layoutMode;
        // The flag is fixed at construction time; adding to or clearing items afterwards does not
        // change it.
        this.isEmpty = items.isEmpty();
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WidgetCheckInTasksState)) return false;
        WidgetCheckInTasksState other = (WidgetCheckInTasksState) obj;
        if (!this.items.equals(other.items)) return false;
        if (!this.extraItems.equals(other.extraItems)) return false;
        if (!this.dateHeaders.equals(other.dateHeaders)) return false;
        // Layout mode is compared by identity. isEmpty is left out because it depends only on
        // items.
        return this.layoutMode == other.layoutMode;
    }

    public final int hashCode() {
        // Combined in equals order: items, then extraItems through a helper given 31, then
        // dateHeaders, then layoutMode, each step multiplied by 31.
        return this.layoutMode.hashCode() + ((this.dateHeaders.hashCode() + StringBuilders.hashWithObject(this.extraItems, this.items.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "WidgetCheckInTasksState(items=" + this.items + "" + this.extraItems + ", dateHeaders=" + this.dateHeaders + ", layoutMode=" + this.layoutMode + ')';
    }
}
