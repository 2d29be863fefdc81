package unnamed;

import java.util.List;

/**
 * Adds no members; it only joins List with MutableListMarker.
 */
public interface MutableObjectList extends List, MutableListMarker {
}
