/*
 * Separates transport failures into timeouts and other I/O errors, each with a lowercase summary
 * string.
 */
package com.fenlania.relax.data.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkTransportCategory {
    TIMEOUT("timeout"),
    IO("io");

    /**
     * Lowercase text used in summaries, kept apart from the constant's Java name.
     */
    private final String summaryValue;
    private static final EnumEntries<NetworkTransportCategory> ENTRIES;

    private NetworkTransportCategory(String summaryValue) {
        this.summaryValue = summaryValue;
    }

    public final String getSummaryValue() {
        return this.summaryValue;
    }

    public static EnumEntries<NetworkTransportCategory> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
