/*
 * onCreateView inflates the layout and throws a NullPointerException naming any required view it
 * cannot find. onViewCreated then builds a view-scoped task binder, configures the task list with
 * spacing and swipe handling, wires the two header buttons, and observes five LiveData streams of
 * the DailyNotifier view model with the view lifecycle. bindUiState renders a DailyNotifierState,
 * using lastUiState and the two bound flags to run full calendar setup only on the first bind or
 * when the selected date, month or week start changed, and otherwise just scrolling. onResume logs
 * an analytics event, rebinds the current state and replays pendingTasks, while onDestroyView
 * clears every view-scoped field so the next view starts unbound.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.fenlania.relax.utils.StringUtils;

import kotlin.text.StringsKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;
import com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarLayoutManager;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fragment that pairs a month calendar with a week strip to browse tasks by date, and shows the
 * task list for the selected day.
 */
public final class TaskCalendarFragment extends Fragment {

  /**
   * Created in onCreateView and nulled at the end of onDestroyView; every view access in this
   * class assumes it is non-null, so it may only be used between those two callbacks.
   */
  public FeatureMainFragmentTasksBinding binding;

  public final ViewModelLazy viewModelDelegate;

  public final androidx.activity.result.ActivityResultLauncher activityLauncherHolder;

  /**
   * Created per view in onViewCreated from the view lifecycle scope and released in onDestroyView;
   * refreshTasks skips binding while it is null.
   */
  public ViewScopeTaskBinder taskStateHolder;

  /**
   * Last task list kept for replay; onResume passes it to refreshTasks when non-null, and
   * onDestroyView drops it.
   */
  public List pendingTasks;

  public WeekTaskListAdapter weekTaskAdapter;

  /**
   * True once the week calendar has had its setup in bindUiState; together with lastUiState it
   * decides whether the next bind can skip setup and only scroll.
   */
  public boolean weekCalendarBound;

  /**
   * Same role for the month calendar, but set only when setup actually ran, which needs the
   * container to be laid out; a deferred setup leaves it false.
   */
  public boolean monthCalendarBound;

  public Long lastSelectedId;

  /**
   * State rendered by the previous bindUiState call, compared against the next one; null on the
   * first bind and after onDestroyView, which forces full setup and weekday relabelling.
   */
  public DailyNotifierState lastUiState;

  public CalendarPanelState panelState;

  public TaskCalendarFragment() {
    WeekTaskCallbacks ownerCallbacks = new WeekTaskCallbacks(this, 0);
    final KClass viewModelClass = Reflection.getOrCreateKotlinClass(DailyNotifier.class);
    final OwnerProvider storeProvider = new OwnerProvider(this, 0);
    final OwnerProvider extrasProvider = new OwnerProvider(this, 1);
    // ViewModelLazy takes the class, store producer, factory producer and extras producer in that
    // order, so ownerCallbacks supplies the factory while the two OwnerProvider instances supply
    // the store and extras.
    this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProvider, ownerCallbacks, extrasProvider);
    androidx.activity.result.contract.ActivityResultContract contract = new ResultContract(3);
    ActivityResultOptions resultCallback = new ActivityResultOptions(29, this);
    // Registration is only allowed before the fragment has been created.
    this.activityLauncherHolder = registerForActivityResult(contract, resultCallback);
  }

  /**
   * Rebinds the given tasks with the current week start and today's date; when the view model has
   * no UI state the null case goes to CoroutineErrors.throwIllegalState, and when the view's task
   * holder is gone nothing is bound.
   */
  public static void refreshTasks(TaskCalendarFragment fragment, List tasks) {
    Object value = fragment.getViewModel().uiState.getValue();
    if (value != null) {
      WeekStartSnapshot weekStart = ((DailyNotifierState) value).weekStart;
      // Read on each call, so bindings use the day on which the refresh happens, including a
      // replay from onResume.
      LocalDate now = LocalDate.now();
      ViewScopeTaskBinder taskHolder = fragment.taskStateHolder;
      if (taskHolder != null) {
        taskHolder.launchBinding(tasks, new TaskBindingParams(weekStart, now, null), new InactiveTaskCallbacks(fragment, 3));
      }
      return;
    }
    CoroutineErrors.throwIllegalState("Required value was null.");
  }

  @Override
  public final void onDestroyView() {
    ViewScopeTaskBinder holder = this.taskStateHolder;
    if (holder != null) {
      holder.releaseListener();
    }
    this.taskStateHolder = null;
    this.pendingTasks = null;
    ((RecyclerView) binding.weekDayTaskList).setAdapter(null);
    this.weekTaskAdapter = null;
    // Clearing both bound flags and lastUiState makes the first bindUiState on a new view run full
    // setup of both calendars and relabel the weekday header.
    this.weekCalendarBound = false;
    this.monthCalendarBound = false;
    this.lastUiState = null;
    super.onDestroyView();
    // Cleared last, after the steps above that still read the binding to detach the task list
    // adapter.
    this.binding = null;
  }

  @Override
  public final void onResume() {
    super.onResume();
    Object value = getViewModel().uiState.getValue();
    if (value != null) {
      DailyNotifierState val = (DailyNotifierState) value;
      String mode;
      boolean initialized = AnalyticsUtils.initialized;
      Context context = requireContext();
      Map map = new LinkedHashMap();
      // Ordinal 0 logs calendar_day and ordinal 1 logs calendar_month; any other ordinal goes to
      // noWhenBranchMatched and returns without logging or binding.
      int ordinal = val.viewRange.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          ErrorReporter2.noWhenBranchMatched();
          return;
        }
        mode = "calendar_month";
      } else {
        mode = "calendar_day";
      }
      map.put("calendar_type", mode);
      AnalyticsUtils.logEvent(context, "open_calendar", map);
      // Re-renders the current state, so header text that depends on today's year is recomputed on
      // each resume.
      this.bindUiState(val);
      // Then replays the last task list, if any, so the task bindings use today's date.
      List pending = this.pendingTasks;
      if (pending != null) {
        TaskCalendarFragment.refreshTasks(this, pending);
      }
      return;
    }
    CoroutineErrors.throwIllegalState("Required value was null.");
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    LifecycleCoroutineScopeImpl scope = CommonUtils5.getLifecycleScope(this.getViewLifecycleOwner());
    // A fresh binder per view, built on the view lifecycle scope so its work is tied to this view
    // rather than to the fragment.
    this.taskStateHolder = new ViewScopeTaskBinder(scope);
    ((CalendarView) this.binding.monthCalendarView).setHasFixedSize(false);
    Context applicationContext = this.requireContext().getApplicationContext();
    // Dependencies come from the application's component; if the application does not implement
    // ForegroundEntryPoint, the else branch reports an illegal state and nothing is wired.
    if (applicationContext instanceof ForegroundEntryPoint) {
      TaskCardCallbacks taskCallbacks = ((ForegroundEntryPoint) applicationContext).getComponent()
          .createTaskCallbacks(this.requireContext(), this.getParentFragmentManager(), CommonUtils5.getLifecycleScope(this), getViewModel());
      Window window = requireActivity().getWindow();
      InactiveTaskCallbacks inactiveCallbacks = new InactiveTaskCallbacks(this, 0);
      WeekTaskCallbacks weekCallbacks = new WeekTaskCallbacks(this, 1);
      // Kept in the field as well so onDestroyView can clear it.
      WeekTaskListAdapter adapter = weekTaskAdapter = new WeekTaskListAdapter(window, taskCallbacks, inactiveCallbacks, weekCallbacks);
      RecyclerView recyclerView = (RecyclerView) binding.weekDayTaskList;
      recyclerView.setAdapter(adapter);
      recyclerView.getContext();
      // Orientation 1 is vertical, and false means the layout is not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
      recyclerView.setHasFixedSize(true);
      // A maximum of 0 for view type 0 keeps the shared pool from holding any recycled views of
      // that type.
      recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
      // Converts 8 dp to pixels with rounding; at a density of 2.75, 8 * 2.75 + 0.5 = 22.5, which
      // the int cast truncates to 22 px.
      int margin = (int) (8.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F);
      recyclerView.addItemDecoration(new SpacingDecoration(margin, 1));
      // Same conversion for 10 dp: at a density of 2.75, 10 * 2.75 + 0.5 = 28.0, giving 28 px for
      // the swipe callback.
      int bottom = (int) (10.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F);
      SwipeActionCallback2 swipeCallback = new SwipeActionCallback2(bottom, 1);
      ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
      touchHelper.attachToRecyclerView(recyclerView);
      ((ImageButton) binding.toggleModeButton).setOnClickListener(new TaskCalendarClickListener(this, 0));
      ((ImageButton) binding.createTaskButton).setOnClickListener(new TaskCalendarClickListener(this, 1));
      // Each stream is observed with the view lifecycle owner, so LiveData removes these observers
      // when the view is destroyed and the next onViewCreated adds new ones.
      DailyNotifier notifier = getViewModel();
      androidx.lifecycle.MutableLiveData uiState = notifier.uiState;
      LifecycleOwner owner = getViewLifecycleOwner();
      InactiveTaskCallbacks uiStateCallbacks = new InactiveTaskCallbacks(this, 7);
      uiState.observe(owner, new CallbackDispatcher2(23, uiStateCallbacks));
      androidx.lifecycle.MutableLiveData tasks = notifier.tasks;
      LifecycleOwner owner1 = getViewLifecycleOwner();
      InactiveTaskCallbacks tasksCallbacks = new InactiveTaskCallbacks(this, 1);
      tasks.observe(owner1, new CallbackDispatcher2(19, tasksCallbacks));
      androidx.lifecycle.MutableLiveData month = notifier.month;
      LifecycleOwner owner2 = getViewLifecycleOwner();
      InactiveTaskCallbacks monthCallbacks = new InactiveTaskCallbacks(this, 2);
      month.observe(owner2, new CallbackDispatcher2(20, monthCallbacks));
      androidx.lifecycle.MutableLiveData day = notifier.day;
      LifecycleOwner owner3 = getViewLifecycleOwner();
      InactiveTaskCallbacks dayCallbacks = new InactiveTaskCallbacks(this, 5);
      day.observe(owner3, new CallbackDispatcher2(21, dayCallbacks));
      androidx.lifecycle.MutableLiveData error = notifier.error;
      LifecycleOwner owner4 = getViewLifecycleOwner();
      InactiveTaskCallbacks errorCallbacks = new InactiveTaskCallbacks(this, 6);
      error.observe(owner4, new CallbackDispatcher2(22, errorCallbacks));
    } else {
      ErrorHelper.throwIllegalState(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "));
    }
  }

  /**
   * Resolves the DailyNotifier on first access through the lazy delegate built in the constructor.
   */
  public final DailyNotifier getViewModel() {
    return (DailyNotifier) this.viewModelDelegate.getValue();
  }

  /**
   * Renders the header month text, mode icon, month container visibility and header background,
   * then sets up or only scrolls each calendar, relabels the weekday header if the week start
   * changed, refreshes month cells when entering month mode, and finally stores the state in
   * lastUiState.
   */
  public final void bindUiState(DailyNotifierState state) {
    String language = AppUtils4.getAppLanguage(this.requireContext()).languageTags;
    // When the app language tag is null, the first system locale's tag is used instead, and it
    // must be non-blank and free of surrounding whitespace.
    if (language == null) {
      String tag = Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag();
      if (language == null) {
        // For example, a tag of " en" differs from its trimmed form and is rejected, as is an
        // empty tag; both go to throwIllegalState.
        if (StringsKt.isBlank(tag) || !tag.equals(StringsKt.trim(tag).toString())) {
          CoroutineErrors.throwIllegalState("Device resource language tag must be present");
          return;
        }
        language = tag;
      }
    }
    LocalDate today = LocalDate.now();
    YearMonth month = state.selectedMonth;
    LocalDate date = state.selectedDate;
    ViewRange range = state.viewRange;
    YearMonth shownMonth;
    // In week mode the header follows the month of the selected date, in month mode the selected
    // month; any other range goes to noWhenBranchMatched and returns before anything is rendered.
    switch (range) {
        case WEEK:
            shownMonth = YearMonth.from(date);
            break;
        case MONTH:
            shownMonth = month;
            break;
        default:
            ErrorReporter2.noWhenBranchMatched();
            return;
    }

    String str;
    // A null shownMonth, possible only through a null selectedMonth in month mode, skips all
    // rendering and goes to the illegal-state path in the else branch.
    if (shownMonth != null) {
      // When the shown month is in the same year as today, formatMonthAbbrev is used, otherwise
      // formatMonthYear; both receive the last day of that month.
      if (shownMonth.getYear() == today.getYear()) {
        DateTimeUtils sVar = DateTimeUtils.INSTANCE;
        LocalDate dateEnd = shownMonth.atEndOfMonth();
        str = sVar.formatMonthAbbrev(language, dateEnd);
      } else {
        DateTimeUtils sVar = DateTimeUtils.INSTANCE;
        LocalDate dateEnd = shownMonth.atEndOfMonth();
        str = sVar.formatMonthYear(language, dateEnd);
      }

      ((TextView) binding.currentMonth).setText(str);
      ((ImageButton) binding.toggleModeButton).setImageDrawable(ProfileUtils.loadDrawable(this.requireContext(), range == ViewRange.WEEK ? R.drawable.ic_calendar_month_mode : R.drawable.ic_calendar_week_mode));
      ScrollView monthContainer = (ScrollView) binding.monthCalendarViewContainer;
      // 0 is View.VISIBLE and 8 is View.GONE, so the month grid is shown only in month mode.
      monthContainer.setVisibility(range == ViewRange.MONTH ? 0 : 8);
      FrameLayout headerView = (FrameLayout) binding.calendarHeader;
      Context context = this.requireContext();
      // The header background is taken from a theme attribute, calendarBackground in month mode
      // and mainViewBackground otherwise, with the resolved value.data used as a solid color.
      int attrResId = range == ViewRange.MONTH ? R.attr.calendarBackground : R.attr.mainViewBackground;
      TypedValue value = new TypedValue();
      context.getTheme().resolveAttribute(attrResId, value, true);
      headerView.setBackground(new ColorDrawable(value.data));

      DayOfWeek weekStart = state.weekStart.weekStart;
      // weekChanged is true only when the week calendar is already set up and both the selected
      // date and the week start equal those in lastUiState; then the view is only scrolled.
      boolean weekChanged = this.weekCalendarBound
              && ObjectEquality.equalsNullSafe(this.lastUiState != null ? this.lastUiState.selectedDate : null, date)
              && (this.lastUiState != null ? this.lastUiState.weekStart.weekStart : null) == weekStart;
      // Same test for the month calendar, comparing the selected month instead of the date.
      boolean monthChanged = this.monthCalendarBound
              && ObjectEquality.equalsNullSafe(this.lastUiState != null ? this.lastUiState.selectedMonth : null, month)
              && (this.lastUiState != null ? this.lastUiState.weekStart.weekStart : null) == weekStart;

      // Any difference in week start, including the first bind where lastUiState is null, sets
      // shouldResetCalendar so the weekday header is relabelled.
      DayOfWeek lastWeekStart = this.lastUiState != null ? this.lastUiState.weekStart.weekStart : null;
      boolean shouldResetCalendar = false;
      if (lastWeekStart != weekStart) {
        shouldResetCalendar = true;
      }

      // For full setup, the scroll listener is detached first so setup and the initial scroll run
      // with no listener attached; the listener and day binder are attached only after scrolling
      // to the selected date.
      if (!weekChanged) {
        ((WeekCalendarView) binding.weekCalendarView).setWeekScrollListener(null);
        WeekCalendarView weekView = (WeekCalendarView) binding.weekCalendarView;
        // The range spans twenty years, ten either side of the selected date.
        LocalDate startDate = date.minusYears(10L);
        LocalDate endDate = date.plusYears(10L);
        weekView.setup(startDate, endDate, weekStart);
        this.weekCalendarBound = true;
        ((WeekCalendarView) binding.weekCalendarView).scrollToWeek(date);
        ((WeekCalendarView) binding.weekCalendarView).setWeekScrollListener(new InactiveTaskCallbacks(this, 4));
        ((WeekCalendarView) binding.weekCalendarView).setDayBinder(new ViewPagerCalendarAdapter(0, this));
      } else {
        ((WeekCalendarView) binding.weekCalendarView).scrollToWeek(date);
      }

      // If the container has not been laid out yet, the month and week start are handed to a
      // CalendarLayoutListener on the container instead, and monthCalendarBound stays false here.
      if (!monthChanged) {
        LinearLayout calendarContainer = (LinearLayout) binding.calendarContainer;
        // The month day cells are sized from the container, so it has to be laid out first.
        if (calendarContainer.isLaidOut() && !calendarContainer.isLayoutRequested()) {
          // The container size is captured before setup and passed, with the week start, to
          // CalendarDayBinder.
          int containerHeight = ((LinearLayout) binding.calendarContainer).getHeight();
          int containerWidth = ((LinearLayout) binding.calendarContainer).getWidth();
          ((CalendarView) binding.monthCalendarView).setMonthScrollListener(null);
          ((CalendarView) binding.monthCalendarView).setup(month.plusYears(-10L), month.plusYears(10L), weekStart);
          // Marked bound before scrolling, so later binds with the same month and week start only
          // scroll.
          this.monthCalendarBound = true;
          ((CalendarView) binding.monthCalendarView).scrollToMonth(month);
          ((CalendarView) binding.monthCalendarView).setMonthScrollListener(new DateSelectionHandler(this, 0));
          ((CalendarView) binding.monthCalendarView).setDayBinder(new CalendarDayBinder(this, containerHeight, weekStart, containerWidth));
        } else {
          calendarContainer.addOnLayoutChangeListener(new CalendarLayoutListener(this, month, weekStart));
        }
        ((LinearLayout) binding.calendarContainer).forceLayout();
      } else {
        ((CalendarView) binding.monthCalendarView).scrollToMonth(month);
      }

      // Relabels each TextView child of the header row from the new week start; with weekStart
      // MONDAY, the child at index 1, if a TextView, shows Tuesday. Saturday and Sunday get
      // subText2Color and the other days mainTitleColor.
      if (shouldResetCalendar) {
        ArrayList headerViews = TaskSupport.getChildViews((LinearLayout) ((MultiHolder) binding.calendarHeaderHolder).delegate);
        int position = 0;
        int dayIndex = 0;

        for (int count = headerViews.size(); position < count; ++position) {
          // dayIndex advances for every child, not only TextViews, so a non-text child also uses
          // up one weekday.
          int nextDayIndex = dayIndex + 1;
          Object item = headerViews.get(position);
          // A negative index can only come from int overflow, and that case is passed to
          // TaskSupport.throwIndexOverflow.
          if (dayIndex < 0) {
            TaskSupport.throwIndexOverflow();
            throw null;
          }

          View view = (View) item;
          if (view instanceof TextView) {
            // DayOfWeek.plus wraps around the week, so index 6 from SUNDAY gives SATURDAY.
            DayOfWeek dayOfWeek = weekStart.plus(dayIndex);
            TextView tv = (TextView) view;
            Resources resources = this.getResources();
            tv.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getWeekDayText(resources, dayOfWeek));
            Context ctx = this.requireContext();
            int colorAttr = dayOfWeek != DayOfWeek.SATURDAY && dayOfWeek != DayOfWeek.SUNDAY ? R.attr.mainTitleColor : R.attr.subText2Color;
            TypedValue tv2 = new TypedValue();
            ctx.getTheme().resolveAttribute(colorAttr, tv2, true);
            tv.setTextColor(tv2.data);
          }

          dayIndex = nextDayIndex;
        }
      }

      if (range == ViewRange.MONTH) {
        DailyNotifierState previous = this.lastUiState;
        ViewRange previousRange = previous != null ? previous.viewRange : null;
        // notifyCalendarChanged runs only when entering month mode from another range (or on first bind), and only
        // after a day binder has been set.
        if (previousRange != range && ((CalendarView) binding.monthCalendarView).getDayBinder() != null) {
          ((CalendarView) binding.monthCalendarView).notifyCalendarChanged();
        }
      }

      // Stored last so every comparison above reads the previous state.
      this.lastUiState = state;
    } else {
      CoroutineErrors.throwIllegalState("Required value was null.");
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without attaching (false), because the fragment's view is attached by the
    // FragmentManager.
    View root = inflater.inflate(R.layout.feature_main_fragment_tasks, container, false);
    // id always holds the view currently being looked up, so a missing view is named in the
    // failure message.
    int id = R.id.calendarContainer;
    LinearLayout calendarContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.calendarContainer);
  if(calendarContainer != null) {
    id = R.id.calendarHeader;
    FrameLayout calendarHeader = (FrameLayout) ViewBindings.findChildViewById(root, R.id.calendarHeader);
  if(calendarHeader != null) {
    id = R.id.calendarHeaderContent;
    View headerContent = ViewBindings.findChildViewById(root, R.id.calendarHeaderContent);
  if(headerContent != null) {
    // Its delegate is the LinearLayout whose children bindUiState relabels with weekday names.
    MultiHolder headerHolder = new MultiHolder(18, (LinearLayout) headerContent);
    id = R.id.createTaskButton;
    ImageButton createTaskButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.createTaskButton);
  if(createTaskButton != null) {
    id = R.id.currentMonth;
    TextView currentMonth = (TextView) ViewBindings.findChildViewById(root, R.id.currentMonth);
  if(currentMonth != null) {
    id = R.id.monthCalendarView;
    CalendarView monthCalendarView = (CalendarView) ViewBindings.findChildViewById(root, R.id.monthCalendarView);
  if(monthCalendarView != null) {
    id = R.id.monthCalendarViewContainer;
    ScrollView monthContainer = (ScrollView) ViewBindings.findChildViewById(root, R.id.monthCalendarViewContainer);
  if(monthContainer != null) {
    id = R.id.toggleModeButton;
    ImageButton toggleModeButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.toggleModeButton);
  if(toggleModeButton != null) {
    id = R.id.weekCalendarView;
    WeekCalendarView weekCalendarView = (WeekCalendarView) ViewBindings.findChildViewById(root, R.id.weekCalendarView);
  if(weekCalendarView != null) {
    id = R.id.weekCalendarViewContainer;
    LinearLayout weekContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.weekCalendarViewContainer);
  if(weekContainer != null) {
    id = R.id.weekDayTaskList;
    RecyclerView weekDayTaskList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.weekDayTaskList);
  if(weekDayTaskList != null) {
    // Reached only when all eleven lookups found their view.
    this.binding = new FeatureMainFragmentTasksBinding((LinearLayout) root, calendarContainer, calendarHeader, headerHolder, createTaskButton, currentMonth, monthCalendarView, monthContainer, toggleModeButton, weekCalendarView, weekDayTaskList);
    return (LinearLayout) root;
  }
  }
  }
  }
  }
  }
  }
  }
  }
  }
  }

    // Intrinsics.throwJavaNpe throws a NullPointerException naming the resource of the last id
    // tried, for example the currentMonth id when that view is absent from the layout.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    return null;
  }
}
