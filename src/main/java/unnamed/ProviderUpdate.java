/*
 * Value type naming a DateAlarmRecord as the reason for a render, with a required non-null
 * provider.
 */
package unnamed;

public final class ProviderUpdate implements RenderReason {
    public final DateAlarmRecord provider;

    public ProviderUpdate(DateAlarmRecord provider) {
        provider.getClass();
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProviderUpdate)) return false;
        // Equality is by provider identity, and identical references share a hashCode, so equal
        // updates hash alike.
        return this.provider == ((ProviderUpdate) obj).provider;
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }

    @Override
    public final String toString() {
        return "ProviderUpdate(provider=" + this.provider + ")";
    }
}
