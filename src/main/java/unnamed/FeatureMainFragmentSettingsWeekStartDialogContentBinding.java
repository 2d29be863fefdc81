package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * The views of the feature_main_fragment_settings_week_start_dialog_content layout, in the order
 * WeekStartDialogFragment.onCreateView looks them up: the complete button, then the options Fri, Mon, Sat, Sun, Thu, Tue, Wed.
 */
public final class FeatureMainFragmentSettingsWeekStartDialogContentBinding {
    public final LinearLayout root;
    public final Button completeButton;
    public final RadioButton optionFri;
    public final RadioButton optionMon;
    public final RadioButton optionSat;
    public final RadioButton optionSun;
    public final RadioButton optionThu;
    public final RadioButton optionTue;
    public final RadioButton optionWed;

    public FeatureMainFragmentSettingsWeekStartDialogContentBinding(LinearLayout root, Button completeButton, RadioButton optionFri, RadioButton optionMon, RadioButton optionSat, RadioButton optionSun, RadioButton optionThu, RadioButton optionTue, RadioButton optionWed) {
        this.root = root;
        this.completeButton = completeButton;
        this.optionFri = optionFri;
        this.optionMon = optionMon;
        this.optionSat = optionSat;
        this.optionSun = optionSun;
        this.optionThu = optionThu;
        this.optionTue = optionTue;
        this.optionWed = optionWed;
    }
}
