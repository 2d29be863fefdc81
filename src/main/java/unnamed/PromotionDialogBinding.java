/*
 * Holds the views the new-year promotion dialog uses from its inflated content layout. The
 * constructor takes eleven views once, and the public final fields then hand them out unchanged.
 * The fields add no behaviour of their own.
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the feature_main_promotion_new_year_2025_dialog_content layout. container is the
 * root again, under the name the dialog's show listener springs it into place by.
 */
public final class PromotionDialogBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final CheckBox agreementCheckbox;
    public final TextView cancelInstructions;
    public final ImageButton closeButton;
    public final Button continueButton;
    public final TextView countDown;
    /**
     * This is a LinearLayout, unlike countDown, which is a TextView inside the countdown area.
     */
    public final LinearLayout countDownContainer;
    public final TextView currentPrice;
    public final TextView currentPricePerMonth;
    public final TextView discountText;
    public final TextView regularPrice;

    /**
     * Arguments follow the field order except container, which is not a parameter. Several are
     * TextViews, so a swapped pair compiles but puts text into the wrong view.
     */
    public PromotionDialogBinding(FrameLayout root, CheckBox agreementCheckbox, TextView cancelInstructions, ImageButton closeButton, Button continueButton, TextView countDown, LinearLayout countDownContainer, TextView currentPrice, TextView currentPricePerMonth, TextView discountText, TextView regularPrice) {
        this.root = root;
        // container gets the root instance, so both names always refer to the same FrameLayout.
        this.container = root;
        this.agreementCheckbox = agreementCheckbox;
        this.cancelInstructions = cancelInstructions;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.countDown = countDown;
        this.countDownContainer = countDownContainer;
        this.currentPrice = currentPrice;
        this.currentPricePerMonth = currentPricePerMonth;
        this.discountText = discountText;
        this.regularPrice = regularPrice;
    }
}
