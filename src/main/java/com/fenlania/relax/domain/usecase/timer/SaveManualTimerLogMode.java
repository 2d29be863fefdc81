package com.fenlania.relax.domain.usecase.timer;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Whether a manual timer log is created or an existing one is updated.
 */
public enum SaveManualTimerLogMode {
    /** Insert a new timer log. */
    Create,
    /** Update an already-persisted timer log. */
    Update;

    /**
     * Entries in declaration order: Create first, then Update.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
