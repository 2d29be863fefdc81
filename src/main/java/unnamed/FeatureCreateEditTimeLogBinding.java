/*
 * Holds the time-log editor's views in seventeen final fields that the constructor sets once. The
 * calendar part is calendarView, monthYear, the previous and next month buttons and the
 * calendarHeader handler; the date section is a head and a resizable content; and the time part is
 * the hours and minutes inputs, a DateTimePicker and a segmented group.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.kizitonwose.calendar.view.CalendarView;

/**
 * The views of the time-log editor (feature_create_edit_time_log); calendarHeader wraps the
 * calendar's weekday header row.
 */
public final class FeatureCreateEditTimeLogBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    /**
     * Not a view type: a DelegatingHandler that wraps the weekday header, so code must go through
     * it and not cast it to a View.
     */
    public final DelegatingHandler calendarHeader;
    public final CalendarView calendarView;
    public final Button completeButton;
    /**
     * A ContentResizeLayout, so the date section's content can change height apart from its head.
     */
    public final ContentResizeLayout dateSectionContent;
    public final RelativeLayout dateSectionHead;
    public final TextView dateSectionHeadContent;
    /**
     * hoursInput and minutesInput are both EditText and come next to each other in the
     * constructor, where a swap compiles without error.
     */
    public final EditText hoursInput;
    public final EditText minutesInput;
    public final TextView monthYear;
    /**
     * nextMonthButton comes before prevMonthButton in both the fields and the arguments, so follow
     * the names and not the usual left-to-right order.
     */
    public final ImageButton nextMonthButton;
    public final ImageButton prevMonthButton;
    public final ScrollView scrollView;
    public final DateTimePicker timePicker;
    public final SegmentedButtonGroup timeTypeToggler;
    public final TextView title;

    /**
     * Seventeen arguments stored in order. Pairs of the same type, such as the two ImageButtons
     * besides backButton, the two EditTexts and the TextViews, give no compile error when swapped.
     */
    public FeatureCreateEditTimeLogBinding(LinearLayout root, ImageButton backButton, DelegatingHandler calendarHeader, CalendarView calendarView, Button completeButton, ContentResizeLayout dateSectionContent, RelativeLayout dateSectionHead, TextView dateSectionHeadContent, EditText hoursInput, EditText minutesInput, TextView monthYear, ImageButton nextMonthButton, ImageButton prevMonthButton, ScrollView scrollView, DateTimePicker timePicker, SegmentedButtonGroup timeTypeToggler, TextView title) {
        this.root = root;
        this.backButton = backButton;
        this.calendarHeader = calendarHeader;
        this.calendarView = calendarView;
        this.completeButton = completeButton;
        this.dateSectionContent = dateSectionContent;
        this.dateSectionHead = dateSectionHead;
        this.dateSectionHeadContent = dateSectionHeadContent;
        this.hoursInput = hoursInput;
        this.minutesInput = minutesInput;
        this.monthYear = monthYear;
        this.nextMonthButton = nextMonthButton;
        this.prevMonthButton = prevMonthButton;
        this.scrollView = scrollView;
        this.timePicker = timePicker;
        this.timeTypeToggler = timeTypeToggler;
        this.title = title;
    }
}
