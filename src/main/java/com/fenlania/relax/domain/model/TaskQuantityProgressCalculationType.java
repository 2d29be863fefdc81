/*
 * Two constants with no fields or behaviour. TaskQuantityInfo stores one as
 * progressCalculationType, and its equals compares it by identity.
 */
package com.fenlania.relax.domain.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskQuantityProgressCalculationType {
    AddUp,
    Update;

    TaskQuantityProgressCalculationType() {
    }

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(TaskQuantityProgressCalculationType.values());
}
