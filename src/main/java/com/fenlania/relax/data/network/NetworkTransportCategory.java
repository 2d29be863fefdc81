package com.fenlania.relax.data.network;

import unnamed.MiscUtils;
import unnamed.MutableObjectList;

public enum NetworkTransportCategory {
    /**
     * summaryValue is fixed lowercase text independent of the constant name.
     */
    TIMEOUT("timeout"),
    IO("io");

    private final String summaryValue;
    private static final MutableObjectList ENTRIES;

    private NetworkTransportCategory(String summaryValue) {
        this.summaryValue = summaryValue;
    }

    public final String getSummaryValue() {
        return this.summaryValue;
    }

    public static MutableObjectList getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = MiscUtils.enumEntries(values());
    }
}
