package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The views of the shared_date_range_picker_dialog_content layout under the names its readers use
 * (DateRangePickerDialog, DateTimePickerAction): primary is the complete button, secondary the picker,
 * tertiary the quick-item container, quaternary the title that shows the range summary.
 */
public final class DateRangePickerDialogBinding {
    public final LinearLayout root;
    public final Button primary;
    public final DateTimePicker secondary;
    public final FlexboxLayout tertiary;
    public final TextView quaternary;

    public DateRangePickerDialogBinding(LinearLayout root, Button primary, DateTimePicker secondary, FlexboxLayout tertiary, TextView quaternary) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }
}
