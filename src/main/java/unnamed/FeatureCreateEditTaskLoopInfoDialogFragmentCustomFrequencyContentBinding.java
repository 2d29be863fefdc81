/*
 * Holds the custom frequency dialog's views: three ContentResizeLayout containers, five
 * DateTimePickers, two ConstraintLayout rows and one SegmentedButtonGroup, plus the back and
 * complete buttons. Each field is final and set once by the constructor.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;

/**
 * The views of the feature_create_edit_task_loop_info_dialog_fragment_custom_frequency_content
 * layout.
 */
public final class FeatureCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final Button completeButton;
    /**
     * Three containers of the same type (day, month, week); code that shows or resizes one section
     * has to pick the right field, since the type does not tell them apart.
     */
    public final ContentResizeLayout everyDayPickerContainer;
    /**
     * Five fields share the DateTimePicker type. A value read from the wrong picker still compiles
     * and runs, so match each read to its field name.
     */
    public final DateTimePicker everyDayTimesPicker;
    public final DateTimePicker everyMonthDaysPicker;
    public final ContentResizeLayout everyMonthPickerContainer;
    public final DateTimePicker everyMonthTimesPerDayPicker;
    /**
     * The two times-per-day rows are ConstraintLayouts, set apart from the pickers they hold.
     */
    public final ConstraintLayout everyMonthTimesPerDayRow;
    public final DateTimePicker everyWeekDaysPicker;
    public final ContentResizeLayout everyWeekPickerContainer;
    public final DateTimePicker everyWeekTimesPerDayPicker;
    public final ConstraintLayout everyWeekTimesPerDayRow;
    /**
     * The one segmented group in this binding.
     */
    public final SegmentedButtonGroup tabToggler;

    /**
     * Fourteen arguments stored in order, with runs of the same type. A swapped pair, such as
     * everyMonthDaysPicker and everyWeekDaysPicker, compiles without error and wires the wrong
     * view.
     */
    public FeatureCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding(LinearLayout root, ImageButton backButton, Button completeButton, ContentResizeLayout everyDayPickerContainer, DateTimePicker everyDayTimesPicker, DateTimePicker everyMonthDaysPicker, ContentResizeLayout everyMonthPickerContainer, DateTimePicker everyMonthTimesPerDayPicker, ConstraintLayout everyMonthTimesPerDayRow, DateTimePicker everyWeekDaysPicker, ContentResizeLayout everyWeekPickerContainer, DateTimePicker everyWeekTimesPerDayPicker, ConstraintLayout everyWeekTimesPerDayRow, SegmentedButtonGroup tabToggler) {
        this.root = root;
        this.backButton = backButton;
        this.completeButton = completeButton;
        this.everyDayPickerContainer = everyDayPickerContainer;
        this.everyDayTimesPicker = everyDayTimesPicker;
        this.everyMonthDaysPicker = everyMonthDaysPicker;
        this.everyMonthPickerContainer = everyMonthPickerContainer;
        this.everyMonthTimesPerDayPicker = everyMonthTimesPerDayPicker;
        this.everyMonthTimesPerDayRow = everyMonthTimesPerDayRow;
        this.everyWeekDaysPicker = everyWeekDaysPicker;
        this.everyWeekPickerContainer = everyWeekPickerContainer;
        this.everyWeekTimesPerDayPicker = everyWeekTimesPerDayPicker;
        this.everyWeekTimesPerDayRow = everyWeekTimesPerDayRow;
        this.tabToggler = tabToggler;
    }
}
