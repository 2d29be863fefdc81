/*
 * Lists three every-X repeat kinds; ENTRIES caches them in declaration order once at class load.
 */
package com.fenlania.relax.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskLoopEveryXType {
    None,
    InDays,
    InWeeks;

    private TaskLoopEveryXType() {
    }

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
