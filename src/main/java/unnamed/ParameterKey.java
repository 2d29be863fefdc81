/*
 * Identity key pairing a name with a sentinel string as a ParameterIdentity; equality and hashing
 * use both values.
 */
package unnamed;

public final class ParameterKey implements ParameterIdentity {
    public final String name;
    public final String sentinel;

    public ParameterKey(final String str, final String sentinel) {
        this.name = str;
        this.sentinel = sentinel;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // name compares null-safely and sentinel with equals, so a null sentinel throws.
            return o instanceof ParameterKey && ObjectEquality.equalsNullSafe(this.name, ((ParameterKey) o).name) && this.sentinel.equals(((ParameterKey) o).sentinel);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both values must be non-null here; for example, name "a" (hash 97) and sentinel "b"
        // (hash 98) give 97*31+98 = 3105.
        return this.sentinel.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendObject(new StringBuilder("Parameter(name=").append(this.name).append(", sentinel="), this.sentinel, ')');
    }
}
