package com.fenlania.relax.domain.usecase.timer;

import unnamed.ArrayEnumEntryList;
import unnamed.EnumEntryList;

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
    private static final EnumEntryList ENTRIES = new ArrayEnumEntryList(values());
}
