package com.fenlania.relax.domain.model;

import unnamed.py0;
import unnamed.qy0;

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

    private static final py0 ENTRIES;

    static {
        // ENTRIES is created from values(), so its order follows the declaration order of these
        // ten constants.
        ENTRIES = new qy0(values());
    }
}
