/*
 * A task list transition that carries a list of items, with equality, hashing and toString based
 * on that list alone.
 */
package unnamed;

import java.util.List;

public final class Cancel implements TaskListTransition {

    public final List items;

    /**
     * A null list is rejected here through getClass, which is what lets hashCode call
     * items.hashCode without a null check.
     */
    public Cancel(List list) {
        list.getClass();
        items = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Cancel)) {
            return false;
        } else {
            return ObjectEquality.equalsNullSafe(this.items, ((Cancel) o).items);
        }
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Cancel(list="), this.items, ')');
    }
}
