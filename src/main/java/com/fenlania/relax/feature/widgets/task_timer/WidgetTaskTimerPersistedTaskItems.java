/*
 * Wraps an owner user id and the list of timer task rows; WidgetTaskTimerService binds its Gson
 * adapter to this type. Equality and hashing are by value over both fields.
 */
package com.fenlania.relax.feature.widgets.task_timer;

import unnamed.ObjectEquality;
import java.util.ArrayList;
import java.util.List;

import unnamed.WidgetRenderUtils;

public final class WidgetTaskTimerPersistedTaskItems {
    private final String ownerUserId;
    private final List<WidgetTaskTimerPersistedTaskItem> items;

    /**
     * The list is stored as passed, not copied, so later changes made by the caller show through
     * getItems.
     */
    public WidgetTaskTimerPersistedTaskItems(String ownerUserId, ArrayList<WidgetTaskTimerPersistedTaskItem> items) {
        this.ownerUserId = ownerUserId;
        this.items = items;
    }

    public final List<WidgetTaskTimerPersistedTaskItem> getItems() {
        return items;
    }

    public final String getOwnerUserId() {
        return ownerUserId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetTaskTimerPersistedTaskItems)) {
            return false;
        }
        WidgetTaskTimerPersistedTaskItems widgetTaskTimerPersistedTaskItems = (WidgetTaskTimerPersistedTaskItems) other;
        return ObjectEquality.equalsNullSafe(this.ownerUserId, widgetTaskTimerPersistedTaskItems.ownerUserId) && ObjectEquality.equalsNullSafe(this.items, widgetTaskTimerPersistedTaskItems.items);
    }

    @Override
    public final int hashCode() {
        String ownerUserId = this.ownerUserId;
        // The hash is 31 times the owner hash plus the list hash, with null counting as 0, so an
        // owner and list that are both null give 0. The list part follows List.hashCode over its
        // items.
        int hashCode = (ownerUserId == null ? 0 : ownerUserId.hashCode()) * 31;
        List<WidgetTaskTimerPersistedTaskItem> list = this.items;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WidgetTaskTimerPersistedTaskItems(ownerUserId=" + ownerUserId + ", items=" + items + ")";
    }
}
