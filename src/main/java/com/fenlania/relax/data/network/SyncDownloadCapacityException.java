/*
 * Signals that a sync download passed a capacity limit, carrying the NetworkCapacityCategory that
 * was exceeded. As an IOException it can be thrown from body reading and Gson parsing paths.
 */
package com.fenlania.relax.data.network;

import java.io.IOException;

public final class SyncDownloadCapacityException extends IOException {
    private final NetworkCapacityCategory category;

    public SyncDownloadCapacityException(NetworkCapacityCategory category) {
        // A null category throws NullPointerException here while the message is built.
        super("Sync download exceeds " + category.getSummaryValue());
        this.category = category;
    }

    public final NetworkCapacityCategory getCategory() {
        return this.category;
    }
}
