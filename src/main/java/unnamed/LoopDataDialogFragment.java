/*
 * Bottom-sheet dialog that draws a task's schedule as a scrollable month calendar. onCreateView
 * inflates the layout and builds binding; onViewCreated wires the close, previous and next buttons
 * and observes two streams of the shared TaskTreeViewModel through DialogCallback. renderCalendar
 * draws only once both taskState and loopState are set, using them for header labels, the title,
 * the month range, the day binder and the first month shown, and may post a one-time click-hint
 * popup. onDestroyView cancels that pending popup, dismisses it and drops binding, so every use of
 * binding must fall between those two callbacks.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.fenlania.relax.utils.StringUtils;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Task;
import com.kizitonwose.calendar.view.CalendarView;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Objects;

import unnamed.LoopDataDialogFragmentTypes.ViewTransitionManager;

public final class LoopDataDialogFragment extends BottomSheetFragment {
    /**
     * Holds the inflated views from onCreateView until onDestroyView sets it to null; the methods
     * here read it without a null check.
     */
    public LoopDataDialogContentBinding binding;
    /**
     * Non-null once the click hint has been built for the current view, which keeps renderCalendar
     * from building a second one when it runs again.
     */
    public AnchoredPopup clickHintPopup;
    /**
     * Pending task that shows the hint popup; kept so onDestroyView can remove it from the
     * calendar's queue.
     */
    public ClickHintRunnable clickHintRunnable;
    /**
     * Set to false whenever a popup is created and when the view is destroyed.
     */
    public boolean clickHintShown;
    public YearMonth currentMonth;
    /**
     * Supplies the first day of the week for the header and the calendar; renderCalendar does
     * nothing while it is null.
     */
    public WeekStartSnapshot loopState;
    /**
     * Created on first getValue from the three ViewModelProducer instances built in the
     * constructor.
     */
    public final Lazy viewModel;
    /**
     * Task with its status and action days; renderCalendar does nothing while it is null.
     */
    public DetailTaskTree taskState;

    public LoopDataDialogFragment() {
        super(null, 3);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TaskTreeViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        // ViewModelLazy takes the factory producer before the extras producer, so index 2 is the
        // factory and index 1 the extras.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onDestroyView() {
        // The hint runnable is removed first, while binding is still set; left queued it would run
        // after the view is gone.
        ClickHintRunnable clickHintRunnable = this.clickHintRunnable;
        if (clickHintRunnable != null) {
            LoopDataDialogContentBinding binding2 = this.binding;
            ((CalendarView) binding2.calendar).removeCallbacks(clickHintRunnable);
        }
        this.clickHintRunnable = null;
        AnchoredPopup popupWindow = this.clickHintPopup;
        if (popupWindow != null) {
            // Dismissing here keeps the popup window from outliving the view; clearing
            // clickHintPopup lets a new view build its own hint.
            popupWindow.dismiss();
        }
        this.clickHintPopup = null;
        this.clickHintShown = false;
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // Listener index 0 is the close button, 1 the previous-month button and 2 the next-month
        // button.
        LoopDataDialogContentBinding binding2 = this.binding;
        ((Button) binding2.closeButton).setOnClickListener(new CalendarNavClickListener(this, 0));
        LoopDataDialogContentBinding binding3 = this.binding;
        ((ImageButton) binding3.prevMonthButton).setOnClickListener(new CalendarNavClickListener(this, 1));
        LoopDataDialogContentBinding binding4 = this.binding;
        ((ImageButton) binding4.nextMonthButton).setOnClickListener(new CalendarNavClickListener(this, 2));
        // Observing with the view lifecycle owner ties both observers to this view, so they stop
        // with onDestroyView and are added again for a new view.
        Lazy viewModelLazy = this.viewModel;
        ((TaskTreeViewModel) viewModelLazy.getValue()).getVisibleState().observe(getViewLifecycleOwner(), new ActionCallbackDispatcher(new DialogCallback(this, 0), 5));
        ((TaskTreeViewModel) viewModelLazy.getValue()).getConfigState().observe(getViewLifecycleOwner(), new ActionCallbackDispatcher(new DialogCallback(this, 1), 6));
    }

    public final void renderCalendar() {
        DetailTaskTree taskDetailTree = this.taskState;
        // Both states must be present; if either is still null the method returns without touching
        // the views.
        if (taskDetailTree != null) {
            Task task = taskDetailTree.task;
            WeekStartSnapshot loopCursor = this.loopState;
            if (loopCursor != null) {
                DayOfWeek firstDayOfWeek = loopCursor.weekStart;
                LoopDataDialogContentBinding binding2 = this.binding;
                int i = 0;
                // The i-th header label gets the weekday i days after the week start, wrapping
                // past Sunday: with a Saturday start, label 0 is Saturday and label 1 is Sunday.
                for (Object next : TaskSupport.getChildViews((LinearLayout) binding2.calendarHeader)) {
                    int i2 = i + 1;
                    // A negative index can come only from int overflow, which is reported through
                    // TaskSupport.throwIndexOverflow.
                    if (i >= 0) {
                        next.getClass();
                        TextView textView = (TextView) next;
                        Resources res = getResources();
                        res.getClass();
                        DayOfWeek dayOfWeek = firstDayOfWeek.plus((long) i);
                        dayOfWeek.getClass();
                        textView.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getWeekDayText(res, dayOfWeek));
                        i = i2;
                    } else {
                        TaskSupport.throwIndexOverflow();
                        throw null;
                    }
                }
                LoopDataDialogContentBinding binding4 = this.binding;
                TextView textView2 = (TextView) binding4.taskTitle;
                Resources res2 = getResources();
                res2.getClass();
                String title = task.getTitle();
                // A null or empty title is shown as the R.string.unnamed text.
                if (title == null || title.length() == 0) {
                    title = res2.getString(R.string.unnamed);
                    title.getClass();
                }
                textView2.setText(title);
                LocalDate today = LocalDate.now();
                today.getClass();
                ZoneId zoneId = ZoneId.systemDefault();
                zoneId.getClass();
                // Without task dates the calendar spans ten years before and after today.
                LocalDate rangeStart = today.minusYears(10);
                LocalDate rangeEnd = today.plusYears(10);
                DueDateInfo taskStatusInfo = taskDetailTree.status;
                Number millis;
                // The date comes from doneDate, else quitDate, read as a date in the
                // system default zone.
                if (taskStatusInfo == null || (millis = taskStatusInfo.doneDate) == null) {
                    if (taskStatusInfo != null) {
                        millis = taskStatusInfo.quitDate;
                    } else {
                        millis = null;
                    }
                }
                LocalDate dueDate = null;
                if (millis != null) {
                    dueDate = Instant.ofEpochMilli(millis.longValue()).atZone(zoneId).toLocalDate();
                }
                // Done or quit tasks start at the earlier of the task start and the due
                // date, each defaulting to ten years back, and end at the due date when known.
                if (taskDetailTree.isDone() || taskDetailTree.isQuit()) {
                    LocalDate startDate = task.getStartDate();
                    if (startDate == null) {
                        startDate = rangeStart;
                    }
                    startDate.getClass();
                    if (dueDate != null) {
                        rangeStart = dueDate;
                    }
                    rangeStart.getClass();
                    // Example: a task started six months ago and done two months ago starts six
                    // months ago; with no start date it starts ten years back whatever the due
                    // date.
                    rangeStart = (LocalDate) kotlin.comparisons.ComparisonsKt.minOf((Comparable) startDate, (Comparable) rangeStart);
                } else {
                    // Open tasks start at their own start date when set, else ten years back.
                    LocalDate startDate2 = task.getStartDate();
                    if (startDate2 != null) {
                        rangeStart = startDate2;
                    }
                }
                // Open tasks end at their end date when set; every branch keeps ten years ahead
                // when no date applies.
                if (!taskDetailTree.isDone() && !taskDetailTree.isQuit()) {
                    LocalDate endDate = task.getEndDate();
                    if (endDate != null) {
                        rangeEnd = endDate;
                    }
                } else {
                    if (dueDate != null) {
                        rangeEnd = dueDate;
                    }
                }
                // Dates of action days, skipping entries whose day has no date.
                ArrayList actionDates = new ArrayList();
                for (ScheduleEntryHolder entry : (Iterable<ScheduleEntryHolder>) taskDetailTree.getActionDays()) {
                    LocalDate entryDate = entry.day.date;
                    if (entryDate != null) {
                        actionDates.add(entryDate);
                    }
                }
                rangeStart.getClass();
                LocalDate earliestActionDate = CollectionsKt.minOrNull((Iterable<LocalDate>) (Iterable) actionDates);
                // The first month is the month of the earlier of the range start and the earliest
                // action date, so no action day falls before the calendar; with no action days the
                // range start alone decides.
                YearMonth rangeStartMonth = YearMonth.from((TemporalAccessor) kotlin.comparisons.ComparisonsKt.minOf((Comparable) rangeStart, (Comparable) (earliestActionDate == null ? rangeStart : earliestActionDate)));
                rangeStartMonth.getClass();
                rangeEnd.getClass();
                LocalDate latestActionDate = CollectionsKt.maxOrNull((Iterable<LocalDate>) (Iterable) actionDates);
                // Likewise the last month covers the latest action date: an action day two months
                // after an open task's end date pushes the last month two months later.
                YearMonth rangeEndMonth = YearMonth.from((TemporalAccessor) kotlin.comparisons.ComparisonsKt.maxOf((Comparable) rangeEnd, (Comparable) (latestActionDate == null ? rangeEnd : latestActionDate)));
                rangeEndMonth.getClass();
                MonthRange dates = new MonthRange(rangeStartMonth, rangeEndMonth);
                // The calendar gets the same week start as the header labels, so the columns match
                // the labels.
                LoopDataDialogContentBinding binding5 = this.binding;
                ((CalendarView) binding5.calendar).setup(rangeStartMonth, rangeEndMonth, firstDayOfWeek);
                LoopDataDialogContentBinding binding6 = this.binding;
                CalendarView calendarView = (CalendarView) binding6.calendar;
                calendarView.updateMonthData();
                // The same month bounds are handed to the month scroll listener.
                LoopDataDialogContentBinding binding7 = this.binding;
                ((CalendarView) binding7.calendar).setMonthScrollListener(new CaptureLambda(this, 17, dates));
                // Each day cell is bound from the task tree, the week start, this fragment and the
                // loop snapshot through ViewTransitionManager.
                LoopDataDialogContentBinding binding8 = this.binding;
                ((CalendarView) binding8.calendar).setDayBinder(new ViewTransitionManager(taskDetailTree, firstDayOfWeek, this, loopCursor));
                LoopDataDialogContentBinding binding9 = this.binding;
                CalendarView calendarView2 = (CalendarView) binding9.calendar;
                YearMonth currentMonth2 = YearMonth.now();
                currentMonth2.getClass();
                // Reached when the start month is after the end month, for example an open task
                // whose end date lies before its start date and no action days widen the range.
                if (rangeStartMonth.compareTo(rangeEndMonth) > 0) {
                    CoroutineErrors.throwIllegalRange("Cannot coerce value to an empty range: maximum ", rangeEndMonth, " is less than minimum ", rangeStartMonth, '.');
                    return;
                }
                // Scroll to the current month, kept within the calendar's range.
                if (currentMonth2.compareTo(rangeStartMonth) >= 0) {
                    if (currentMonth2.compareTo(rangeEndMonth) > 0) {
                        currentMonth2 = rangeEndMonth;
                    }
                    rangeStartMonth = currentMonth2;
                }
                calendarView2.scrollToMonth(rangeStartMonth);
                // The hint is considered only when this view has no popup yet and the
                // application's hint pair first check returns false.
                if (this.clickHintPopup == null) {
                    Context applicationContext = requireContext().getApplicationContext();
                    // The application context must implement ForegroundEntryPoint; otherwise the
                    // else branch throws IllegalStateException.
                    if (applicationContext instanceof ForegroundEntryPoint) {
                        TaskPair hintPair = ((ForegroundEntryPoint) applicationContext).getHintPair();
                        if (!(Boolean) hintPair.first.invoke()) {
                            View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.feature_task_details_loop_data_calendar_click_hint_popup_content, (ViewGroup) null, false);
                            int i3 = R.id.close;
                            // The popup layout must contain a close button; without it the code
                            // reports the missing id by its resource name.
                            View findViewByIdInChildren = (ImageButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.close);
                            if (findViewByIdInChildren != null) {
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                Window window = requireActivity().getWindow();
                                Objects.requireNonNull(window);
                                LinearLayout contentView = linearLayout;
                                Objects.requireNonNull(contentView);
                                AnchoredPopup popupWindow = new AnchoredPopup(window, contentView);
                                // The popup gets a transparent background and is not made
                                // outside-touchable.
                                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                                popupWindow.setOutsideTouchable(false);
                                findViewByIdInChildren.setOnClickListener(new ClickListener(this, 12, popupWindow));
                                // The dismiss listener receives hintPair along with this fragment.
                                popupWindow.setOnDismissListener(new ClickHintDismissListener(this, hintPair));
                                this.clickHintPopup = popupWindow;
                                // clickHintPopup is set before the delayed show, so another
                                // renderCalendar within the next 500 ms does not build a second
                                // popup.
                                this.clickHintShown = false;
                                LoopDataDialogContentBinding binding10 = this.binding;
                                CalendarView calendar = (CalendarView) binding10.calendar;
                                this.clickHintRunnable = new ClickHintRunnable(this, popupWindow, calendar, 4);
                                // The runnable, given the popup and the calendar, is queued on the
                                // calendar view to run after 500 ms.
                                calendar.postDelayed(this.clickHintRunnable, 500);
                                return;
                            }
                            ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
                            return;
                        }
                    } else {
                        throw new IllegalStateException(ErrorReporter.describe(applicationContext, "Application must implement ForegroundEntryPoint: "));
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        layoutInflater.getClass();
        View inflate = layoutInflater.inflate(R.layout.feature_task_details_loop_data_dialog_content, (ViewGroup) null, false);
        // i always holds the id being looked up, so the error after the checks names the first
        // view that is missing.
        int i = R.id.calendar;
        CalendarView calendarView = (CalendarView) WidgetUtils.findViewByIdInChildren(inflate, R.id.calendar);
        if (calendarView != null) {
            i = R.id.calendarHeader;
            LinearLayout linearLayout = (LinearLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.calendarHeader);
            if (linearLayout != null) {
                i = R.id.closeButton;
                Button button = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.closeButton);
                if (button != null) {
                    i = R.id.dataCard;
                    // dataCard is required to exist but is not kept in the binding.
                    if (((LinearLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.dataCard)) != null) {
                        i = R.id.nextMonthButton;
                        ImageButton imageButton = (ImageButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.nextMonthButton);
                        if (imageButton != null) {
                            i = R.id.prevMonthButton;
                            ImageButton imageButton2 = (ImageButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.prevMonthButton);
                            if (imageButton2 != null) {
                                i = R.id.taskTitle;
                                TextView textView = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.taskTitle);
                                if (textView != null) {
                                    i = R.id.yearMonth;
                                    TextView textView2 = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.yearMonth);
                                    if (textView2 != null) {
                                        // The binding keeps the root and seven child views; this
                                        // field is what the rest of the fragment reads.
                                        this.binding = new LoopDataDialogContentBinding((LinearLayout) inflate, calendarView, linearLayout, button, imageButton, imageButton2, textView, textView2);
                                        LinearLayout linearLayout2 = (LinearLayout) inflate;
                                        return linearLayout2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
