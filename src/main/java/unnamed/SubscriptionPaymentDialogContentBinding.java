/*
 * Holds references to the payment dialog's root LinearLayout and the checkout button, close
 * button, price and SKU title views inside it, so callers can set text and click handlers without
 * looking views up again.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the payment dialog (feature_base_pro_subscription_payment_dialog_content).
 */
public final class SubscriptionPaymentDialogContentBinding {
    public final LinearLayout root;
    public final Button checkOutButton;
    public final ImageButton closeButton;
    public final TextView price;
    public final TextView skuTitle;

    /**
     * Stores each view exactly as passed, with no lookup or null check.
     */
    public SubscriptionPaymentDialogContentBinding(LinearLayout root, Button checkOutButton, ImageButton closeButton, TextView price, TextView skuTitle) {
        this.root = root;
        this.checkOutButton = checkOutButton;
        this.closeButton = closeButton;
        this.price = price;
        this.skuTitle = skuTitle;
    }
}
