/*
 * Lists the five editor operation scopes; ENTRIES caches them in declaration order once when the
 * enum class loads.
 */
package com.fenlania.relax.domain.editor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EditorOperationScope {
    GoalUpdate,
    GoalReview,
    Task,
    QuantityLog,
    TimerLog;

    private EditorOperationScope() {
    }

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
