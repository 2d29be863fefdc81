package com.fenlania.relax.domain.model;

import org.jetbrains.annotations.NotNull;

import unnamed.MutableObjectList;
import unnamed.EnumEntriesList;

/**
 * Two modes only; TaskQuantityInfo compares these by identity in equals.
 */
public enum TaskQuantityProgressCalculationType {
    AddUp,
    Update;

    TaskQuantityProgressCalculationType() {
    }

    @NotNull
    private static final MutableObjectList $ENTRIES = new EnumEntriesList(TaskQuantityProgressCalculationType.values());
}
