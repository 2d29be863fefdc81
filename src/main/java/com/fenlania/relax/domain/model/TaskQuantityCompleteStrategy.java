package com.fenlania.relax.domain.model;

import org.jetbrains.annotations.NotNull;

import unnamed.MutableObjectList;
import unnamed.EnumEntriesList;

/**
 * $ENTRIES is built from values(), so it follows declaration order, and reordering the constants
 * changes it.
 */
public enum TaskQuantityCompleteStrategy {
    AfterAddValue,
    AfterReachDailyGoal,
    AfterReachEndValue;

    TaskQuantityCompleteStrategy() {
    }

    @NotNull
    private static final MutableObjectList $ENTRIES = new EnumEntriesList(TaskQuantityCompleteStrategy.values());
}
