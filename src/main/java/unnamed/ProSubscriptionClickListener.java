package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import com.fenlania.relax.R;
import com.fenlania.relax.component.ProSubscriptionAgreementAlertDialog;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;

/**
 * ProSubscriptionActivity's buttons: kind 0 subscribes with the selected plan once the agreement is checked, 1 reloads the plan
 * catalog after a failure, 2 closes the screen, and 3, 4 and 5 select the monthly, half-yearly and
 * yearly plan. A plan card does nothing until the catalog is ready.
 */
public final class ProSubscriptionClickListener implements View.OnClickListener {
    public final ProSubscriptionActivity activity;
    public final int kind;

    public ProSubscriptionClickListener(ProSubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ProSubscriptionActivity activity = this.activity;
        AuthStateViewModel viewModel = activity.getViewModel();
        switch (this.kind) {
            case 0: {
                // As the promotion dialogs' continue: unchecked, the agreement dialog asks first, and accepting it checks the box.
                CheckBox agreement = activity.findViewById(R.id.unsubscribedAgreementCheckbox);
                if (agreement.isChecked()) {
                    activity.startPlanPurchase();
                    return;
                }
                ProSubscriptionAgreementAlertDialog confirm = new ProSubscriptionAgreementAlertDialog(activity);
                confirm.setButton(DialogInterface.BUTTON_POSITIVE, (d, which) -> {
                    agreement.setChecked(true);
                    activity.startPlanPurchase();
                    confirm.dismiss();
                });
                confirm.setButton(DialogInterface.BUTTON_NEGATIVE, (d, which) -> confirm.dismiss());
                confirm.show();
                return;
            }
            case 1:
                viewModel.handleResult(viewModel.eventChannel.dispatchLoad(RetryLoad.INSTANCE));
                return;
            case 2:
                activity.finish();
                return;
            default:
                ReadyState4 ready = activity.getSelectedPlan();
                if (ready == null) {
                    return;
                }
                SubscriptionPlanCatalog catalog = ready.catalog;
                Plan plan = this.kind == 3 ? catalog.monthly : this.kind == 4 ? catalog.halfYearly : catalog.yearly;
                viewModel.handleResult(viewModel.eventChannel.dispatchLoad(new PlanSelected(plan.id)));
        }
    }
}
