/*
 * Tags a request with one of three retry classes: a read-only request eligible for retry, a
 * scheduled resource read, or a write with no automatic retry.
 */
package com.fenlania.relax.data.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkRetryPolicy {
    ReadOnlyRetryEligible,
    ScheduledResourceRead,
    WriteNoAutomaticRetry;

    private static final EnumEntries<NetworkRetryPolicy> ENTRIES;

    public static EnumEntries<NetworkRetryPolicy> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
