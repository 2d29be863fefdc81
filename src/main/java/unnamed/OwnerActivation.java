/*
 * Value object wrapping an owner token; equality and hashing use only that token.
 */
package unnamed;

public final class OwnerActivation implements DebounceToken {
    public final String ownerToken;

    public OwnerActivation(String ownerToken) {
        this.ownerToken = ownerToken;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OwnerActivation)) return false;

        // Two activations are equal when their tokens are equal, including when both are null.
        return ObjectEquality.equalsNullSafe(this.ownerToken, ((OwnerActivation) obj).ownerToken);
    }

    public int hashCode() {
        return this.ownerToken.hashCode();
    }

    public String toString() {
        return "Activate(ownerToken=" + this.ownerToken + ")";
    }
}
