/*
 * Describes a source that reports an item count and exposes its items as a raw list.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    int getCount();

    List getItems();
}
