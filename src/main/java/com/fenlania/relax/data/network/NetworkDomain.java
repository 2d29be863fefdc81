package com.fenlania.relax.data.network;

import unnamed.MiscUtils;
import unnamed.MutableObjectList;

/**
 * Each constant is only a label here.
 */
public enum NetworkDomain {
    AUTH,
    SUBSCRIPTION,
    SYNC,
    CONFIG,
    PROMOTION;

    private static final MutableObjectList ENTRIES;

    public static MutableObjectList getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = MiscUtils.enumEntries(values());
    }
}
