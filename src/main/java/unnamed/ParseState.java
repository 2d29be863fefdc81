package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Bookkeeping for one parse. The linked sets drop duplicates and keep first-seen order, and both
 * counters start at zero.
 */
public final class ParseState {
    public final LinkedHashSet seenKeys = new LinkedHashSet<>();
    public final LinkedHashSet seenValues = new LinkedHashSet<>();
    public final LinkedHashSet seenTags = new LinkedHashSet<>();
    public final LinkedHashSet seenTypes = new LinkedHashSet<>();
    public final LinkedHashSet seenNames = new LinkedHashSet<>();
    public final LinkedHashMap indexByName = new LinkedHashMap<>();
    public int nestingDepth = 0;
    public int itemCount = 0;
}
