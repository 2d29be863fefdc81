/*
 * Names which size limit a response exceeded. LimitedResponseSource passes the category into
 * SyncDownloadCapacityException.
 */
package com.fenlania.relax.data.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkCapacityCategory {
    TRANSFER_BYTES("transfer_bytes"),
    DECODED_BYTES("decoded_bytes"),
    RESOURCES("resources"),
    METADATA("metadata");

    /**
     * Lowercase text for summaries, kept apart from the constant's Java name.
     */
    private final String summaryValue;
    private static final EnumEntries<NetworkCapacityCategory> ENTRIES;

    private NetworkCapacityCategory(String summaryValue) {
        this.summaryValue = summaryValue;
    }

    public final String getSummaryValue() {
        return this.summaryValue;
    }

    public static EnumEntries<NetworkCapacityCategory> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
