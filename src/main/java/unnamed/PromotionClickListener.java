package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlania.relax.R;
import com.fenlania.relax.component.ProSubscriptionAgreementAlertDialog;
import com.fenlania.relax.domain.model.PromotionConfig;

/**
 * The continue button of a promotion dialog (kind 2 PromotionDialog, kind 3 the new-year
 * dialog): with the agreement checked it hands the promotion's yearly plan, its promotion price
 * and the promotion key to the host screen's checkout; unchecked, the agreement dialog asks first,
 * and accepting it checks the box and goes on the same way.
 */
public final class PromotionClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final PromotionConfig.CurrencyDetails details;
    public final Promotion2 promotion;
    public final int kind;

    public PromotionClickListener(DialogFragment dialog, PromotionConfig.CurrencyDetails details, Promotion2 promotion, int kind) {
        this.dialog = dialog;
        this.details = details;
        this.promotion = promotion;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CheckBox agreement = (CheckBox) this.dialog.requireView().findViewById(R.id.agreementCheckbox);
        if (agreement.isChecked()) {
            subscribe();
            return;
        }
        ProSubscriptionAgreementAlertDialog confirm = new ProSubscriptionAgreementAlertDialog(this.dialog.requireContext());
        confirm.setButton(DialogInterface.BUTTON_POSITIVE, (d, which) -> {
            agreement.setChecked(true);
            subscribe();
            confirm.dismiss();
        });
        confirm.setButton(DialogInterface.BUTTON_NEGATIVE, (d, which) -> confirm.dismiss());
        confirm.show();
    }

    /** The host screen (MainActivity, ProSubscriptionActivity) opens the payment sheet. */
    public final void subscribe() {
        FragmentActivity activity = this.dialog.requireActivity();
        if (activity instanceof CheckoutLauncher) {
            ((CheckoutLauncher) activity).launchCheckout(this.details.getPlanId(), this.dialog.getString(R.string.yearly_plan),
                    (float) this.details.getPriceNumber(), this.promotion.getPromotionKey());
        }
    }
}
