/*
 * Three constants with no fields or behaviour. TaskQuantityInfo keeps one as completeStrategy, and
 * its equals compares it by identity.
 */
package com.fenlania.relax.domain.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskQuantityCompleteStrategy {
    AfterAddValue,
    AfterReachDailyGoal,
    AfterReachEndValue;

    TaskQuantityCompleteStrategy() {
    }

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(TaskQuantityCompleteStrategy.values());
}
