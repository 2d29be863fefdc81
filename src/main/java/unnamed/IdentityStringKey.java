/*
 * Pairs a ResourceKey, matched by reference, with a string key, matched by content, so the pair
 * can serve as a hash key.
 */
package unnamed;

public final class IdentityStringKey {
    public final String key;

    public final ResourceKey registeredValue;

    public IdentityStringKey(ResourceKey registeredValue, String type) {
        this.registeredValue = registeredValue;
        this.key = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityStringKey)) {
            return false;
        }
        IdentityStringKey identityStringKey = (IdentityStringKey) obj;
        // The registered value is compared by identity, the key by content.
        if (this.registeredValue == identityStringKey.registeredValue && this.key.equals(identityStringKey.key)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the string hash with the identity hash times 31. This agrees with equals,
        // because equal keys share both the same string content and the same ResourceKey object.
        return this.key.hashCode() + (System.identityHashCode(this.registeredValue) * 31);
    }
}
