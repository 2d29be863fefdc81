/*
 * Builds a dialog for entering a daily quantity goal. The constructor inflates the layout and
 * checks that divider, negativeButton, positiveButton, quantityNumberInput and title all exist,
 * keeping the root, both buttons and the input in binding. onCreate then installs that root as
 * content and attaches the text watcher, the negative-button listener and a show listener. onStart
 * caps the dialog width.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

public final class QuantityDailyGoalDialog extends MotionAlertDialog {
    public final QuantityDailyGoalDialogBinding binding;

    public QuantityDailyGoalDialog(Context context) {
        super(context);
        View view = getLayoutInflater().inflate(R.layout.feature_create_edit_task_quantity_daily_goal_dialog_content, null, false);
        // id follows each lookup, so the exception names the first missing view; divider and title
        // are checked even though binding does not keep them.
        int id = R.id.divider;
        if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
            id = R.id.negativeButton;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.negativeButton);
            if (button != null) {
                id = R.id.positiveButton;
                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.positiveButton);
                if (button2 != null) {
                    id = R.id.quantityNumberInput;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.quantityNumberInput);
                    if (editText != null) {
                        id = R.id.title;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                            this.binding = new QuantityDailyGoalDialogBinding((LinearLayout) view, button, button2, editText);
                            return;
                        }
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        QuantityDailyGoalDialogBinding viewTransitionManager = this.binding;
        setContentView((LinearLayout) viewTransitionManager.root);
        ((EditText) viewTransitionManager.quantityNumberInput).addTextChangedListener(new FieldTextWatcher(this, 3));
        ((Button) viewTransitionManager.negativeButton).setOnClickListener(new ClickDispatcher(28, this));
        setOnShowListener(new BottomSheetShowListener(this, 3));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs after super.onStart(), so the width limit is applied to the dialog as it is being
        // shown.
        ViewDragCallback.setDialogMaxWidth(this);
    }
}
