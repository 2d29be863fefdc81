package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Exposes an item list together with a metadata map, both raw-typed.
 */
public interface ItemBundle {
    List getItems();

    Map getMetadata();
}
