/*
 * Groups network calls into five functional areas: authentication, subscription, sync,
 * configuration and promotion.
 */
package com.fenlania.relax.data.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkDomain {
    AUTH,
    SUBSCRIPTION,
    SYNC,
    CONFIG,
    PROMOTION;

    private static final EnumEntries<NetworkDomain> ENTRIES;

    public static EnumEntries<NetworkDomain> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
