package unnamed;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.ProSubscription;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;
import com.fenlania.relax.feature.pro_subscription.ViewSet;

import kotlin.Unit;

/**
 * ProSubscriptionActivity's observers: kind 1 keeps the current subscription that the view model's
 * plan flow publishes; kind 0 (plan catalog state) writes a ready catalog's prices into the plan
 * cards and marks the selected one, as the other version's screen does; kinds 2 (checkout state)
 * and 3 (the checkout host's selected/idle signal) only re-render. Each redraws the screen with
 * updateUi.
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
        if (this.kind == 0 && value instanceof ReadyState4) {
            showPlans((ReadyState4) value);
        }
        this.activity.updateUi();
        return Unit.INSTANCE;
    }

    private void showPlans(ReadyState4 ready) {
        ProSubscriptionActivity activity = this.activity;
        ViewSet views = activity.binding;
        Plan monthly = ready.catalog.monthly;
        Plan halfYearly = ready.catalog.halfYearly;
        Plan yearly = ready.catalog.yearly;
        views.monthlyPlanPrice.setText(activity.getString(R.string.x_yuan, String.valueOf(monthly.amount)));
        views.halfYearlyPlanPrice.setText(activity.getString(R.string.x_yuan, String.valueOf(halfYearly.amount)));
        views.yearlyPlanPrice.setText(activity.getString(R.string.x_yuan, String.valueOf(yearly.amount)));
        views.yearlyPlanPricePerMonth.setText(activity.getString(R.string.x_per_month, String.format("%.2f", yearly.amount / 12)));
        views.yearlyPlanDesc.setText(activity.getString(R.string.yearly_plan_discount_desc,
                String.format("%.0f", monthly.amount - yearly.amount / 12), String.format("%.0f", monthly.amount * 12 - yearly.amount)));
        views.monthlyPlanCard.setSelected(ready.selectedPlanId == monthly.id);
        views.halfYearlyPlanCard.setSelected(ready.selectedPlanId == halfYearly.id);
        views.yearlyPlanCard.setSelected(ready.selectedPlanId == yearly.id);
    }
}
