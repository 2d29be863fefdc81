/*
 * Runs a setup step for a dialog at the moment it is shown, picking the step from the int passed
 * at construction. Kind 0 expands an ExpandableBottomSheetDialog, applies its sheet height and
 * updates its dim amount. Kinds 1 and 2 spring a promotion dialog's container back to a
 * translationY of 0. Any other value posts a delayed action to the quantity input of a
 * QuantityDailyGoalDialog. The listener field holds the dialog itself, and each branch casts it to
 * the type its kind expects, so a kind paired with the wrong dialog throws ClassCastException when
 * the dialog is shown.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.fenlania.relax.R;

// OnShowListener shared by several dialogs; kind selects which dialog is handled
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * Only 0, 1 and 2 have their own branches; every other value, negative ones included, falls
     * into the goal-dialog branch.
     */
    public final int kind;
    /**
     * The dialog instance, stored under a broad interface type and cast in onShow to the class
     * that matches kind.
     */
    public final View.OnCreateContextMenuListener listener;

    public BottomSheetShowListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                setupDialogWindow(this.listener);
                break;
            case 1:
                doOnPromotionDialogShow(this.listener);
                break;
            case 2:
                doOnNewYearPromotionDialogShow(this.listener);
                break;
            default:
                // The action is posted on the input view with a 100 ms delay, so it runs after the
                // show callback returns rather than inside it.
                QuantityDailyGoalDialog goalDialog = (QuantityDailyGoalDialog) this.listener;
                ((EditText) goalDialog.binding.quantityNumberInput).postDelayed(new PostedAction(21, goalDialog), 100L);
                break;
        }
    }

    private void setupDialogWindow(View.OnCreateContextMenuListener listener) {
        ExpandableBottomSheetDialog dialog = (ExpandableBottomSheetDialog) listener;
        // State 3 is the expanded state of the Material bottom-sheet behaviour, so the sheet opens
        // at full height before its size and dim are adjusted.
        dialog.getBehavior().setState(3);
        dialog.applySheetHeight();
        // findViewById can return null when the sheet view is absent, and in that case the dim
        // update is skipped.
        View sheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            dialog.updateDimAmount(sheet, null);
        }
    }

    private void doOnPromotionDialogShow(View.OnCreateContextMenuListener listener) {
        PromotionDialog dialog = (PromotionDialog) listener;
        PromotionBinding binding = dialog.binding;
        // A dialog that dismissed itself (no promotion to show) has lost its view before the queued show arrives.
        if (binding == null) {
            return;
        }
        FrameLayout container = (FrameLayout) binding.container;
        // The spring's final position is 0, so the container moves from whatever translationY
        // offset it has to its laid-out position.
        androidx.dynamicanimation.animation.SpringAnimation animation = new androidx.dynamicanimation.animation.SpringAnimation(container, androidx.dynamicanimation.animation.SpringAnimation.TRANSLATION_Y, 0f);
        animation.getSpring().setDampingRatio(0.8f);
        animation.getSpring().setStiffness(600.0f);
        // Both promotion dialogs use the same spring: damping 0.8, stiffness 600, start velocity
        // 0.2.
        animation.setStartVelocity(0.2f);
        animation.start();
    }

    /**
     * Same spring as the kind 1 branch, but for the New Year dialog and its own binding type; a
     * null binding again ends the method without animating.
     */
    private void doOnNewYearPromotionDialogShow(View.OnCreateContextMenuListener listener) {
        PromotionNewYear2025Dialog dialog = (PromotionNewYear2025Dialog) listener;
        PromotionDialogBinding binding = dialog.binding;
        if (binding == null) {
            return;
        }
        FrameLayout container = (FrameLayout) binding.container;
        androidx.dynamicanimation.animation.SpringAnimation animation = new androidx.dynamicanimation.animation.SpringAnimation(container, androidx.dynamicanimation.animation.SpringAnimation.TRANSLATION_Y, 0f);
        animation.getSpring().setDampingRatio(0.8f);
        animation.getSpring().setStiffness(600.0f);
        animation.setStartVelocity(0.2f);
        animation.start();
    }
}
