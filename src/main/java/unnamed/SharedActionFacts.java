/*
 * Immutable bundle of a RootInfo, a ProcessIdentity and a WeekStartSnapshot. Equality, hashing and
 * printing cover all three in declaration order.
 */
package unnamed;

public final class SharedActionFacts {

    public final RootInfo binding;
    public final ProcessIdentity authority;
    public final WeekStartSnapshot weekStartSnapshot;

    public SharedActionFacts(RootInfo binding, ProcessIdentity authority, WeekStartSnapshot weekStartSnapshot) {
        this.binding = binding;
        this.authority = authority;
        this.weekStartSnapshot = weekStartSnapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedActionFacts)) {
            return false;
        }
        SharedActionFacts that = (SharedActionFacts) other;
        // Each field is dereferenced here and in hashCode, so all three must be non-null.
        if (!this.binding.equals(that.binding)) {
            return false;
        }
        if (!this.authority.equals(that.authority)) {
            return false;
        }
        return this.weekStartSnapshot.equals(that.weekStartSnapshot);
    }

    @Override
    public final int hashCode() {
        // The hash is ((binding*31)+authority)*31+weekStartSnapshot. With field hashes 1, 2 and 3
        // it is (31+2)*31+3 = 1026.
        int result = this.binding.hashCode();
        result = (result * 31) + this.authority.hashCode();
        return (result * 31) + this.weekStartSnapshot.hashCode();
    }

    @Override
    public final String toString() {
        // Output has the form SharedActionFacts(binding=..., authority=...,
        // weekStartSnapshot=...).
        return StringBuilders.appendField(new StringBuilder("SharedActionFacts(binding=").append(this.binding)
                .append(", authority=").append(this.authority).append(", weekStartSnapshot="), this.weekStartSnapshot, ')');
    }
}
