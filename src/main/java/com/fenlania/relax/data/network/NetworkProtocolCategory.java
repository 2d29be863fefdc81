package com.fenlania.relax.data.network;

import unnamed.MiscUtils;
import unnamed.MutableObjectList;

public enum NetworkProtocolCategory {
    /**
     * summaryValue is fixed lowercase text independent of the constant name.
     */
    MALFORMED_PAYLOAD("malformed_payload"),
    MISSING_PAYLOAD("missing_payload");

    private final String summaryValue;
    private static final MutableObjectList ENTRIES;

    private NetworkProtocolCategory(String summaryValue) {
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
