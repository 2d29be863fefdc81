/*
 * Pairs an owner user id with the list of WidgetCheckInTaskItem rows as a value type with
 * equality, hashing and toString. Both fields may be null: equals compares them through
 * ObjectEquality.equalsNullSafe, and hashCode counts a null as 0. For example, a null owner with a
 * list whose hash is h hashes to exactly h.
 */
package com.fenlania.relax.feature.widgets.check_in_tasks;

import unnamed.ObjectEquality;
import java.util.List;

import unnamed.ErrorReporter;
import unnamed.WidgetRenderUtils;

public final class WidgetCheckInTasksPersistedTaskItems {
    private final String ownerUserId;
    private final List<WidgetCheckInTaskItem> items;

    public WidgetCheckInTasksPersistedTaskItems(String ownerUserId, List<WidgetCheckInTaskItem> items) {
        this.ownerUserId = ownerUserId;
        this.items = items;
    }

    public final String getOwnerUserId() {
        return this.ownerUserId;
    }

    public final List<WidgetCheckInTaskItem> getItems() {
        return this.items;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetCheckInTasksPersistedTaskItems)) {
            return false;
        }
        WidgetCheckInTasksPersistedTaskItems o = (WidgetCheckInTasksPersistedTaskItems) other;
        if (!ObjectEquality.equalsNullSafe(this.ownerUserId, o.ownerUserId)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.items, o.items);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.ownerUserId;
        // Owner hash times 31 plus the list hash, with 0 standing in for either field when it is
        // null.
        return ((str == null ? 0 : str.hashCode()) * 31) + (this.items == null ? 0 : this.items.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return ErrorReporter.appendValueAndClose(new StringBuilder("WidgetCheckInTasksPersistedTaskItems(ownerUserId=").append(this.ownerUserId)
                .append(", items="), this.items, ')');
    }
}
