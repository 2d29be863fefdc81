/*
 * Value object for a promotion key that implements ReceiptLabel; equality, hash and text form all
 * come from the key alone.
 */
package unnamed;

public final class CreatePromotion implements ReceiptLabel {

    public final String promotionKey;

    public CreatePromotion(String promotionKey) {
        this.promotionKey = promotionKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePromotion)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.promotionKey, ((CreatePromotion) obj).promotionKey);
    }

    public final int hashCode() {
        // Hashes the key directly, so this method needs a non-null key.
        return this.promotionKey.hashCode();
    }

    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("Create(promotionKey="), this.promotionKey, ')');
    }
}
