/*
 * Bundles the views of the app-theme dialog content: the root LinearLayout, the complete Button
 * and the dark, follow-system and light RadioButtons. The constructor stores each reference in a
 * final public field, so a binding keeps pointing at the same views for its whole life.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * The views of the feature_main_fragment_settings_app_themes_dialog_content layout.
 */
public final class AppThemeDialogBinding {
    public final LinearLayout root;
    public final Button completeButton;
    public final RadioButton optionDarkMode;
    public final RadioButton optionFollowSystem;
    public final RadioButton optionLightMode;

    public AppThemeDialogBinding(LinearLayout root, Button completeButton, RadioButton optionDarkMode, RadioButton optionFollowSystem, RadioButton optionLightMode) {
        this.root = root;
        this.completeButton = completeButton;
        this.optionDarkMode = optionDarkMode;
        this.optionFollowSystem = optionFollowSystem;
        this.optionLightMode = optionLightMode;
    }
}
