/*
 * Limits the HTTP methods a network call can declare to GET and POST.
 */
package com.fenlania.relax.data.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkHttpMethod {
    GET,
    POST;

    private static final EnumEntries<NetworkHttpMethod> ENTRIES;

    public static EnumEntries<NetworkHttpMethod> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
