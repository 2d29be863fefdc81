package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Bookkeeping for one parse. The linked sets drop duplicates and keep first-seen order, and both
 * counters start at zero.
 */
public final class ParseState {
    public final LinkedHashSet<SyncResourceKey> seenKeys = new LinkedHashSet<>();
    public final LinkedHashSet<SyncResourceKey> seenValues = new LinkedHashSet<>();
    public final LinkedHashSet<SyncResourceKey> seenTags = new LinkedHashSet<>();
    public final LinkedHashSet<SyncResourceKey> seenTypes = new LinkedHashSet<>();
    public final LinkedHashSet<SyncResourceKey> seenNames = new LinkedHashSet<>();
    public final LinkedHashMap<SyncResourceKey, Set<SyncResourceKey>> indexByName = new LinkedHashMap<>();
    public int nestingDepth = 0;
    public int itemCount = 0;
    /** The value readVarint32 decoded last. */
    public int intValue = 0;
    /** The value readVarint64 decoded last. */
    public long longValue = 0L;
    /** The value a field reader (readStringField) decoded last. */
    public Object objectValue = null;
}
