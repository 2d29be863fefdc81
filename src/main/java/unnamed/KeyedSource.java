/*
 * Exposes a key string, a title string and a raw set of tags.
 */
package unnamed;

import java.util.Set;

public interface KeyedSource {

    String getKey();

    String getTitle();

    Set getTags();
}
