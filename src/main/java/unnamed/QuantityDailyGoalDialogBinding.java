/*
 * Holds the daily quantity goal dialog's views in final fields, so code given this object reaches
 * the root, both buttons and the number input directly.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The views of the daily quantity goal dialog.
 */
public final class QuantityDailyGoalDialogBinding {
    public final LinearLayout root;
    public final Button negativeButton;
    public final Button positiveButton;
    public final EditText quantityNumberInput;

    /**
     * Stores each argument unchanged, without null checks.
     */
    public QuantityDailyGoalDialogBinding(LinearLayout root, Button negativeButton, Button positiveButton, EditText quantityNumberInput) {
        this.root = root;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.quantityNumberInput = quantityNumberInput;
    }
}
