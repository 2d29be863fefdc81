/*
 * Holds the views a promotion dialog uses from its inflated content layout. A caller passes ten
 * views to the constructor once, and the public final fields then hand them out unchanged. The
 * fields add no behaviour of their own.
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The views of the feature_main_promotion_for_unpaid_user_dialog_content layout that PromotionDialog
 * keeps. container is the root again, under the name the dialog's show listener springs it into
 * place by.
 */
public final class PromotionBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final CheckBox agreementCheckbox;
    public final TextView cancelInstructions;
    public final ImageButton closeButton;
    public final Button continueButton;
    public final TextView countDown;
    public final TextView discountBadge;
    public final TextView discountPrice;
    public final TextView regularPrice;
    public final TextView thenPriceText;

    /**
     * Seven of the arguments are TextViews, so passing two of them in the wrong order still
     * compiles but puts the text into the wrong view. Callers must keep the parameter order.
     */
    public PromotionBinding(FrameLayout root, CheckBox agreementCheckbox, TextView cancelInstructions, ImageButton closeButton, Button continueButton, TextView countDown, TextView discountBadge, TextView discountPrice, TextView regularPrice, TextView thenPriceText) {
        this.root = root;
        // container is filled from root, not from its own argument, so the two fields always point
        // to the same FrameLayout.
        this.container = root;
        this.agreementCheckbox = agreementCheckbox;
        this.cancelInstructions = cancelInstructions;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.countDown = countDown;
        this.discountBadge = discountBadge;
        this.discountPrice = discountPrice;
        this.regularPrice = regularPrice;
        this.thenPriceText = thenPriceText;
    }
}
