/*
 * Key/value pair that implements the Crashlytics report's custom attribute model, with equality
 * and hashing over both strings.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class CustomAttribute extends CrashlyticsReport.CustomAttribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality accepts any CrashlyticsReport.CustomAttribute and compares it through its
        // getters, so it matches other implementations that hold the same key and value. This key
        // and value must be non-null.
        if (obj != this) {
            if (obj instanceof CrashlyticsReport.CustomAttribute) {
                CrashlyticsReport.CustomAttribute that = (CrashlyticsReport.CustomAttribute) obj;
                String otherKey = that.getKey();
                if (this.key.equals(otherKey) && this.value.equals(that.getValue())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key hash is mixed by XOR and then multiplication with 1000003, and the value's hash
        // is XORed in afterwards. Int overflow in the multiplication simply wraps.
        int hashCode = (this.key.hashCode() ^ 1000003) * 1000003;
        return this.value.hashCode() ^ hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomAttribute{key=");
        sb.append(this.key);
        sb.append(", value=");
        return sb.append(this.value).append("}").toString();
    }
}
