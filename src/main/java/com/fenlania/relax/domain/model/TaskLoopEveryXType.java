package com.fenlania.relax.domain.model;

import unnamed.py0;
import unnamed.qy0;

public enum TaskLoopEveryXType {
    None,
    InDays,
    InWeeks;

    private TaskLoopEveryXType() {
    }

    private static final py0 ENTRIES;

    static {
        // ENTRIES is built from values(), so reordering the constants reorders it.
        ENTRIES = new qy0(values());
    }
}
