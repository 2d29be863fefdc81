/*
 * Rejected outcome of a promotion submission, carrying a required code and an optional message;
 * the constructor's getClass() call makes a null code throw NullPointerException.
 */
package unnamed;

public final class PromotionRejected2 implements PromotionSubmissionResult {

    public final String code;
    public final String message;

    public PromotionRejected2(String code, String str) {
        code.getClass();
        this.code = code;
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionRejected2)) {
            return false;
        }
        PromotionRejected2 promotionRejected2 = (PromotionRejected2) obj;
        boolean nullSafe = ObjectEquality.equalsNullSafe(this.code, promotionRejected2.code);
        if (!nullSafe) {
            return false;
        }
        boolean nullSafe2 = ObjectEquality.equalsNullSafe(this.message, promotionRejected2.message);
        if (!nullSafe2) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31*code + message, with a null message counting as 0; code hash 3 and a null
        // message give 93.
        int codeHash = 31 * this.code.hashCode();
        String str = this.message;
        int messageHash = str == null ? 0 : str.hashCode();
        return messageHash + codeHash;
    }

    public final String toString() {
        // The text form shows only code, so results that differ just in message print alike.
        StringBuilder sB = new StringBuilder("PromotionSubmissionResult.Rejected(code=");
        return StringBuilders.appendValueAndClose(sB, this.code, ')');
    }
}
