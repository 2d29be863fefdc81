/*
 * Carries the message of a failed config request as an ApiResponse value whose equality, hash and
 * string form depend only on that message.
 */
package unnamed;

public final class ConfigRequestFailure implements ApiResponse {
    public final String message;

    public ConfigRequestFailure(String str) {
        // Calling getClass() throws NullPointerException for a null message, so hashCode can use
        // message without a null check.
        str.getClass();
        this.message = str;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigRequestFailure)) {
            return false;
        }
        ConfigRequestFailure configRequestFailure = (ConfigRequestFailure) obj;
        if (ObjectEquality.equalsNullSafe(this.message, configRequestFailure.message)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("ConfigRequestResult.Failure("), this.message, ')');
    }
}
