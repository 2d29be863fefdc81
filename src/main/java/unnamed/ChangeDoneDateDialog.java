/*
 * Bottom-sheet dialog that shows a month calendar opened at the existing done date of the task
 * tree named by its arguments. onCreateView inflates the layout and collects its six required
 * views into binding, which onDestroyView clears again. onViewCreated rebuilds an ActionRequest
 * from eight fragment arguments and checks it against TaskTreeViewModel's pending state and
 * current tree, then reads that tree's done date. If any of these steps fails, the dialog
 * dismisses itself. Otherwise it labels the weekday header from the app's week start, sets the
 * calendar range around the done month and attaches the navigation, scroll, day-binding and
 * completion listeners.
 */
package unnamed;

import com.kizitonwose.calendar.core.ExtensionsKt;
import com.fenlania.relax.utils.StringUtils;

import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.kizitonwose.calendar.view.CalendarView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.UUID;

public final class ChangeDoneDateDialog extends BottomSheetFragment {
    /**
     * Resolved lazily, so the TaskTreeViewModel is first obtained when onViewCreated calls
     * getValue().
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TaskTreeViewModel.class), new ProviderSupplier(this, 0), new ProviderSupplier(this, 2), new ProviderSupplier(this, 1));
    /**
     * Assigned only in onCreateView and set back to null in onDestroyView; each use calls
     * getClass() first, so touching it outside the view's lifetime throws NullPointerException.
     */
    public ComponentContainerHelper binding;
    /**
     * Both this and displayedMonth are set from the resolved done date before the calendar is set
     * up, and stay unset if the dialog dismisses early.
     */
    public LocalDate selectedDate;
    public YearMonth displayedMonth;

    public ChangeDoneDateDialog() {
        super(null, 2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; the next onCreateView builds
        // a fresh one.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getClass() is used here and below as a fail-fast null check that throws
        // NullPointerException.
        view.getClass();
        // Stays the sentinel unless every argument below parses and the final assignment is
        // reached.
        Object parsed = InvalidRouteSentinel.INSTANCE;
        // Each argument must be present with the exact type read; a missing key, a wrong type (for
        // example rootCreatedAt stored as an Integer fails the Long check and becomes null), a
        // malformed UUID or an unknown enum name throws and is caught below.
        try {
            BaseBundle baseBundle = getArguments();
            Object obj = baseBundle != null ? baseBundle.get("taskId") : null;
            if (!(obj instanceof String)) {
                obj = null;
            }
            String taskIdValue = (String) obj;
            if (taskIdValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // UUID.fromString throws IllegalArgumentException on a malformed string, which the
            // catch turns into the sentinel.
            UUID uuidFromString = UUID.fromString(taskIdValue);
            uuidFromString.getClass();
            BaseBundle baseBundle2 = getArguments();
            Object obj2 = baseBundle2 != null ? baseBundle2.get("rootCreatedAt") : null;
            if (!(obj2 instanceof Long)) {
                obj2 = null;
            }
            Long rootCreatedAtValue = (Long) obj2;
            if (rootCreatedAtValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            long rootCreatedAt = rootCreatedAtValue.longValue();
            BaseBundle baseBundle3 = getArguments();
            Object obj3 = baseBundle3 != null ? baseBundle3.get("routeGeneration") : null;
            if (!(obj3 instanceof Long)) {
                obj3 = null;
            }
            Long routeGenerationValue = (Long) obj3;
            if (routeGenerationValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The key ties the action to one task id, the root creation time and the route
            // generation taken from the arguments.
            TaskActionKey taskActionKey = new TaskActionKey(uuidFromString, rootCreatedAt, routeGenerationValue.longValue());
            BaseBundle baseBundle4 = getArguments();
            Object obj4 = baseBundle4 != null ? baseBundle4.get("actionKind") : null;
            if (!(obj4 instanceof String)) {
                obj4 = null;
            }
            String actionKindValue = (String) obj4;
            if (actionKindValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // valueOf needs the exact, case-sensitive constant name and throws
            // IllegalArgumentException for any other string.
            ActionKind2 actionKind = ActionKind2.valueOf(actionKindValue);
            BaseBundle baseBundle5 = getArguments();
            Object obj5 = baseBundle5 != null ? baseBundle5.get("ownerUserId") : null;
            if (!(obj5 instanceof String)) {
                obj5 = null;
            }
            String ownerUserIdValue = (String) obj5;
            if (ownerUserIdValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            BaseBundle baseBundle6 = getArguments();
            Object obj6 = baseBundle6 != null ? baseBundle6.get("ownerEpoch") : null;
            if (!(obj6 instanceof Long)) {
                obj6 = null;
            }
            Long ownerEpochValue = (Long) obj6;
            if (ownerEpochValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Owner user id and owner epoch together form the session identity, which the process
            // identity then wraps with its own epoch string.
            SessionIdentity sessionIdentity = new SessionIdentity(ownerUserIdValue, ownerEpochValue.longValue());
            BaseBundle baseBundle7 = getArguments();
            Object obj7 = baseBundle7 != null ? baseBundle7.get("processEpoch") : null;
            if (!(obj7 instanceof String)) {
                obj7 = null;
            }
            String processEpochValue = (String) obj7;
            if (processEpochValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            ProcessIdentity processIdentity = new ProcessIdentity(sessionIdentity, processEpochValue);
            BaseBundle baseBundle8 = getArguments();
            Object obj8 = baseBundle8 != null ? baseBundle8.get("actionId") : null;
            if (!(obj8 instanceof String)) {
                obj8 = null;
            }
            String actionIdValue = (String) obj8;
            if (actionIdValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Reached only when all eight arguments were read successfully.
            parsed = new ParsedActionRequest(new ActionRequest(taskActionKey, actionKind, processIdentity, actionIdValue));
        } catch (Exception unused) {
        }
        ActionRequest actionRequest;
        if (parsed instanceof ParsedActionRequest) {
            actionRequest = ((ParsedActionRequest) parsed).request;
        } else {
            if (!parsed.equals(InvalidRouteSentinel.INSTANCE)) {
                ErrorReporter.throwDefault();
                return;
            }
            // A sentinel yields no request, which leads to the dismiss below.
            actionRequest = null;
        }
        ResolvedDoneDate resolvedDoneDate = null;
        if (actionRequest != null) {
            TaskActionKey taskActionKey2 = actionRequest.key;
            // The done date is looked up only while the view model still accepts this request as
            // its pending action.
            if (((TaskTreeViewModel) this.viewModel.getValue()).isPendingValid(actionRequest)) {
                TaskSnapshot currentTree = ((TaskTreeViewModel) this.viewModel.getValue()).getCurrentTree();
                DetailTaskTree detailTaskTree = currentTree != null ? currentTree.detailTree() : null;
                // doneDate is epoch milliseconds, converted in the system default zone. A
                // missing tree, status or doneDate gives no date.
                LocalDate dateFromMillis = (detailTaskTree == null || detailTaskTree.status == null || detailTaskTree.status.doneDate == null) ? null : DateTimeUtils.toLocalDate(detailTaskTree.status.doneDate.longValue(), ZoneId.systemDefault());
                // Only done trees keep their done date
                if (dateFromMillis != null && !detailTaskTree.isDone()) {
                    dateFromMillis = null;
                }
                // The current tree's root id and creation time must both match the route, so a
                // tree that changed after the route was built yields no date and the dialog
                // closes.
                if (ObjectEquality.equalsNullSafe(currentTree != null ? currentTree.root.id() : null, taskActionKey2.taskId) && currentTree.root.createdAt() == taskActionKey2.rootCreatedAt && dateFromMillis != null) {
                    resolvedDoneDate = new ResolvedDoneDate(actionRequest, dateFromMillis);
                }
            }
        }
        // Reached with null after bad arguments, a request the view model no longer accepts, a
        // mismatched tree or a missing done date.
        if (resolvedDoneDate == null) {
            dismiss();
            return;
        }
        this.selectedDate = resolvedDoneDate.date;
        this.displayedMonth = ExtensionsKt.getYearMonth(resolvedDoneDate.date);
        ComponentContainerHelper componentContainerHelper = this.binding;
        componentContainerHelper.getClass();
        TextView textView = (TextView) componentContainerHelper.quaternaryField;
        DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
        // The title is formatted from day one of the done month, using the language tag of the
        // first configured locale.
        LocalDate localDateFirstDayOf = ExtensionsKt.atStartOfMonth(ExtensionsKt.getYearMonth(resolvedDoneDate.date));
        String languageTag = getResources().getConfiguration().getLocales().get(0).toLanguageTag();
        languageTag.getClass();
        textView.setText(DateTimeUtils.formatMonthYear(languageTag, localDateFirstDayOf));
        Context applicationContext = requireContext().getApplicationContext();
        // The application object must implement ForegroundEntryPoint to supply the week start;
        // otherwise throwIllegalState runs and the calendar is never set up.
        if (!(applicationContext instanceof ForegroundEntryPoint)) {
            ErrorReporter.throwIllegalState(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "));
            return;
        }
        // This one week start drives both the header labels below and the calendar's own column
        // layout.
        DayOfWeek startOfWeek = ((ForegroundEntryPoint) applicationContext).weekStartProvider().current().weekStart;
        ComponentContainerHelper componentContainerHelper2 = this.binding;
        componentContainerHelper2.getClass();
        // Each header child gets startOfWeek.plus(index), which wraps modulo seven; with SUNDAY as
        // start, index 1 gives MONDAY and index 6 gives SATURDAY.
        ArrayList childViews = TaskSupport.getChildViews((LinearLayout) ((DelegatingHandler) componentContainerHelper2.primaryField).stubBinding);
        int i = 0;
        for (Object child : childViews) {
            int i2 = i + 1;
            // Rejects a negative index, which could only come from the counter overflowing int.
            if (i < 0) {
                TaskSupport.throwIndexOverflow();
                throw null;
            }
            View view2 = (View) child;
            view2.getClass();
            TextView textView2 = (TextView) view2;
            Resources resources = getResources();
            resources.getClass();
            textView2.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getWeekDayText(resources, startOfWeek.plus(i)));
            i = i2;
        }
        ComponentContainerHelper componentContainerHelper3 = this.binding;
        componentContainerHelper3.getClass();
        ((ImageButton) componentContainerHelper3.senaryField).setOnClickListener(new NavigationClickListener(this, 0));
        ComponentContainerHelper componentContainerHelper4 = this.binding;
        componentContainerHelper4.getClass();
        ((ImageButton) componentContainerHelper4.quinaryField).setOnClickListener(new NavigationClickListener(this, 1));
        ComponentContainerHelper componentContainerHelper5 = this.binding;
        componentContainerHelper5.getClass();
        // The range runs ten years on either side of the done month; for month M of year Y that is
        // M of Y−10 through M of Y+10, 241 months inclusive.
        YearMonth yearMonth = ExtensionsKt.getYearMonth(resolvedDoneDate.date).minusYears(10L);
        yearMonth.getClass();
        YearMonth yearMonth2 = ExtensionsKt.getYearMonth(resolvedDoneDate.date).plusYears(10L);
        yearMonth2.getClass();
        ((CalendarView) componentContainerHelper5.secondaryField).setup(yearMonth, yearMonth2, startOfWeek);
        ComponentContainerHelper componentContainerHelper6 = this.binding;
        componentContainerHelper6.getClass();
        ((CalendarView) componentContainerHelper6.secondaryField).setMonthScrollListener(new CalendarCallback(this, 0));
        ComponentContainerHelper componentContainerHelper7 = this.binding;
        componentContainerHelper7.getClass();
        ((CalendarView) componentContainerHelper7.secondaryField).setDayBinder(new MultiHolder(9, this));
        ComponentContainerHelper componentContainerHelper8 = this.binding;
        componentContainerHelper8.getClass();
        ((CalendarView) componentContainerHelper8.secondaryField).scrollToMonth(ExtensionsKt.getYearMonth(resolvedDoneDate.date));
        ComponentContainerHelper componentContainerHelper9 = this.binding;
        componentContainerHelper9.getClass();
        ((Button) componentContainerHelper9.tertiaryField).setOnClickListener(new ClickListener(this, 2, resolvedDoneDate));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        layoutInflater.getClass();
        // Inflated without a parent and not attached; the fragment attaches the returned root
        // itself.
        View contentView = layoutInflater.inflate(R.layout.feature_task_details_change_done_date_dialog_content, (ViewGroup) null, false);
        // i holds the id of the view being looked up, so the error below can name the first one
        // that is missing.
        int i = R.id.calendarHeader;
        View headerView = WidgetUtils.findViewByIdInChildren(contentView, R.id.calendarHeader);
        if (headerView != null) {
            DelegatingHandler delegatingHandler = new DelegatingHandler((LinearLayout) headerView);
            int i2 = R.id.calendarView;
            CalendarView calendarView = (CalendarView) WidgetUtils.findViewByIdInChildren(contentView, R.id.calendarView);
            if (calendarView != null) {
                i2 = R.id.completeButton;
                Button button = (Button) WidgetUtils.findViewByIdInChildren(contentView, R.id.completeButton);
                if (button != null) {
                    i2 = R.id.monthYear;
                    TextView textView = (TextView) WidgetUtils.findViewByIdInChildren(contentView, R.id.monthYear);
                    if (textView != null) {
                        i2 = R.id.nextMonthButton;
                        ImageButton imageButton = (ImageButton) WidgetUtils.findViewByIdInChildren(contentView, R.id.nextMonthButton);
                        if (imageButton != null) {
                            i2 = R.id.prevMonthButton;
                            ImageButton imageButton2 = (ImageButton) WidgetUtils.findViewByIdInChildren(contentView, R.id.prevMonthButton);
                            if (imageButton2 != null) {
                                // Built only when all six child views were found, and stored
                                // before onViewCreated reads it.
                                this.binding = new ComponentContainerHelper((LinearLayout) contentView, delegatingHandler, calendarView, button, textView, imageButton, imageButton2);
                                LinearLayout linearLayout = (LinearLayout) contentView;
                                linearLayout.getClass();
                                return linearLayout;
                            }
                        }
                    }
                }
            }
            // Copies the id of the child view that failed after the header was found, so the
            // message names that view.
            i = i2;
        }
        // The message uses the resource name of the missing id.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(contentView.getResources().getResourceName(i)));
        return null;
    }
}
