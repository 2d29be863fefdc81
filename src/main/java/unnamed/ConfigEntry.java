/*
 * Immutable pair of key and value strings with value equality; toString prints it as
 * ConfigValue(key=…, value=…).
 */
package unnamed;

public final class ConfigEntry {
    public final String key;
    public final String value;

    public ConfigEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigEntry)) {
            return false;
        }
        ConfigEntry other = (ConfigEntry) obj;
        if (!ObjectEquality.equalsNullSafe(this.key, other.key)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the key hash times 31 plus the value hash. For example, key "a" (97) and
        // value "b" (98) give 97 × 31 + 98 = 3105. Unlike equals, this needs both fields to be
        // non-null.
        int hash = this.key.hashCode() * 31;
        return this.value.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("ConfigValue(key=").append(this.key).append(", value="), this.value, ')');
    }
}
