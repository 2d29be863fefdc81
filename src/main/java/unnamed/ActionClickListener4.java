/*
 * Handles a click on the goals screen, with the action code given at construction choosing what
 * happens. Codes 0 and 1 do the same thing: log the create-goal click and launch a
 * GoalIntentContinuation coroutine in the fragment's lifecycle scope. Code 2 starts
 * CompletedGoalsActivity. Any other code first tries the "new_year_promotion" purchase flow. If
 * that call returns false, the promotion dialog is shown, or refreshed if it is already showing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity;

public final class ActionClickListener4 implements View.OnClickListener {
    public final int action;
    public final GoalsFragment host;

    public ActionClickListener4(GoalsFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GoalsFragment host = this.host;
        // Values above 2, including negative ones, fall through to the promotion branch.
        switch (action) {
            case 0:
                AnalyticsUtils.logEvent((Context) host.requireContext(), "click_create_goal_button", null);
                // The coroutine gets the host fragment and a null second argument, and runs in the
                // default context with default start.
                BuildersKt.launch(CommonUtils5.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalIntentContinuation(host, null));
                return;
            case 1:
                AnalyticsUtils.logEvent((Context) host.requireContext(), "click_create_goal_button", null);
                BuildersKt.launch(CommonUtils5.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalIntentContinuation(host, null));
                return;
            case 2:
                Context context = host.requireContext();
                context.startActivity(new Intent(context, CompletedGoalsActivity.class));
                return;
            default:
                Context context2 = host.requireContext();
                androidx.fragment.app.FragmentManager childFragmentManager = host.getChildFragmentManager();
                // A true result ends the click here, so neither the dialog nor the promotion
                // analytics event appears.
                if (!PurchaseFlowUtils.launchPurchaseFlow(context2, "new_year_promotion")) {
                    // The dialog is looked up in the child fragment manager by the same tag it is
                    // shown with below, so a second click finds the first dialog.
                    Fragment existing = childFragmentManager.findFragmentByTag("PromotionNewYear2025Dialog");
                    // If the dialog is already attached, only its prices are rebound and no
                    // analytics event is logged, which keeps two copies from stacking up.
                    if (existing instanceof PromotionNewYear2025Dialog) {
                        ((PromotionNewYear2025Dialog) existing).bindPrices();
                        return;
                    }
                    AnalyticsUtils.logEvent(context2, "open_newYearDiscount2025_promo_android", null);
                    new PromotionNewYear2025Dialog().show(childFragmentManager, "PromotionNewYear2025Dialog");
                    return;
                }
                return;
        }
    }
}
