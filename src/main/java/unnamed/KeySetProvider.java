/*
 * Exposes a set of keys, with no element type, through one getter.
 */
package unnamed;

import java.util.Set;

public interface KeySetProvider {
    Set getKeys();
}
