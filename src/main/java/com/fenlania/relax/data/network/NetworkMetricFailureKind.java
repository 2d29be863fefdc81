package com.fenlania.relax.data.network;

import unnamed.MiscUtils;
import unnamed.MutableObjectList;

/**
 * 指标只记录稳定的失败类别
 */
public enum NetworkMetricFailureKind {
    /**
     * Constant names are logged through toString in the default metric record, so renaming one
     * changes logged values.
     */
    NONE,
    HTTP,
    UNAUTHORIZED,
    KICKED,
    BUSINESS,
    PROTOCOL_MALFORMED_PAYLOAD,
    PROTOCOL_MISSING_PAYLOAD,
    CAPACITY,
    TRANSPORT_IO,
    TRANSPORT_TIMEOUT,
    CANCELLED,
    UNEXPECTED;

    private static final MutableObjectList ENTRIES;

    public static MutableObjectList getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = MiscUtils.enumEntries(values());
    }
}
