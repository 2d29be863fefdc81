/*
 * Groups the language dialog's root layout, its complete button and the Chinese, English and
 * follow-system radio options, so callers reach each view by field.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * The views of its layout.
 */
public final class AppLanguageDialogBinding {
    public final LinearLayout root;
    public final Button completeButton;
    public final RadioButton optionChinese;
    public final RadioButton optionEnglish;
    public final RadioButton optionFollowSystem;

    /**
     * The views are stored as given: no lookup, null check or listener setup happens here, so the
     * caller must pass views from the inflated layout.
     */
    public AppLanguageDialogBinding(LinearLayout root, Button completeButton, RadioButton optionChinese, RadioButton optionEnglish, RadioButton optionFollowSystem) {
        this.root = root;
        this.completeButton = completeButton;
        this.optionChinese = optionChinese;
        this.optionEnglish = optionEnglish;
        this.optionFollowSystem = optionFollowSystem;
    }
}
