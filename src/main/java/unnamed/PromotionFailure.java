/*
 * A failure result that carries a non-null message; two failures are equal exactly when their
 * messages are equal.
 */
package unnamed;

public final class PromotionFailure implements PromotionResponse {
    public final String message;

    public PromotionFailure(String str) {
        // Throws NullPointerException for a null message.
        str.getClass();
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionFailure)) {
            return false;
        }
        String str = ((PromotionFailure) obj).message;
        return ObjectEquality.equalsNullSafe(this.message, str);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PromotionRequestResult.Failure(");
        // Renders as PromotionRequestResult.Failure(message).
        return StringBuilders.appendString(sb, this.message, ')');
    }
}
