/*
 * Turns the inflated activity_create_edit_task layout into one object whose public final fields
 * point at its views, so callers use fields instead of repeated ID lookups. Control runs from
 * either inflate overload through LayoutInflater, optionally onto a parent, and then into bind.
 * bind finds each required view under the root, binds the included calendar header through its own
 * binding class, and passes everything to the private constructor. bind also works alone on a tree
 * inflated elsewhere, but it expects a LinearLayout root that already holds every required ID. The
 * first absent view stops binding with a NullPointerException naming its ID.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.component.date_range_picker.DateRangePicker;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.kizitonwose.calendar.view.CalendarView;

/**
 * A view binding for the layout resource: activity_create_edit_task.xml
 * <p>
 * This class gives access to the views within the layout.
 */
public final class ActivityCreateEditTaskBinding implements ViewBinding {

    /**
     * The root view of the bound layout
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The backButton view reference
     */
    @NonNull
    public final ImageButton backButton;

    /**
     * The calendarHeader view reference
     */
    @NonNull
    public final ActivityCreateEditTaskCalendarHeaderBinding calendarHeader;

    /**
     * The calendarView view reference
     */
    @NonNull
    public final CalendarView calendarView;

    /**
     * The clearDateButton view reference
     */
    @NonNull
    public final Button clearDateButton;

    /**
     * The clearTimeButton view reference
     */
    @NonNull
    public final Button clearTimeButton;

    /**
     * The completeButton view reference
     */
    @NonNull
    public final Button completeButton;

    /**
     * The dateRangePicker view reference
     */
    @NonNull
    public final DateRangePicker dateRangePicker;

    /**
     * The dateRangeTab view reference
     */
    @NonNull
    public final LinearLayout dateRangeTab;

    /**
     * The dateSection view reference
     */
    @NonNull
    public final LinearLayout dateSection;

    /**
     * The dateSectionArrow view reference
     */
    @NonNull
    public final ImageView dateSectionArrow;

    /**
     * The dateSectionContent view reference
     */
    @NonNull
    public final LinearLayout dateSectionContent;

    /**
     * The dateSectionHead view reference
     */
    @NonNull
    public final RelativeLayout dateSectionHead;

    /**
     * The dateSectionHeadContent view reference
     */
    @NonNull
    public final TextView dateSectionHeadContent;

    /**
     * The dateSectionTabToggler view reference
     */
    @NonNull
    public final SegmentedButtonGroup dateSectionTabToggler;

    /**
     * The descriptionInput view reference
     */
    @NonNull
    public final EditText descriptionInput;

    /**
     * The endTimePicker view reference
     */
    @NonNull
    public final DateTimePicker endTimePicker;

    /**
     * The goalSection view reference
     */
    @NonNull
    public final LinearLayout goalSection;

    /**
     * The goalSectionBar view reference
     */
    @NonNull
    public final View goalSectionBar;

    /**
     * The goalSectionHead view reference
     */
    @NonNull
    public final LinearLayout goalSectionHead;

    /**
     * The goalSectionHeadContent view reference
     */
    @NonNull
    public final TextView goalSectionHeadContent;

    /**
     * The goalSectionTitle view reference
     */
    @NonNull
    public final TextView goalSectionTitle;

    /**
     * The loopInfoButton view reference
     */
    @NonNull
    public final LinearLayout loopInfoButton;

    /**
     * The loopInfoValue view reference
     */
    @NonNull
    public final TextView loopInfoValue;

    /**
     * The mainView view reference
     */
    @NonNull
    public final LinearLayout mainView;

    /**
     * The monthYear view reference
     */
    @NonNull
    public final TextView monthYear;

    /**
     * The nextMonthButton view reference
     */
    @NonNull
    public final ImageButton nextMonthButton;

    /**
     * The notificationSwitch view reference
     */
    @NonNull
    public final SwitchCompat notificationSwitch;

    /**
     * The notificationText view reference
     */
    @NonNull
    public final TextView notificationText;

    /**
     * The notificationTitle view reference
     */
    @NonNull
    public final TextView notificationTitle;

    /**
     * The prevMonthButton view reference
     */
    @NonNull
    public final ImageButton prevMonthButton;

    /**
     * The quantityCalculationTypeButton view reference
     */
    @NonNull
    public final RelativeLayout quantityCalculationTypeButton;

    /**
     * The quantityCalculationTypeInstructionsIcon view reference
     */
    @NonNull
    public final ImageView quantityCalculationTypeInstructionsIcon;

    /**
     * The quantityCalculationTypeLabel view reference
     */
    @NonNull
    public final TextView quantityCalculationTypeLabel;

    /**
     * The quantityCalculationTypeValue view reference
     */
    @NonNull
    public final TextView quantityCalculationTypeValue;

    /**
     * The quantityDailyGoalButton view reference
     */
    @NonNull
    public final Button quantityDailyGoalButton;

    /**
     * The quantityDailyGoalLabel view reference
     */
    @NonNull
    public final TextView quantityDailyGoalLabel;

    /**
     * The quantityDailyGoalValue view reference
     */
    @NonNull
    public final TextView quantityDailyGoalValue;

    /**
     * The quantityEndValueInput view reference
     */
    @NonNull
    public final EditText quantityEndValueInput;

    /**
     * The quantitySection view reference
     */
    @NonNull
    public final LinearLayout quantitySection;

    /**
     * The quantitySectionBody view reference
     */
    @NonNull
    public final LinearLayout quantitySectionBody;

    /**
     * The quantitySectionHead view reference
     */
    @NonNull
    public final RelativeLayout quantitySectionHead;

    /**
     * The quantityStartValueInput view reference
     */
    @NonNull
    public final EditText quantityStartValueInput;

    /**
     * The quantitySubtaskAssociatedContainer view reference
     */
    @NonNull
    public final LinearLayout quantitySubtaskAssociatedContainer;

    /**
     * The quantitySubtaskAssociatedLabel view reference
     */
    @NonNull
    public final TextView quantitySubtaskAssociatedLabel;

    /**
     * The quantitySubtaskAssociatedProIcon view reference
     */
    @NonNull
    public final ImageView quantitySubtaskAssociatedProIcon;

    /**
     * The quantitySubtaskAssociatedSwitch view reference
     */
    @NonNull
    public final SwitchCompat quantitySubtaskAssociatedSwitch;

    /**
     * The quantitySwitch view reference
     */
    @NonNull
    public final SwitchCompat quantitySwitch;

    /**
     * The quantityTitle view reference
     */
    @NonNull
    public final TextView quantityTitle;

    /**
     * The scrollView view reference
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * The singleDateTab view reference
     */
    @NonNull
    public final LinearLayout singleDateTab;

    /**
     * The singleTimePicker view reference
     */
    @NonNull
    public final DateTimePicker singleTimePicker;

    /**
     * The startTimePicker view reference
     */
    @NonNull
    public final DateTimePicker startTimePicker;

    /**
     * The syncGoalDateContainer view reference
     */
    @NonNull
    public final RelativeLayout syncGoalDateContainer;

    /**
     * The syncGoalDateSwitch view reference
     */
    @NonNull
    public final SwitchCompat syncGoalDateSwitch;

    /**
     * The timeRangeContainer view reference
     */
    @NonNull
    public final LinearLayout timeRangeContainer;

    /**
     * The timeSection view reference
     */
    @NonNull
    public final LinearLayout timeSection;

    /**
     * The timeSectionArrow view reference
     */
    @NonNull
    public final ImageView timeSectionArrow;

    /**
     * The timeSectionContent view reference
     */
    @NonNull
    public final LinearLayout timeSectionContent;

    /**
     * The timeSectionHead view reference
     */
    @NonNull
    public final RelativeLayout timeSectionHead;

    /**
     * The timeSectionHeadContent view reference
     */
    @NonNull
    public final TextView timeSectionHeadContent;

    /**
     * The timeSectionTabToggler view reference
     */
    @NonNull
    public final SegmentedButtonGroup timeSectionTabToggler;

    /**
     * The title view reference
     */
    @NonNull
    public final TextView title;

    /**
     * The titleInput view reference
     */
    @NonNull
    public final EditText titleInput;

    /**
     * The titleSectionTitle view reference
     */
    @NonNull
    public final TextView titleSectionTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * presence and class. The constructor checks nothing itself and stores the references exactly
     * as given. Its parameter order matches the field list, and bind passes arguments in that same
     * order.
     */
    private ActivityCreateEditTaskBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageButton backButton, @NonNull ActivityCreateEditTaskCalendarHeaderBinding calendarHeader,
                                          @NonNull CalendarView calendarView, @NonNull Button clearDateButton,
                                          @NonNull Button clearTimeButton, @NonNull Button completeButton,
                                          @NonNull DateRangePicker dateRangePicker, @NonNull LinearLayout dateRangeTab,
                                          @NonNull LinearLayout dateSection, @NonNull ImageView dateSectionArrow,
                                          @NonNull LinearLayout dateSectionContent, @NonNull RelativeLayout dateSectionHead,
                                          @NonNull TextView dateSectionHeadContent, @NonNull SegmentedButtonGroup dateSectionTabToggler,
                                          @NonNull EditText descriptionInput, @NonNull DateTimePicker endTimePicker,
                                          @NonNull LinearLayout goalSection, @NonNull View goalSectionBar,
                                          @NonNull LinearLayout goalSectionHead, @NonNull TextView goalSectionHeadContent,
                                          @NonNull TextView goalSectionTitle, @NonNull LinearLayout loopInfoButton,
                                          @NonNull TextView loopInfoValue, @NonNull LinearLayout mainView,
                                          @NonNull TextView monthYear, @NonNull ImageButton nextMonthButton,
                                          @NonNull SwitchCompat notificationSwitch, @NonNull TextView notificationText,
                                          @NonNull TextView notificationTitle, @NonNull ImageButton prevMonthButton,
                                          @NonNull RelativeLayout quantityCalculationTypeButton, @NonNull ImageView quantityCalculationTypeInstructionsIcon,
                                          @NonNull TextView quantityCalculationTypeLabel, @NonNull TextView quantityCalculationTypeValue,
                                          @NonNull Button quantityDailyGoalButton, @NonNull TextView quantityDailyGoalLabel,
                                          @NonNull TextView quantityDailyGoalValue, @NonNull EditText quantityEndValueInput,
                                          @NonNull LinearLayout quantitySection, @NonNull LinearLayout quantitySectionBody,
                                          @NonNull RelativeLayout quantitySectionHead, @NonNull EditText quantityStartValueInput,
                                          @NonNull LinearLayout quantitySubtaskAssociatedContainer, @NonNull TextView quantitySubtaskAssociatedLabel,
                                          @NonNull ImageView quantitySubtaskAssociatedProIcon,
                                          @NonNull SwitchCompat quantitySubtaskAssociatedSwitch,
                                          @NonNull SwitchCompat quantitySwitch, @NonNull TextView quantityTitle,
                                          @NonNull ScrollView scrollView, @NonNull LinearLayout singleDateTab,
                                          @NonNull DateTimePicker singleTimePicker,
                                          @NonNull DateTimePicker startTimePicker,
                                          @NonNull RelativeLayout syncGoalDateContainer,
                                          @NonNull SwitchCompat syncGoalDateSwitch,
                                          @NonNull LinearLayout timeRangeContainer, @NonNull LinearLayout timeSection,
                                          @NonNull ImageView timeSectionArrow, @NonNull LinearLayout timeSectionContent,
                                          @NonNull RelativeLayout timeSectionHead, @NonNull TextView timeSectionHeadContent,
                                          @NonNull SegmentedButtonGroup timeSectionTabToggler,
                                          @NonNull TextView title, @NonNull EditText titleInput,
                                          @NonNull TextView titleSectionTitle) {
        // Each assignment copies a reference, not a view, so the fields and the live view tree
        // share the same objects, and a change made through a field shows on screen. All fields
        // are final, so a binding stays tied to the one tree it was built from; a fresh inflation
        // needs a fresh instance.
        this.rootView = rootView;
        this.backButton = backButton;
        // calendarHeader holds the nested binding for the included header layout rather than the
        // header's View, so the header's own children are reached through that binding's fields.
        this.calendarHeader = calendarHeader;
        this.calendarView = calendarView;
        this.clearDateButton = clearDateButton;
        this.clearTimeButton = clearTimeButton;
        this.completeButton = completeButton;
        this.dateRangePicker = dateRangePicker;
        this.dateRangeTab = dateRangeTab;
        this.dateSection = dateSection;
        this.dateSectionArrow = dateSectionArrow;
        this.dateSectionContent = dateSectionContent;
        this.dateSectionHead = dateSectionHead;
        this.dateSectionHeadContent = dateSectionHeadContent;
        this.dateSectionTabToggler = dateSectionTabToggler;
        this.descriptionInput = descriptionInput;
        this.endTimePicker = endTimePicker;
        this.goalSection = goalSection;
        this.goalSectionBar = goalSectionBar;
        this.goalSectionHead = goalSectionHead;
        this.goalSectionHeadContent = goalSectionHeadContent;
        this.goalSectionTitle = goalSectionTitle;
        this.loopInfoButton = loopInfoButton;
        this.loopInfoValue = loopInfoValue;
        this.mainView = mainView;
        this.monthYear = monthYear;
        this.nextMonthButton = nextMonthButton;
        this.notificationSwitch = notificationSwitch;
        this.notificationText = notificationText;
        this.notificationTitle = notificationTitle;
        this.prevMonthButton = prevMonthButton;
        this.quantityCalculationTypeButton = quantityCalculationTypeButton;
        this.quantityCalculationTypeInstructionsIcon = quantityCalculationTypeInstructionsIcon;
        this.quantityCalculationTypeLabel = quantityCalculationTypeLabel;
        this.quantityCalculationTypeValue = quantityCalculationTypeValue;
        this.quantityDailyGoalButton = quantityDailyGoalButton;
        this.quantityDailyGoalLabel = quantityDailyGoalLabel;
        this.quantityDailyGoalValue = quantityDailyGoalValue;
        this.quantityEndValueInput = quantityEndValueInput;
        this.quantitySection = quantitySection;
        this.quantitySectionBody = quantitySectionBody;
        this.quantitySectionHead = quantitySectionHead;
        this.quantityStartValueInput = quantityStartValueInput;
        this.quantitySubtaskAssociatedContainer = quantitySubtaskAssociatedContainer;
        this.quantitySubtaskAssociatedLabel = quantitySubtaskAssociatedLabel;
        this.quantitySubtaskAssociatedProIcon = quantitySubtaskAssociatedProIcon;
        this.quantitySubtaskAssociatedSwitch = quantitySubtaskAssociatedSwitch;
        this.quantitySwitch = quantitySwitch;
        this.quantityTitle = quantityTitle;
        this.scrollView = scrollView;
        this.singleDateTab = singleDateTab;
        this.singleTimePicker = singleTimePicker;
        this.startTimePicker = startTimePicker;
        this.syncGoalDateContainer = syncGoalDateContainer;
        this.syncGoalDateSwitch = syncGoalDateSwitch;
        this.timeRangeContainer = timeRangeContainer;
        this.timeSection = timeSection;
        this.timeSectionArrow = timeSectionArrow;
        this.timeSectionContent = timeSectionContent;
        this.timeSectionHead = timeSectionHead;
        this.timeSectionHeadContent = timeSectionHeadContent;
        this.timeSectionTabToggler = timeSectionTabToggler;
        this.title = title;
        this.titleInput = titleInput;
        this.titleSectionTitle = titleSectionTitle;
    }

    /**
     * Narrows ViewBinding's View-returning method to LinearLayout, which Java permits as a
     * covariant return type, so callers get the concrete root type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same object that bind received or that inflate produced, so the whole tree
        // stays reachable from the binding without another lookup.
        return rootView;
    }

    /**
     * Convenience overload for a view that will not live in a parent at inflation time.
     */
    @NonNull
    public static ActivityCreateEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params derived from a parent, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent used only as the source of layout params, then optionally attaches,
     * then binds. The returned binding's root is always the inflated view, never parent.
     */
    @NonNull
    public static ActivityCreateEditTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested, because
        // LayoutInflater returns the parent instead of the inflated view when it attaches. bind
        // must receive the layout's own root, so attaching is done as a separate step.
        View root = inflater.inflate(R.layout.activity_create_edit_task, parent, false);
        // The branch reads only the flag, so attachToParent true with a null parent is not caught
        // here.
        if (attachToParent) {
            // With parent null this call throws NullPointerException. Otherwise the root becomes
            // the last child of parent, keeping the layout params inflate derived from parent.
            parent.addView(root);
        }
        // bind runs after any attaching, so if a required view is absent the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout. Every required ID must exist beneath it, and
     * rootView itself must be a LinearLayout, or the cast at construction throws
     * ClassCastException. Each call builds a new binding, and nothing is cached between calls.
     */
    @NonNull
    public static ActivityCreateEditTaskBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing leaves the block
        // and its ID is reported in the exception below.
        int id;
        // The block's only normal exit is the return at its end, so any break jumps straight past
        // it. Reaching the line after the block therefore always means a lookup failed.
        missingId: {
            // id is set before each lookup and never after, so at a break it holds exactly the ID
            // that failed. A new lookup added without this assignment would report the previous
            // view's ID instead.
            id = R.id.backButton;
            // findChildViewById is generic, so the cast to ImageButton happens at this assignment.
            // A view with this ID but an incompatible class throws ClassCastException here rather
            // than reaching the missing-ID message.
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The header is first fetched as a plain View because its null check must happen
            // before its own binding is built from it.
            id = R.id.calendarHeader;
            View calendarHeader = ViewBindings.findChildViewById(rootView, id);
            if (calendarHeader == null) {
                break missingId;
            }
            // Only the resulting nested binding is kept. Whatever that bind call requires of the
            // header's children must also hold, and it is checked ahead of every later lookup
            // here.
            ActivityCreateEditTaskCalendarHeaderBinding binding_calendarHeader = ActivityCreateEditTaskCalendarHeaderBinding.bind(calendarHeader);

            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of field name, not layout order. When several
            // views are absent, the message names the alphabetically first: with both dateSection
            // and titleInput absent, the exception names dateSection.
            id = R.id.clearDateButton;
            Button clearDateButton = ViewBindings.findChildViewById(rootView, id);
            if (clearDateButton == null) {
                break missingId;
            }

            id = R.id.clearTimeButton;
            Button clearTimeButton = ViewBindings.findChildViewById(rootView, id);
            if (clearTimeButton == null) {
                break missingId;
            }

            id = R.id.completeButton;
            Button completeButton = ViewBindings.findChildViewById(rootView, id);
            if (completeButton == null) {
                break missingId;
            }

            // DateRangePicker, like DateTimePicker below, is an app class. The layout must declare
            // that exact class or a subclass under this ID for the implicit cast to hold.
            id = R.id.dateRangePicker;
            DateRangePicker dateRangePicker = ViewBindings.findChildViewById(rootView, id);
            if (dateRangePicker == null) {
                break missingId;
            }

            id = R.id.dateRangeTab;
            LinearLayout dateRangeTab = ViewBindings.findChildViewById(rootView, id);
            if (dateRangeTab == null) {
                break missingId;
            }

            id = R.id.dateSection;
            LinearLayout dateSection = ViewBindings.findChildViewById(rootView, id);
            if (dateSection == null) {
                break missingId;
            }

            id = R.id.dateSectionArrow;
            ImageView dateSectionArrow = ViewBindings.findChildViewById(rootView, id);
            if (dateSectionArrow == null) {
                break missingId;
            }

            id = R.id.dateSectionContent;
            LinearLayout dateSectionContent = ViewBindings.findChildViewById(rootView, id);
            if (dateSectionContent == null) {
                break missingId;
            }

            id = R.id.dateSectionHead;
            RelativeLayout dateSectionHead = ViewBindings.findChildViewById(rootView, id);
            if (dateSectionHead == null) {
                break missingId;
            }

            id = R.id.dateSectionHeadContent;
            TextView dateSectionHeadContent = ViewBindings.findChildViewById(rootView, id);
            if (dateSectionHeadContent == null) {
                break missingId;
            }

            // SegmentedButtonGroup comes from the imported segmented button library. The same cast
            // rule applies here and at timeSectionTabToggler, so both togglers must use this class
            // in the layout.
            id = R.id.dateSectionTabToggler;
            SegmentedButtonGroup dateSectionTabToggler = ViewBindings.findChildViewById(rootView, id);
            if (dateSectionTabToggler == null) {
                break missingId;
            }

            id = R.id.descriptionInput;
            EditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
            if (descriptionInput == null) {
                break missingId;
            }

            id = R.id.endTimePicker;
            DateTimePicker endTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (endTimePicker == null) {
                break missingId;
            }

            id = R.id.goalSection;
            LinearLayout goalSection = ViewBindings.findChildViewById(rootView, id);
            if (goalSection == null) {
                break missingId;
            }

            // goalSectionBar is typed only as View, so any view class under this ID satisfies the
            // lookup, but callers get no widget-specific methods on it.
            id = R.id.goalSectionBar;
            View goalSectionBar = ViewBindings.findChildViewById(rootView, id);
            if (goalSectionBar == null) {
                break missingId;
            }

            id = R.id.goalSectionHead;
            LinearLayout goalSectionHead = ViewBindings.findChildViewById(rootView, id);
            if (goalSectionHead == null) {
                break missingId;
            }

            id = R.id.goalSectionHeadContent;
            TextView goalSectionHeadContent = ViewBindings.findChildViewById(rootView, id);
            if (goalSectionHeadContent == null) {
                break missingId;
            }

            id = R.id.goalSectionTitle;
            TextView goalSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (goalSectionTitle == null) {
                break missingId;
            }

            id = R.id.loopInfoButton;
            LinearLayout loopInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (loopInfoButton == null) {
                break missingId;
            }

            id = R.id.loopInfoValue;
            TextView loopInfoValue = ViewBindings.findChildViewById(rootView, id);
            if (loopInfoValue == null) {
                break missingId;
            }

            id = R.id.mainView;
            LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.monthYear;
            TextView monthYear = ViewBindings.findChildViewById(rootView, id);
            if (monthYear == null) {
                break missingId;
            }

            id = R.id.nextMonthButton;
            ImageButton nextMonthButton = ViewBindings.findChildViewById(rootView, id);
            if (nextMonthButton == null) {
                break missingId;
            }

            // SwitchCompat does not extend the platform Switch, so a plain android.widget.Switch
            // declared under this ID would fail this cast. The same holds for the other
            // SwitchCompat fields below.
            id = R.id.notificationSwitch;
            SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (notificationSwitch == null) {
                break missingId;
            }

            id = R.id.notificationText;
            TextView notificationText = ViewBindings.findChildViewById(rootView, id);
            if (notificationText == null) {
                break missingId;
            }

            id = R.id.notificationTitle;
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            id = R.id.prevMonthButton;
            ImageButton prevMonthButton = ViewBindings.findChildViewById(rootView, id);
            if (prevMonthButton == null) {
                break missingId;
            }

            // The layout must declare this ID as a RelativeLayout, while quantityDailyGoalButton
            // must be a Button. Changing either widget class in the layout requires the matching
            // type change in the field, the constructor parameter and this lookup.
            id = R.id.quantityCalculationTypeButton;
            RelativeLayout quantityCalculationTypeButton = ViewBindings.findChildViewById(rootView, id);
            if (quantityCalculationTypeButton == null) {
                break missingId;
            }

            id = R.id.quantityCalculationTypeInstructionsIcon;
            ImageView quantityCalculationTypeInstructionsIcon = ViewBindings.findChildViewById(rootView, id);
            if (quantityCalculationTypeInstructionsIcon == null) {
                break missingId;
            }

            id = R.id.quantityCalculationTypeLabel;
            TextView quantityCalculationTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (quantityCalculationTypeLabel == null) {
                break missingId;
            }

            id = R.id.quantityCalculationTypeValue;
            TextView quantityCalculationTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (quantityCalculationTypeValue == null) {
                break missingId;
            }

            id = R.id.quantityDailyGoalButton;
            Button quantityDailyGoalButton = ViewBindings.findChildViewById(rootView, id);
            if (quantityDailyGoalButton == null) {
                break missingId;
            }

            id = R.id.quantityDailyGoalLabel;
            TextView quantityDailyGoalLabel = ViewBindings.findChildViewById(rootView, id);
            if (quantityDailyGoalLabel == null) {
                break missingId;
            }

            id = R.id.quantityDailyGoalValue;
            TextView quantityDailyGoalValue = ViewBindings.findChildViewById(rootView, id);
            if (quantityDailyGoalValue == null) {
                break missingId;
            }

            // quantityEndValueInput and quantityStartValueInput are both plain EditText. bind
            // checks only their presence and class, never input type, hint or content.
            id = R.id.quantityEndValueInput;
            EditText quantityEndValueInput = ViewBindings.findChildViewById(rootView, id);
            if (quantityEndValueInput == null) {
                break missingId;
            }

            id = R.id.quantitySection;
            LinearLayout quantitySection = ViewBindings.findChildViewById(rootView, id);
            if (quantitySection == null) {
                break missingId;
            }

            id = R.id.quantitySectionBody;
            LinearLayout quantitySectionBody = ViewBindings.findChildViewById(rootView, id);
            if (quantitySectionBody == null) {
                break missingId;
            }

            id = R.id.quantitySectionHead;
            RelativeLayout quantitySectionHead = ViewBindings.findChildViewById(rootView, id);
            if (quantitySectionHead == null) {
                break missingId;
            }

            id = R.id.quantityStartValueInput;
            EditText quantityStartValueInput = ViewBindings.findChildViewById(rootView, id);
            if (quantityStartValueInput == null) {
                break missingId;
            }

            id = R.id.quantitySubtaskAssociatedContainer;
            LinearLayout quantitySubtaskAssociatedContainer = ViewBindings.findChildViewById(rootView, id);
            if (quantitySubtaskAssociatedContainer == null) {
                break missingId;
            }

            id = R.id.quantitySubtaskAssociatedLabel;
            TextView quantitySubtaskAssociatedLabel = ViewBindings.findChildViewById(rootView, id);
            if (quantitySubtaskAssociatedLabel == null) {
                break missingId;
            }

            id = R.id.quantitySubtaskAssociatedProIcon;
            ImageView quantitySubtaskAssociatedProIcon = ViewBindings.findChildViewById(rootView, id);
            if (quantitySubtaskAssociatedProIcon == null) {
                break missingId;
            }

            id = R.id.quantitySubtaskAssociatedSwitch;
            SwitchCompat quantitySubtaskAssociatedSwitch = ViewBindings.findChildViewById(rootView, id);
            if (quantitySubtaskAssociatedSwitch == null) {
                break missingId;
            }

            id = R.id.quantitySwitch;
            SwitchCompat quantitySwitch = ViewBindings.findChildViewById(rootView, id);
            if (quantitySwitch == null) {
                break missingId;
            }

            id = R.id.quantityTitle;
            TextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
            if (quantityTitle == null) {
                break missingId;
            }

            // scrollView must be a ScrollView or a subclass. Swapping the layout to another
            // scrolling container requires changing the field's type along with it.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.singleDateTab;
            LinearLayout singleDateTab = ViewBindings.findChildViewById(rootView, id);
            if (singleDateTab == null) {
                break missingId;
            }

            // This resource ID is single_time_picker, while the field is singleTimePicker. A
            // rename must be made on this line rather than derived from the field name, and a
            // missing-view message shows single_time_picker.
            id = R.id.single_time_picker;
            DateTimePicker singleTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (singleTimePicker == null) {
                break missingId;
            }

            id = R.id.startTimePicker;
            DateTimePicker startTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (startTimePicker == null) {
                break missingId;
            }

            id = R.id.syncGoalDateContainer;
            RelativeLayout syncGoalDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (syncGoalDateContainer == null) {
                break missingId;
            }

            id = R.id.syncGoalDateSwitch;
            SwitchCompat syncGoalDateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (syncGoalDateSwitch == null) {
                break missingId;
            }

            id = R.id.timeRangeContainer;
            LinearLayout timeRangeContainer = ViewBindings.findChildViewById(rootView, id);
            if (timeRangeContainer == null) {
                break missingId;
            }

            // The time section has the same set of parts as the date section: head, head content,
            // arrow, content and tab toggler. Each part is required separately, so removing any
            // one from the layout fails binding even when the rest remain.
            id = R.id.timeSection;
            LinearLayout timeSection = ViewBindings.findChildViewById(rootView, id);
            if (timeSection == null) {
                break missingId;
            }

            id = R.id.timeSectionArrow;
            ImageView timeSectionArrow = ViewBindings.findChildViewById(rootView, id);
            if (timeSectionArrow == null) {
                break missingId;
            }

            id = R.id.timeSectionContent;
            LinearLayout timeSectionContent = ViewBindings.findChildViewById(rootView, id);
            if (timeSectionContent == null) {
                break missingId;
            }

            id = R.id.timeSectionHead;
            RelativeLayout timeSectionHead = ViewBindings.findChildViewById(rootView, id);
            if (timeSectionHead == null) {
                break missingId;
            }

            id = R.id.timeSectionHeadContent;
            TextView timeSectionHeadContent = ViewBindings.findChildViewById(rootView, id);
            if (timeSectionHeadContent == null) {
                break missingId;
            }

            id = R.id.timeSectionTabToggler;
            SegmentedButtonGroup timeSectionTabToggler = ViewBindings.findChildViewById(rootView, id);
            if (timeSectionTabToggler == null) {
                break missingId;
            }

            // title, titleInput and titleSectionTitle are three distinct IDs, the middle one an
            // EditText and the others TextViews, and all three must be present.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleInput;
            EditText titleInput = ViewBindings.findChildViewById(rootView, id);
            if (titleInput == null) {
                break missingId;
            }

            // This is the last check. Passing it means all 64 child lookups found a view of a
            // compatible class.
            id = R.id.titleSectionTitle;
            TextView titleSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleSectionTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout is the only check on rootView's own class. Many arguments
            // share a type, such as TextView or LinearLayout, so a swapped pair would still
            // compile and silently bind the wrong views. Keep this list in constructor order.
            return new ActivityCreateEditTaskBinding((LinearLayout) rootView, backButton,
                    binding_calendarHeader, calendarView, clearDateButton, clearTimeButton,
                    completeButton, dateRangePicker, dateRangeTab, dateSection, dateSectionArrow,
                    dateSectionContent, dateSectionHead, dateSectionHeadContent, dateSectionTabToggler,
                    descriptionInput, endTimePicker, goalSection, goalSectionBar, goalSectionHead,
                    goalSectionHeadContent, goalSectionTitle, loopInfoButton, loopInfoValue, mainView,
                    monthYear, nextMonthButton, notificationSwitch, notificationText, notificationTitle,
                    prevMonthButton, quantityCalculationTypeButton, quantityCalculationTypeInstructionsIcon,
                    quantityCalculationTypeLabel, quantityCalculationTypeValue, quantityDailyGoalButton,
                    quantityDailyGoalLabel, quantityDailyGoalValue, quantityEndValueInput, quantitySection,
                    quantitySectionBody, quantitySectionHead, quantityStartValueInput, quantitySubtaskAssociatedContainer,
                    quantitySubtaskAssociatedLabel, quantitySubtaskAssociatedProIcon, quantitySubtaskAssociatedSwitch,
                    quantitySwitch, quantityTitle, scrollView, singleDateTab, singleTimePicker,
                    startTimePicker, syncGoalDateContainer, syncGoalDateSwitch, timeRangeContainer,
                    timeSection, timeSectionArrow, timeSectionContent, timeSectionHead,
                    timeSectionHeadContent, timeSectionTabToggler, title, titleInput, titleSectionTitle);
        }
        // Reached only through a break, so id names the failing lookup. getResourceName returns
        // the package:type/entry form, such as package:id/backButton when backButton is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view surfaces here as an exception rather than a null field. That is
        // why every field can be declared @NonNull, and callers of bind or either inflate must
        // expect this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
