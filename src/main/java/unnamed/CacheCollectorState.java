package unnamed;

import java.util.Set;

/**
 * What a collector over several results keeps: the values seen first (set once) and the count of
 * results still to come. ReferenceCounter updates both under the state's own lock.
 */
public class CacheCollectorState {
    public Set values;
    public int count;

    public CacheCollectorState(int count) {
        this.count = count;
    }
}
