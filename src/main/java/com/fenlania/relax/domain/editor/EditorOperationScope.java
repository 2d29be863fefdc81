package com.fenlania.relax.domain.editor;

import unnamed.py0;
import unnamed.qy0;

public enum EditorOperationScope {
    GoalUpdate,
    GoalReview,
    Task,
    QuantityLog,
    TimerLog;

    private EditorOperationScope() {
    }

    private static final py0 ENTRIES;

    static {
        // ENTRIES is filled from values(), so its order is the declaration order of these
        // constants.
        ENTRIES = new qy0(values());
    }
}
