/*
 * Pair of a string label and a value, equal when both parts are equal.
 */
package unnamed;

public final class TaggedPair {

    public final String label;

    public final Object value;

    public TaggedPair(String label, Object value) {
        this.value = value;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TaggedPair) {
            TaggedPair other = (TaggedPair) o;
            // The other pair's fields are dereferenced, so a null label or value throws a
            // NullPointerException.
            if (other.value.equals(this.value) && other.label.equals(this.label)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR combines the two hashes, so pairs whose value and label hashes are swapped collide.
        return this.value.hashCode() ^ this.label.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the value before the label, under the name Pair.
        return "Pair{" + this.value + " " + this.label + "}";
    }
}
