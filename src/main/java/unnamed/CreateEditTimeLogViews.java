/*
 * Gathers the task editor's views into one object. The constructor takes sixty-one views and
 * stores each in a final field; bind builds an instance from an inflated root by id lookups,
 * passing twelve of them into constructor slots and null into the other forty-nine, then fills
 * sixteen mutable fields the same way. Code reading a final field must expect null unless bind
 * passes a lookup for that slot, and any lookup is itself null when its id is absent under root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.fenlania.relax.R;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.shared.notification.NotificationAccessView;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;
import com.fenlania.relax.shared.ui.date_range_picker.DateRangePicker;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;

/**
 * Holder for the task editor's views (feature_create_edit_task). Every reference is stored exactly as passed,
 * with no null checks, and the constructor's fields are final, so a new layout needs a new instance.
 */
public final class CreateEditTimeLogViews {
    /**
     * Fields are declared in a different order from the constructor's parameters, so match them by
     * name; the assignments below follow parameter order.
     */
    public final DateRangePicker dateRangePicker;
    public final View dividerView;
    public final FrameLayout detailsFrame;
    public final EditText detailsInput;
    public final LinearLayout detailsRow;
    public final ContentResizeLayout detailsResizeLayout;
    public final TextView durationLabel;
    public final EditText durationInput;
    public final TextView endLabel;
    public final TextView endTimeLabel;
    public final FrameLayout footerFrame;
    public final LinearLayout footerRow;
    public final ImageView footerIcon;
    public final TextView footerLabel;
    public final ContentResizeLayout footerResizeLayout;
    public final ImageView locationIcon;
    public final EditText locationInput;
    public final TextView locationLabel;
    public final RelativeLayout locationRow;
    public final SegmentedButtonGroup modeSelector;
    public final TextView modeLabel;
    public final EditText modeInput;
    public final NotificationAccessView notificationAccessView;
    public final TextView notificationLabel;
    public final Button addButton;
    public final Button cancelButton;
    /**
     * Instances made by bind get null here, while the save, cancel and close buttons come from
     * lookups.
     */
    public final Button deleteButton;
    public final Button saveButton;
    public final LinearLayout contentLayout;
    public final LinearLayout dateRow;
    public final TextView startLabel;
    public final TextView startTimeLabel;
    public final SwitchCompat notificationSwitch;
    public final TextView noteLabel;
    public final LinearLayout noteRow;
    public final ImageButton closeButton;
    public final TextView reminderLabel;
    public final LinearLayout reminderRow;
    /**
     * Separate from repeatRow: bind fills repeatRow but leaves this switch null.
     */
    public final SwitchCompat repeatSwitch;
    public final SegmentedButtonGroup typeSelector;
    /**
     * bind stores the very view it was given here, so rootLayout is the same object as bind's
     * argument.
     */
    public final LinearLayout rootLayout;
    public final RelativeLayout tagRow;
    public final FrameLayout timeFrame;
    public final LinearLayout typeRow;
    public final EditText noteInput;
    public final LinearLayout notificationContainer;
    public final ImageView iconImage;
    public final ContentResizeLayout mainResizeLayout;
    public final TextView titleLabel;
    public final EditText titleInput;
    public final LinearLayout notificationRow;
    /**
     * bind fills this from R.id.timePicker, the only picker it looks up, so endDateTimePicker and
     * reminderPicker stay null in instances from bind.
     */
    public final DateTimePicker startDateTimePicker;
    public final DateTimePicker endDateTimePicker;
    public final DateTimePicker reminderPicker;
    public final RelativeLayout recurrenceRow;
    public final LinearLayout repeatRow;
    public final SwitchCompat allDaySwitch;
    public final RelativeLayout startTimeRow;
    public final RelativeLayout endTimeRow;
    public final ScrollView scrollView;
    public final ImageView tagIcon;


    /**
     * Takes every view by position, and many parameters share a type (three DateTimePicker, two
     * SegmentedButtonGroup, several EditText and LinearLayout slots), so a swapped argument
     * compiles without error and lands in the wrong field.
     */
    public CreateEditTimeLogViews(
            LinearLayout rootLayout,
            ImageButton closeButton,
            Button saveButton,
            Button deleteButton,
            Button cancelButton,
            DateRangePicker dateRangePicker,
            LinearLayout contentLayout,
            ImageView iconImage,
            ContentResizeLayout mainResizeLayout,
            FrameLayout timeFrame,
            TextView titleLabel,
            EditText titleInput,
            DateTimePicker startDateTimePicker,
            LinearLayout dateRow,
            View dividerView,
            LinearLayout reminderRow,
            TextView reminderLabel,
            LinearLayout repeatRow,
            LinearLayout notificationRow,
            TextView notificationLabel,
            LinearLayout notificationContainer,
            NotificationAccessView notificationAccessView,
            SwitchCompat notificationSwitch,
            TextView noteLabel,
            LinearLayout noteRow,
            RelativeLayout locationRow,
            TextView locationLabel,
            EditText locationInput,
            ImageView locationIcon,
            EditText noteInput,
            TextView durationLabel,
            EditText durationInput,
            TextView startLabel,
            TextView endLabel,
            ContentResizeLayout nameResizeLayout,
            LinearLayout nameRow,
            FrameLayout nameFrame,
            EditText nameInput,
            RelativeLayout tagRow,
            ImageView tagIcon,
            SwitchCompat allDaySwitch,
            Button addButton,
            RelativeLayout startTimeRow,
            TextView startTimeLabel,
            RelativeLayout endTimeRow,
            TextView endTimeLabel,
            ScrollView scrollView,
            DateTimePicker endDateTimePicker,
            DateTimePicker reminderPicker,
            RelativeLayout recurrenceRow,
            SwitchCompat repeatSwitch,
            SegmentedButtonGroup typeSelector,
            LinearLayout typeRow,
            LinearLayout footerRow,
            ImageView footerIcon,
            ContentResizeLayout footerResizeLayout,
            FrameLayout footerFrame,
            TextView footerLabel,
            SegmentedButtonGroup modeSelector,
            TextView modeLabel,
            EditText modeInput
    ) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
        this.dateRangePicker = dateRangePicker;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.mainResizeLayout = mainResizeLayout;
        this.timeFrame = timeFrame;
        this.titleLabel = titleLabel;
        this.titleInput = titleInput;
        this.startDateTimePicker = startDateTimePicker;
        this.dateRow = dateRow;
        this.dividerView = dividerView;
        this.reminderRow = reminderRow;
        this.reminderLabel = reminderLabel;
        this.repeatRow = repeatRow;
        this.notificationRow = notificationRow;
        this.notificationLabel = notificationLabel;
        this.notificationContainer = notificationContainer;
        this.notificationAccessView = notificationAccessView;
        this.notificationSwitch = notificationSwitch;
        this.noteLabel = noteLabel;
        this.noteRow = noteRow;
        this.locationRow = locationRow;
        this.locationLabel = locationLabel;
        this.locationInput = locationInput;
        this.locationIcon = locationIcon;
        this.noteInput = noteInput;
        this.durationLabel = durationLabel;
        this.durationInput = durationInput;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        // The four name-prefixed parameters go to detail-named fields: nameResizeLayout, nameRow,
        // nameFrame and nameInput become detailsResizeLayout, detailsRow, detailsFrame and
        // detailsInput.
        this.detailsResizeLayout = nameResizeLayout;
        this.detailsRow = nameRow;
        this.detailsFrame = nameFrame;
        this.detailsInput = nameInput;
        this.tagRow = tagRow;
        this.tagIcon = tagIcon;
        this.allDaySwitch = allDaySwitch;
        this.addButton = addButton;
        this.startTimeRow = startTimeRow;
        this.startTimeLabel = startTimeLabel;
        this.endTimeRow = endTimeRow;
        this.endTimeLabel = endTimeLabel;
        this.scrollView = scrollView;
        this.endDateTimePicker = endDateTimePicker;
        this.reminderPicker = reminderPicker;
        this.recurrenceRow = recurrenceRow;
        this.repeatSwitch = repeatSwitch;
        this.typeSelector = typeSelector;
        this.typeRow = typeRow;
        this.footerRow = footerRow;
        this.footerIcon = footerIcon;
        this.footerResizeLayout = footerResizeLayout;
        this.footerFrame = footerFrame;
        this.footerLabel = footerLabel;
        this.modeSelector = modeSelector;
        this.modeLabel = modeLabel;
        this.modeInput = modeInput;
    }

    // The task editor's views that no constructor slot stands for, read by CreateEditTaskStateCollector
    // and CreateEditTaskClickListener; bind sets them. Its switchRow, switchView and repeatSection
    // go into the notificationRow, notificationSwitch and repeatRow slots.
    public SegmentedButtonGroup progressModeTabs;
    public View optionalRow;
    public TextView dateSectionHead;
    public TextView timeSectionHead;
    public LinearLayout dateSectionBody;
    public FrameLayout dateSectionFrame;
    public ImageView dateSectionIndicator;
    public View primaryActions;
    public View secondaryActions;
    public TextView loopText;
    public LinearLayout progressSection;
    public TextView goalName;
    public View goalColorView;
    public View quantityProgressCalcType;
    public View quantityResetCycle;
    public EditText quantityEndValueInput;

    /**
     * Binds the task editor's layout. The constructor's views that the editor never reads are not
     * in that layout and stay null.
     */
    public static CreateEditTimeLogViews bind(View root) {
        // Arguments are positional, so each lookup must sit in its slot: 1 root, 2 closeButton, 3
        // saveButton, 5 cancelButton, 6 dateRangePicker, 9 mainResizeLayout, 12 titleInput, 13
        // timePicker into startDateTimePicker, 18 repeatSection, 19 switchRow, 23 switchView, 30
        // noteInput, with null everywhere else. Adding or moving a lookup means counting nulls;
        // for example, the thirty-one trailing nulls fill slots 31 to 61. root is cast to
        // LinearLayout, so a root of any other type throws ClassCastException before any lookup
        // runs.
        CreateEditTimeLogViews views = new CreateEditTimeLogViews((LinearLayout) root, root.findViewById(R.id.closeButton),
                root.findViewById(R.id.saveButton), null, root.findViewById(R.id.cancelButton), root.findViewById(R.id.dateRangePicker), null, null,
                root.findViewById(R.id.mainResizeLayout), null, null, root.findViewById(R.id.titleInput),
                root.findViewById(R.id.timePicker), null, null, null, null, root.findViewById(R.id.repeatSection), root.findViewById(R.id.switchRow),
                null, null, null, root.findViewById(R.id.switchView), null, null, null, null, null, null,
                root.findViewById(R.id.noteInput),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        // These sixteen are set after construction, which is why they are not final. Each lookup
        // stands alone, so a missing id leaves only its own field null. Each result is cast to its
        // field's type, so an id bound to a view of another class throws ClassCastException.
        views.progressModeTabs = root.findViewById(R.id.progressModeTabs);
        views.optionalRow = root.findViewById(R.id.optionalRow);
        views.dateSectionHead = root.findViewById(R.id.dateSectionHead);
        views.timeSectionHead = root.findViewById(R.id.timeSectionHead);
        views.dateSectionBody = root.findViewById(R.id.dateSectionBody);
        views.dateSectionFrame = root.findViewById(R.id.dateSectionFrame);
        views.dateSectionIndicator = root.findViewById(R.id.dateSectionIndicator);
        views.primaryActions = root.findViewById(R.id.primaryActions);
        views.secondaryActions = root.findViewById(R.id.secondaryActions);
        views.loopText = root.findViewById(R.id.loopText);
        views.progressSection = root.findViewById(R.id.progressSection);
        views.goalName = root.findViewById(R.id.goalName);
        views.goalColorView = root.findViewById(R.id.goalColorView);
        views.quantityProgressCalcType = root.findViewById(R.id.quantityProgressCalcType);
        views.quantityResetCycle = root.findViewById(R.id.quantityResetCycle);
        views.quantityEndValueInput = root.findViewById(R.id.quantityEndValueInput);
        return views;
    }
}
