/*
 * Holds fixed limits for log storage and no state of its own. Every instance equals every other,
 * hashCode folds the same constants each time, and toString lists them by name.
 */
package unnamed;

public final class LogStoragePolicy {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogStoragePolicy)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constants are folded in toString's field order from recordCapacity through
        // maxSnapshotRequests, with archiveOutputBytes added at the end, so all instances share
        // one hash.
        int result = HashCombiner.combine(2, HashCombiner.combine(3, MathUtils.combineLong(86400000L,
                MathUtils.combineLong(67108864L,
                HashCombiner.combine(128, MathUtils.combineLong(33554432L,
                MathUtils.combineLong(604800000L, HashCombiner.combine(10, MathUtils.combineLong(2097152L, HashCombiner.combine(4096, Integer.hashCode(256) * 31, 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31);
        return Long.hashCode(35651584L) + result;
    }

    @Override
    public final String toString() {
        return "XLogStoragePolicy(recordCapacity=256, recordBytes=4096, segmentBytes=2097152, backupsPerDate=10, logRetentionMillis=604800000, logsQuotaBytes=33554432, maxLogFiles=128, archivesQuotaBytes=67108864, archiveRetentionMillis=86400000, maxProtectedArchives=3, maxSnapshotRequests=2, archiveOutputBytes=35651584)";
    }
}
