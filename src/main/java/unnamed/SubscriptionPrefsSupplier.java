/*
 * A zero-argument supplier bound to a subscription repository, whose variant decides what it
 * returns.
 */
package unnamed;

import com.fenlania.relax.domain.model.ProSubscription;

import kotlin.jvm.functions.Function0;

public final class SubscriptionPrefsSupplier implements Function0 {
    public final int variant;
    public final SubscriptionRepository owner;

    public SubscriptionPrefsSupplier(SubscriptionRepository subscriptionRepository, int variant) {
        // The variant is fixed at construction, so each instance always yields the same kind of
        // value.
        this.variant = variant;
        this.owner = subscriptionRepository;
    }

    // variant 0 reports whether the current plan is active; any other variant builds the plan preferences store
    @Override
    public final Object invoke() {
        int variant = this.variant;
        SubscriptionRepository subscriptionRepository = this.owner;
        switch (variant) {
            case 0:
                ProSubscription currentPlanValue = subscriptionRepository.getCurrentPlanValue();
                // A missing plan counts as inactive, so the result is false.
                if (currentPlanValue != null && currentPlanValue.active) {
                    return true;
                }
                return false;
            default:
                // Each call wraps a fresh lookup of the "plan_subscription" preferences, opened
                // with mode 0, which is Context.MODE_PRIVATE.
                return new SharedPrefsStore(subscriptionRepository.context.getSharedPreferences("plan_subscription", 0));
        }
    }
}
