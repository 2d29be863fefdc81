/*
 * The result of one checkout state step: the new owner state, optional session work, a list of
 * effects and an optional rejection. The masked constructor fills in defaults, and equality,
 * hashing and text form cover all four fields.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class SubscriptionCheckoutTransition {
    public final OwnerRecord state;
    public final SessionInfo2 work;
    public final List effects;
    public final CheckoutRejection rejection;

    // each set bit of mask makes the matching argument take its default value
    public SubscriptionCheckoutTransition(OwnerRecord state, SessionInfo2 work, List effects, CheckoutRejection rejection, int mask) {
        List effects2 = (mask & 4) != 0 ? EmptyList.INSTANCE : effects;
        // state is stored without a check, yet equals and hashCode dereference it, so it must not
        // be null.
        this.state = state;
        // For example, mask 10 sets bits 2 and 8, which clears work and rejection while effects
        // keeps its argument.
        this.work = (mask & 2) != 0 ? null : work;
        this.effects = effects2;
        this.rejection = (mask & 8) != 0 ? null : rejection;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionCheckoutTransition)) {
            return false;
        }
        SubscriptionCheckoutTransition subscriptionCheckoutTransition = (SubscriptionCheckoutTransition) o;
        // rejection is compared by reference.
        return this.state.equals(subscriptionCheckoutTransition.state) && ObjectEquality.areEqual(this.work, subscriptionCheckoutTransition.work) && this.effects.equals(subscriptionCheckoutTransition.effects) && this.rejection == subscriptionCheckoutTransition.rejection;
    }

    public int hashCode() {
        // The state and work hashes are combined, multiplied by 31 and passed to combineHash with
        // effects; the rejection hash is added last.
        int hash = (this.state.hashCode() * 31) + (this.work == null ? 0 : this.work.hashCode());
        int combined = StringBuilders.combineHash(this.effects, hash * 31, 31);
        CheckoutRejection checkoutRejection = this.rejection;
        return combined + (checkoutRejection != null ? checkoutRejection.hashCode() : 0);
    }

    public String toString() {
        return "SubscriptionCheckoutTransition(state=" + this.state + ", work=" + this.work + ", effects=" + this.effects + ", rejection=" + this.rejection + ")";
    }
}
