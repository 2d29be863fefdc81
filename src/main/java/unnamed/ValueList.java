/*
 * Holds an ordered list of JSON elements that can also be read as a single scalar when it holds
 * exactly one element. Iteration, equality and hashing all go straight to the backing ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ValueList extends JsonElement2 implements Iterable {
    public final ArrayList items = new ArrayList<>();

    /**
     * With exactly one element the getter delegates to it, so a list holding the element 5 yields
     * 5. Empty or multi-element lists go to ProtoErrors.throwUnexpectedSize, and the long and
     * string getters follow the same rule.
     */
    @Override
    public final int getAsInt() {
        ArrayList items = this.items;
        if (items.size() == 1) {
            return ((JsonElement2) items.get(0)).getAsInt();
        }
        ProtoErrors.throwUnexpectedSize();
        return 0;
    }

    @Override
    public final long getAsLong() {
        ArrayList items = this.items;
        if (items.size() == 1) {
            return ((JsonElement2) items.get(0)).getAsLong();
        }
        ProtoErrors.throwUnexpectedSize();
        return 0L;
    }

    @Override
    public final String getAsString() {
        ArrayList items = this.items;
        if (items.size() == 1) {
            return ((JsonElement2) items.get(0)).getAsString();
        }
        ProtoErrors.throwUnexpectedSize();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to another ValueList holding equal elements in the same order.
        return obj == this || ((obj instanceof ValueList) && ((ValueList) obj).items.equals(this.items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
