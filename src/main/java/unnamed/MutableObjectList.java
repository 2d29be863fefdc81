package unnamed;

import kotlin.jvm.internal.markers.KMutableList;
import java.util.List;

/**
 * Adds no members; it only joins List with KMutableList.
 */
public interface MutableObjectList extends List, KMutableList {
}
