/*
 * Immutable action payload carrying a single boolean; equality and hash follow that boolean, and
 * toString renders it as Folded(value=...).
 */
package unnamed;

public final class FoldedValue implements ActionPayload {
    public final boolean value;

    public FoldedValue(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoldedValue)) {
            return false;
        }
        return this.value == ((FoldedValue) obj).value;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values hash
        // apart.
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendBooleanAndClose(new StringBuilder("Folded(value="), this.value, ')');
    }
}
