/*
 * Schedule command naming one DateAlarmRecord provider, which the constructor requires to be
 * non-null.
 */
package unnamed;

import java.util.Objects;

public final class ScheduleDateRefresh implements ScheduleCommand {
    public final DateAlarmRecord provider;

    public ScheduleDateRefresh(DateAlarmRecord provider) {
        Objects.requireNonNull(provider);
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleDateRefresh)) {
            return false;
        }
        ScheduleDateRefresh other = (ScheduleDateRefresh) obj;
        // Equality uses reference identity of the provider, while hashCode uses the provider's own
        // hashCode. Commands sharing one provider instance therefore also share a hash.
        return this.provider == other.provider;
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }

    @Override
    public final String toString() {
        return "ScheduleDateRefresh(provider=" + this.provider + ")";
    }
}
