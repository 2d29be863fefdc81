/*
 * Immutable value holder tying a host string and a list of segments to a ResultMapper, with
 * equality, hashing and text built from all three fields in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class CompiledRegistration {
    public final String host;
    public final ArrayList segments;
    public final ResultMapper createTarget;

    public CompiledRegistration(String host, ArrayList segments, ResultMapper createTarget) {
        this.host = host;
        this.segments = segments;
        this.createTarget = createTarget;
    }

    @Override
    public final boolean equals(Object other) {
        // All three fields must be non-null on this object, because equals and hashCode call
        // methods on them directly and would throw NullPointerException otherwise.
        if (this == other) {
            return true;
        } else if (!(other instanceof CompiledRegistration)) {
            return false;
        } else {
            CompiledRegistration that = (CompiledRegistration) other;
            if (!this.host.equals(that.host)) {
                return false;
            } else if (!this.segments.equals(that.segments)) {
                return false;
            } else {
                return this.createTarget.equals(that.createTarget);
            }
        }
    }

    @Override
    public final int hashCode() {
        // With host hash h, segments hash s and mapper hash m the result is (h*31+s)*31+m, for
        // example h=1, s=2, m=3 gives 99.
        return (this.host.hashCode() * 31 + this.segments.hashCode()) * 31 + this.createTarget.hashCode();
    }

    @Override
    public final String toString() {
        return "CompiledRegistration(host=" + this.host + ", segments=" + this.segments + ", createTarget=" + this.createTarget + ")";
    }
}
