/*
 * Classifies protocol failures as a payload that arrived malformed or one that was missing; the
 * Required payload policy produces MISSING_PAYLOAD.
 */
package com.fenlania.relax.data.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkProtocolCategory {
    MALFORMED_PAYLOAD("malformed_payload"),
    MISSING_PAYLOAD("missing_payload");

    /**
     * Lowercase summary text, kept apart from the constant's Java name.
     */
    private final String summaryValue;
    private static final EnumEntries<NetworkProtocolCategory> ENTRIES;

    private NetworkProtocolCategory(String summaryValue) {
        this.summaryValue = summaryValue;
    }

    public final String getSummaryValue() {
        return this.summaryValue;
    }

    public static EnumEntries<NetworkProtocolCategory> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
