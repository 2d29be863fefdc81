/*
 * Bundles the upgrade dialog's root layout, body text, close button and confirm button in final
 * fields, which are set once and never reassigned.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the quantity feature upgrade dialog (feature_create_edit_task_quantity_feature_upgrade_dialog_content).
 */
public final class QuantityFeatureUpgradeDialogContentBinding {
    public final LinearLayout root;
    public final TextView bodyText;
    public final ImageButton closeButton;
    public final Button confirmButton;

    /**
     * Each argument is stored as given, so a null view stays null in its field.
     */
    public QuantityFeatureUpgradeDialogContentBinding(LinearLayout root, TextView bodyText, ImageButton closeButton, Button confirmButton) {
        this.root = root;
        this.bodyText = bodyText;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }
}
