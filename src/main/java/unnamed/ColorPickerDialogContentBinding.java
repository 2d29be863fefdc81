/*
 * Bundles the goal colour picker dialog's content views. The constructor stores the root layout,
 * the colour picker panel and the cancel and confirm buttons in final fields, so each field keeps
 * the view it was given.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The views of the goal colour picker dialog (feature_create_edit_goal_color_picker_dialog_content).
 */
public final class ColorPickerDialogContentBinding {
    public final LinearLayout root;
    public final Button cancelButton;
    public final View colorPickerPanel;
    public final Button confirmButton;

    public ColorPickerDialogContentBinding(LinearLayout root, Button cancelButton, View colorPickerPanel, Button confirmButton) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.colorPickerPanel = colorPickerPanel;
        this.confirmButton = confirmButton;
    }
}
