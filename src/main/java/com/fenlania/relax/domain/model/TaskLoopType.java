/*
 * Lists the ten task repeat rules, None through MonthDays; ENTRIES caches them in declaration
 * order once when the enum class loads.
 */
package com.fenlania.relax.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskLoopType {
    None,
    Everyday,
    WorkDays,
    Weekends,
    WeekdayOptions,
    MonthDay,
    EveryX,
    Ebbinghaus,
    CustomFrequency,
    MonthDays;

    private TaskLoopType() {
    }

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
