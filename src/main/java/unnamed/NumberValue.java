/*
 * Wraps a single long as a value object whose equality and hash depend only on that number, so new
 * NumberValue(3) equals any other NumberValue(3).
 */
package unnamed;

public final class NumberValue implements ValueContract
{
    public final long value;

    public NumberValue(final long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object obj) {
        return this == obj || (obj instanceof NumberValue && this.value == ((NumberValue)obj).value);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // The string form is labelled Number rather than NumberValue.
        final StringBuilder sb = new StringBuilder("Number(value=");
        return HashCombiner.appendAndClose(sb, this.value, ')');
    }
}
