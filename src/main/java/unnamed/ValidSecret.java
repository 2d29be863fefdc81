/*
 * Secret result variant that wraps a byte array and exposes it through a public field.
 */
package unnamed;

import java.util.Arrays;

public final class ValidSecret implements SecretResult {
    public final byte[] secret;

    public ValidSecret(byte[] secret) {
        this.secret = secret;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidSecret) || !this.secret.equals(((ValidSecret) obj).secret)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the array contents, so two arrays with the same bytes hash alike; a null array
        // hashes to 0.
        return Arrays.hashCode(this.secret);
    }

    public final String toString() {
        return "Valid(secret=" + Arrays.toString(this.secret) + ")";
    }
}
