/*
 * Contract pairing an update over two lists with a name.
 */
package unnamed;

import java.util.List;

public interface NamedListUpdater {
    void update(List first, List second);

    String getName();
}
