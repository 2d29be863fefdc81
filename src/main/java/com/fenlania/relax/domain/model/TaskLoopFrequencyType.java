/*
 * Lists four repeat-frequency kinds, None through EveryMonth; ENTRIES caches them in declaration
 * order at class load.
 */
package com.fenlania.relax.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskLoopFrequencyType {
    None,
    Everyday,
    EveryWeek,
    EveryMonth;

    private TaskLoopFrequencyType() {
    }

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
