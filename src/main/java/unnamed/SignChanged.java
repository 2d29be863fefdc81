/*
 * Sign state holding one isPositive flag, with equality, hashing and text based on that flag
 * alone.
 */
package unnamed;

public final class SignChanged implements SignState {
    public final boolean isPositive;

    public SignChanged(boolean isPositive) {
        this.isPositive = isPositive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignChanged)) {
            return false;
        }
        // Instances are equal exactly when their flags match, so only two distinct values exist.
        return this.isPositive == ((SignChanged) obj).isPositive;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isPositive);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("SignChanged(isPositive="), this.isPositive, ')');
    }
}
