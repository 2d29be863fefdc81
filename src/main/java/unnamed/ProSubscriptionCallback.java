package unnamed;

import com.fenlania.relax.domain.model.ProSubscription;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;

import kotlin.Unit;

/**
 * ProSubscriptionActivity's observers: kind 1 keeps the current subscription that the view model's
 * plan flow publishes; kinds 0 (plan catalog state), 2 (checkout state) and 3 (the checkout host's
 * selected/idle signal) only re-render. Each redraws the screen with updateUi.
 */
public final class ProSubscriptionCallback implements ResultMapper {
    public final ProSubscriptionActivity activity;
    public final int kind;

    public ProSubscriptionCallback(ProSubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 1) {
            this.activity.subscriptionState = (ProSubscription) value;
        }
        this.activity.updateUi();
        return Unit.INSTANCE;
    }
}
