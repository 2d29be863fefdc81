/*
 * Immutable value key naming a debounce cancellation by an owner token plus activation and
 * debounce generation counters. Two keys are equal only when all three fields match, so it can be
 * used as a map or set key through the WorkKey type.
 */
package unnamed;

public final class CancelDebounce implements WorkKey {
    public final String ownerToken;
    public final long activationGeneration;
    public final long debounceGeneration;

    /**
     * The owner token must be non-null; the generations may take any long value, including zero or
     * negative ones.
     */
    public CancelDebounce(String ownerToken, long activationGeneration, long debounceGeneration) {
        if (ownerToken == null) {
            throw new NullPointerException();
        }
        this.ownerToken = ownerToken;
        this.activationGeneration = activationGeneration;
        this.debounceGeneration = debounceGeneration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelDebounce)) {
            return false;
        }
        CancelDebounce other = (CancelDebounce) obj;
        if (!ObjectEquality.equalsNullSafe(this.ownerToken, other.ownerToken)) {
            return false;
        }
        if (this.activationGeneration != other.activationGeneration) {
            return false;
        }
        return this.debounceGeneration == other.debounceGeneration;
    }

    @Override
    public final int hashCode() {
        // ownerToken.hashCode() never meets null because the constructor rejects it; each later
        // field is folded in by multiplying by 31.
        int result = this.ownerToken.hashCode();
        result = (result * 31) + Long.hashCode(this.activationGeneration);
        result = (result * 31) + Long.hashCode(this.debounceGeneration);
        return result;
    }

    public final String toString() {
        return "CancelDebounce(ownerToken=" + this.ownerToken + ", activationGeneration=" + this.activationGeneration + ", debounceGeneration=" + this.debounceGeneration + ")";
    }
}
