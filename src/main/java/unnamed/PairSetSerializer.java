/*
 * Turns a set of pairs into one string at construction time and keeps it next to a listener; later
 * changes to the set do not alter the stored string.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class PairSetSerializer {

    public final PairSetListener callback;
    public final String serialized;

    public PairSetSerializer(Set<ComponentEntry> serialized, PairSetListener callback) {
        this.serialized = serializePairs(serialized);
        this.callback = callback;
    }

    // Joins the pairs as "first/second", separated by spaces.
    public static String serializePairs(Set<ComponentEntry> pairs) {
        StringBuilder sb = new StringBuilder();
        for(Iterator<ComponentEntry> iterator = pairs.iterator(); iterator.hasNext();) {
            ComponentEntry pair = iterator.next();
            sb.append(pair.first);
            sb.append('/');
            sb.append(pair.second);
            // Spaces go only between pairs: {(a,b),(c,d)} gives "a/b c/d", an empty set appends
            // nothing, and the order follows the set's iterator.
            if(iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
