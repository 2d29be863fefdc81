/*
 * List type marked RandomAccess that adds a tail operation taking an int.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList tail(int i);
}
