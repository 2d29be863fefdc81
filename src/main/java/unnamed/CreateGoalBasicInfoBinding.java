/*
 * Holds the step's views, each passed in once and kept in a final field. The class only stores
 * them and does no inflation or view lookup of its own.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * The views of goal creation step 1 (feature_create_edit_goal_activity_basic_info_step).
 */
public final class CreateGoalBasicInfoBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final View colorPickerPanel;
    public final Button nextStep;
    public final View themeColorView;
    public final EditText titleInput;

    /**
     * Arguments come in the same order as the fields, and none is checked for null.
     */
    public CreateGoalBasicInfoBinding(LinearLayout root, ImageButton backButton, View colorPickerPanel, Button nextStep, View themeColorView, EditText titleInput) {
        this.root = root;
        this.backButton = backButton;
        this.colorPickerPanel = colorPickerPanel;
        this.nextStep = nextStep;
        this.themeColorView = themeColorView;
        this.titleInput = titleInput;
    }
}
