/*
 * Handles clicks on a subscription payment dialog, with the behavior chosen by an action code
 * fixed at construction. Code 0 only stops the dialog's animations. Any other code first posts a
 * checkout request to the parent fragment manager when a plan can be read from the dialog's
 * arguments, and then stops the animations.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class ClickHandler4 implements View.OnClickListener {
    public final int action;

    public final SubscriptionPaymentDialog dialog;

    public ClickHandler4(SubscriptionPaymentDialog subscriptionPaymentDialog, int i) {
        this.action = i;
        this.dialog = subscriptionPaymentDialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.stopAnimations();
                return;
            default:
                if (GoalViewHelpers.planFromBundle(this.dialog.getArguments()) != null) {
                    final SubscriptionPaymentDialog owner = this.dialog;
                    final FragmentManager host = owner.getParentFragmentManager();
                    final SubscriptionPaymentDialog subscriptionPaymentDialog = this.dialog;
                    // Copies the dialog's arguments into a new Bundle, so the fragment result sent
                    // under subscription.checkout.request is a separate Bundle and not the
                    // dialog's own arguments object; requireArguments throws if the dialog has no
                    // arguments.
                    final Bundle bundle = new Bundle(subscriptionPaymentDialog.requireArguments());
                    final Bundle navParams = bundle;
                    host.setFragmentResult("subscription.checkout.request", navParams);
                }
                final SubscriptionPaymentDialog dialog2 = this.dialog;
                dialog2.stopAnimations();
                return;
        }
    }
}
