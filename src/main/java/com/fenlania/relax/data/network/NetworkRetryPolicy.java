package com.fenlania.relax.data.network;

import unnamed.MiscUtils;
import unnamed.MutableObjectList;

public enum NetworkRetryPolicy {
    ReadOnlyRetryEligible,
    ScheduledResourceRead,
    WriteNoAutomaticRetry;

    private static final MutableObjectList ENTRIES;

    public static MutableObjectList getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = MiscUtils.enumEntries(values());
    }
}
