/*
 * Failure categories attached to each attempt metric; recordDefaultMetric writes the value as its
 * failureKind field. The protocol and transport kinds are split the same way as
 * NetworkProtocolCategory and NetworkTransportCategory.
 */
package com.fenlania.relax.data.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 指标只记录稳定的失败类别
 */
public enum NetworkMetricFailureKind {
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

    private static final EnumEntries<NetworkMetricFailureKind> ENTRIES;

    public static EnumEntries<NetworkMetricFailureKind> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
