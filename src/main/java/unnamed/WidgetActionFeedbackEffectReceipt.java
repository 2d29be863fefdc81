/*
 * Pairs a refresh effect with its apply outcome; both are required, and equality, hashing and text
 * use the pair.
 */
package unnamed;

public final class WidgetActionFeedbackEffectReceipt {
    public final RefreshEvent effect;
    public final ApplyResult outcome;

    public WidgetActionFeedbackEffectReceipt(RefreshEvent effect, ApplyResult outcome) {
        // A null for either argument throws NullPointerException, so equals and hashCode can
        // dereference both fields.
        if (effect == null) {
            throw new NullPointerException();
        }
        if (outcome != null) {
            this.effect = effect;
            this.outcome = outcome;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetActionFeedbackEffectReceipt)) {
            return false;
        }
        WidgetActionFeedbackEffectReceipt other = (WidgetActionFeedbackEffectReceipt) obj;

        if (!ObjectEquality.equalsNullSafe(this.effect, other.effect)) {
            return false;
        }
        // outcome is compared by reference rather than with equals, while effect goes through
        // equalsNullSafe.
        return this.outcome == other.outcome;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.effect.hashCode();
        // The hash is 31 times the effect hash plus the outcome hash: hashes 2 and 5 give 67.
        return this.outcome.hashCode() + ((hashCode + 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetActionFeedbackEffectReceipt(effect=");
        sb.append(this.effect);
        sb.append(", outcome=");
        sb.append(this.outcome);
        sb.append(')');
        return sb.toString();
    }
}
