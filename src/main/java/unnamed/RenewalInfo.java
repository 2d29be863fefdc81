/*
 * Holds the product id, product name and renewal type of an active plan, with value equality over
 * all three.
 */
package unnamed;

/**
 * The active plan of a MaskedAccount and how it renews.
 */
public final class RenewalInfo implements RenewalPresentation {
    public final String productId;
    public final String productName;
    public final RenewalType renewalType;

    public RenewalInfo(String productId, String productName, RenewalType renewalType) {
        // Calling getClass() makes a null renewalType fail here with NullPointerException. That is
        // why equals and hashCode use it without a null check, while the id and name may be null.
        renewalType.getClass();
        this.productId = productId;
        this.productName = productName;
        this.renewalType = renewalType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenewalInfo)) {
            return false;
        }
        RenewalInfo that = (RenewalInfo) other;
        // renewalType is an enum, so == compares identity.
        return ObjectEquality.equalsNullSafe(this.productId, that.productId) && ObjectEquality.equalsNullSafe(this.productName, that.productName) && this.renewalType == that.renewalType;
    }

    @Override
    public final int hashCode() {
        // A null id or name hashes as 0. With both null, the result is just
        // renewalType.hashCode().
        int result = this.productId == null ? 0 : this.productId.hashCode();
        result = result * 31 + (this.productName == null ? 0 : this.productName.hashCode());
        return result * 31 + this.renewalType.hashCode();
    }

    @Override
    public final String toString() {
        return "RenewalInfo(productId=" + this.productId + ", productName=" + this.productName + ", renewalType=" + this.renewalType + ")";
    }
}
