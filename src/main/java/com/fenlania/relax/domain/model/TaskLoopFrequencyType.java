package com.fenlania.relax.domain.model;

import unnamed.py0;
import unnamed.qy0;

public enum TaskLoopFrequencyType {
    None,
    Everyday,
    EveryWeek,
    EveryMonth;

    private TaskLoopFrequencyType() {
    }

    private static final py0 ENTRIES;

    static {
        // ENTRIES comes from values() and follows this declaration order exactly.
        ENTRIES = new qy0(values());
    }
}
