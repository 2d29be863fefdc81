/*
 * Node for a closed integer range whose start must not exceed its end. The start field stays
 * mutable, the end is fixed, and nodes can be chained through next.
 */
package unnamed;

import java.util.HashMap;

public final class RangeNode {
    public final HashMap associations;
    public int key;
    public final int value;
    public RangeNode next;

    public RangeNode(int i, int i2) {
        if (i > i2) {
            ErrorHelper.throwIllegalArgument();
            // Guarantees the constructor cannot continue if the helper returns.
            throw null;
        }
        this.associations = new HashMap(0);
        this.key = i;
        this.value = i2;
        this.next = null;
    }

    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        // The label is built from the identity hash, so two equal ranges still print differently.
        return ErrorReporter.appendNodeLabel(new StringBuilder(String.valueOf(identityHashCode).length() + 4), "Node", identityHashCode);
    }
}
