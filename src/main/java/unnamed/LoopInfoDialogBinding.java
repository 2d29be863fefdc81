/*
 * Holds the views of the loop type dialog page so editor code can reach them by field. Nine radio
 * buttons offer the loop options: none, every day, work days, weekends, chosen weekdays, month
 * days, every X, custom frequency and Ebbinghaus. Three of these options have a section of their
 * own, each made of an arrow image and a ContentResizeLayout wrapper. These sections are seven
 * weekday buttons, a RecyclerView of month days, and two DateTimePicker wheels for every X. The
 * constructor only stores what it is given.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;

/**
 * The views of the feature_create_edit_task_loop_info_dialog_fragment_main_content layout.
 */
public final class LoopInfoDialogBinding {
    public final LinearLayout rootView;
    /**
     * After rootView, the fields follow alphabetical order rather than screen order, and the
     * constructor parameters keep that same order, so a new view must go in at the matching place
     * in both the field list and the parameter list.
     */
    public final Button completeButton;
    /**
     * Every-X section: an arrow, two pickers and a wrapper, grouped by their everyX prefix.
     */
    public final ImageView everyXArrow;
    public final DateTimePicker everyXTimesPicker;
    public final DateTimePicker everyXTypePicker;
    public final ContentResizeLayout everyXWrapper;
    public final RadioGroup loopTypeRadioGroup;
    /**
     * Month-days section: an arrow, the list of days and a wrapper.
     */
    public final ImageView monthDayArrow;
    public final RecyclerView monthDaysContainer;
    public final ContentResizeLayout monthDaysWrapper;
    /**
     * The nine loop option buttons; they belong to loopTypeRadioGroup above.
     */
    public final RadioButton optionCustomFrequency;
    public final RadioButton optionEbbinghaus;
    public final RadioButton optionEveryX;
    public final RadioButton optionEveryday;
    public final RadioButton optionMonthDays;
    public final RadioButton optionNone;
    public final RadioButton optionWeekdayOptions;
    public final RadioButton optionWeekends;
    public final RadioButton optionWorkDays;
    /**
     * Weekday section: an arrow, one button for each day of the week, and a wrapper.
     */
    public final ImageView weekdayOptionsArrow;
    public final Button weekdayOptionsFri;
    public final Button weekdayOptionsMon;
    public final Button weekdayOptionsSat;
    public final Button weekdayOptionsSun;
    public final Button weekdayOptionsThu;
    public final Button weekdayOptionsTue;
    public final Button weekdayOptionsWed;
    public final ContentResizeLayout weekdayOptionsWrapper;

    /**
     * Twenty-eight views in the same order as the fields; a swap between two views of the same
     * type would still compile, so match the order when building it.
     */
    public LoopInfoDialogBinding(LinearLayout rootView, Button completeButton, ImageView everyXArrow, DateTimePicker everyXTimesPicker, DateTimePicker everyXTypePicker, ContentResizeLayout everyXWrapper, RadioGroup loopTypeRadioGroup, ImageView monthDayArrow, RecyclerView monthDaysContainer, ContentResizeLayout monthDaysWrapper, RadioButton optionCustomFrequency, RadioButton optionEbbinghaus, RadioButton optionEveryX, RadioButton optionEveryday, RadioButton optionMonthDays, RadioButton optionNone, RadioButton optionWeekdayOptions, RadioButton optionWeekends, RadioButton optionWorkDays, ImageView weekdayOptionsArrow, Button weekdayOptionsFri, Button weekdayOptionsMon, Button weekdayOptionsSat, Button weekdayOptionsSun, Button weekdayOptionsThu, Button weekdayOptionsTue, Button weekdayOptionsWed, ContentResizeLayout weekdayOptionsWrapper) {
        this.rootView = rootView;
        this.completeButton = completeButton;
        this.everyXArrow = everyXArrow;
        this.everyXTimesPicker = everyXTimesPicker;
        this.everyXTypePicker = everyXTypePicker;
        this.everyXWrapper = everyXWrapper;
        this.loopTypeRadioGroup = loopTypeRadioGroup;
        this.monthDayArrow = monthDayArrow;
        this.monthDaysContainer = monthDaysContainer;
        this.monthDaysWrapper = monthDaysWrapper;
        this.optionCustomFrequency = optionCustomFrequency;
        this.optionEbbinghaus = optionEbbinghaus;
        this.optionEveryX = optionEveryX;
        this.optionEveryday = optionEveryday;
        this.optionMonthDays = optionMonthDays;
        this.optionNone = optionNone;
        this.optionWeekdayOptions = optionWeekdayOptions;
        this.optionWeekends = optionWeekends;
        this.optionWorkDays = optionWorkDays;
        this.weekdayOptionsArrow = weekdayOptionsArrow;
        this.weekdayOptionsFri = weekdayOptionsFri;
        this.weekdayOptionsMon = weekdayOptionsMon;
        this.weekdayOptionsSat = weekdayOptionsSat;
        this.weekdayOptionsSun = weekdayOptionsSun;
        this.weekdayOptionsThu = weekdayOptionsThu;
        this.weekdayOptionsTue = weekdayOptionsTue;
        this.weekdayOptionsWed = weekdayOptionsWed;
        this.weekdayOptionsWrapper = weekdayOptionsWrapper;
    }
}
