/*
 * Drives the screen that creates or edits a single timer log entry for a task. onCreate binds
 * every required view, reads the launch route (or the plain intent extras when no route is
 * present) into a create or edit target, and dispatches a StartCommand to the ReducerGraph view
 * model at most once. render takes each editor state, keeps it only if it is Ready, and syncs
 * inputs, calendar, date header, back handling and the enabled state of every control from it.
 * boundSessionId and calendarSessionId hold the Ready generation last used, so listeners and the
 * calendar are set up once per generation instead of on every render. isRendering is raised around
 * these programmatic updates.
 */
package com.fenlania.relax.feature.create_edit_time_log;

import androidx.viewbinding.ViewBindings;
import unnamed.CoroutineErrors;
import com.fenlania.relax.utils.StringUtils;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.kizitonwose.calendar.view.CalendarView;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import unnamed.TimeLogActivityRoute;
import unnamed.ActivityResultOptions;
import unnamed.ForegroundEntryPoint;
import unnamed.ReducerGraph;
import unnamed.TimerSnapshot;
import unnamed.InsetsMode;
import unnamed.DateTimeUtils;
import unnamed.RouteMissing;
import unnamed.UiEventTask;
import unnamed.WeekStartSnapshot;
import unnamed.ParseSuccess;
import unnamed.RouteActivity;
import kotlin.jvm.internal.Reflection;
import unnamed.ParseResult;
import unnamed.TimerLogDraft;
import unnamed.TimeMarker;
import unnamed.MiscHelpers;
import unnamed.ParcelUtils2;
import unnamed.Dispatch;
import unnamed.FailCommand;
import unnamed.SaveIdle;
import unnamed.DelegatingHandler;
import unnamed.WidgetUtils;
import unnamed.CreateEditTimeLogCallback;
import unnamed.CreateEditTimeLogClickListener;
import unnamed.TimerLogEditorRoute;
import unnamed.FailedState;
import unnamed.ViewModelFactoryProvider;
import unnamed.IdValidationError;
import androidx.activity.OnBackPressedCallback;
import unnamed.TaggedDelegate;
import unnamed.StartCommand;
import unnamed.Accepted;
import unnamed.Ready;
import unnamed.CommonUtils3;
import unnamed.FocusChangeListener;
import androidx.lifecycle.ViewModelLazy;
import unnamed.RejectedLaunch;
import unnamed.FailureThrower;
import unnamed.ViewTransitionManager;
import unnamed.TimerLogEnvironmentFacts;
import unnamed.ErrorReporter2;
import unnamed.TimeLogEditorState;
import unnamed.TimeFieldWatcher;
import unnamed.TaskSupport;
import unnamed.CreateTarget;
import unnamed.FeatureCreateEditTimeLogBinding;
import unnamed.CommonUtils5;
import unnamed.CreateEditTimeLogLambda;
import unnamed.EffectBatchRunner;
import unnamed.EditTarget;
import unnamed.OwnerSupplier;
import unnamed.TaskRef;

public final class CreateEditTimeLogActivity extends RouteActivity {
   public static final int DEFAULT_FLAGS = 0;
   /**
    * Assigned in onCreate only after every required view has been found, so render and
    * bindListeners can only run after onCreate has built it.
    */
   public FeatureCreateEditTimeLogBinding binding;
   /**
    * Holds the last state render received if it was Ready, otherwise null; handleBack uses it to
    * choose between finishing and dispatching.
    */
   public Ready currentState;
   // Session whose listeners are currently bound
   public Long boundSessionId;
   // Session for which the calendar was last set up
   public Long calendarSessionId;
   // True while the UI is being updated from state, so listeners can ignore the changes
   public boolean isRendering;
   /**
    * Read from the application's week start provider in onCreate; render passes its weekStart to
    * calendar setup, so an expanded date section needs onCreate to have reached that step.
    */
   public WeekStartSnapshot weekStartSnapshot;
   /**
    * Resolves the ReducerGraph through the owner suppliers and factory built in the constructor;
    * nothing is created until getViewModel is first called.
    */
   public final ViewModelLazy viewModel;
   /**
    * Shows or hides the date section content in render and is cleared in onDestroy.
    */
   public final ViewTransitionManager expandAnimator;
   /**
    * Created by its initializer on first access, which happens in onStart.
    */
   public final Lazy effectRunner;
   /**
    * Registered with the back dispatcher in onCreate; render switches it on and off, and while it
    * is off the system back press keeps its default behavior.
    */
   public final UiEventTask backPressedCallback;

   /**
    * Only wires lazies and helpers here; the view model and the effect runner are resolved later,
    * once the activity is attached.
    */
   public CreateEditTimeLogActivity() {
      super(true);
      ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, 0);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReducerGraph.class),
              new OwnerSupplier(this, 0), factoryProducer, new OwnerSupplier(this, 1));
      this.expandAnimator = new ViewTransitionManager(4);
      ViewModelFactoryProvider effectInitializer = new ViewModelFactoryProvider(this, 1);
      this.effectRunner = LazyKt.lazy(effectInitializer);
      this.backPressedCallback = new UiEventTask(4, this);
   }

   /**
    * Uses only Ready states to fill fields; any other state clears currentState and locks the
    * controls. Listeners are rebound when the generation changes, then fields, calendar and header
    * are synced with isRendering raised, and last the lock and the complete button are derived.
    * FailedState additionally turns the complete button into a retry action.
    */
   public static final void render(CreateEditTimeLogActivity activity, TimeLogEditorState state) {
      OnBackPressedCallback backCallback = activity.backPressedCallback;
      Ready ready;
      if (state instanceof Ready) {
         ready = (Ready) state;
      } else {
         ready = null;
      }
      activity.currentState = ready;
      // A non-Ready state turns the custom back handling off, so back falls through to the
      // default.
      if (ready == null) {
         backCallback.setEnabled(false);
      }

      if (ready != null) {
         Long boundId = activity.boundSessionId;
         long sessionId = ready.generation;
         // Example: boundSessionId null on the first Ready state binds; a later render with the
         // same generation skips; a new generation rebinds.
         if (boundId == null || boundId.longValue() != sessionId) {
            // The flag is reset in finally, so an exception while binding cannot leave it stuck
            // on.
            activity.isRendering = true;
            try {
               activity.bindListeners(ready);
            } finally {
               activity.isRendering = false;
            }
         }
      }

      SaveIdle idle = SaveIdle.INSTANCE;
      if (ready != null) {
         activity.isRendering = true;
         TimerSnapshot snapshot = Dispatch.snapshotOf(ready);
         long sessionId = ready.generation;
         TimerLogDraft draft = ready.draft;
         String hoursText = draft.hoursText;
         activity.binding.title.setText(activity.getString(
                 ready.launch instanceof CreateTarget ? R.string.add_timer_data : R.string.edit_timer_data));
         String currentHours = activity.binding.hoursInput.getText().toString();
         boolean dateExpanded = draft.dateExpanded;
         long dateTimeMillis = draft.dateTimeMillis;
         String minutesText = draft.minutesText;
         // Compares before writing, because setText on an EditText notifies its text watchers; an
         // unchanged value therefore causes no extra watcher callback.
         if (!Objects.equals(currentHours, hoursText)) {
            activity.binding.hoursInput.setText(hoursText);
         }

         if (!Objects.equals(activity.binding.minutesInput.getText().toString(), minutesText)) {
            activity.binding.minutesInput.setText(minutesText);
         }

         // Start maps to position 0 and every other marker to 1; false moves the toggle without
         // animation.
         activity.binding.timeTypeToggler.setPosition(draft.timeMarker == TimeMarker.Start ? 0 : 1, false);
         activity.binding.timePicker.setDefaultMillisecond(dateTimeMillis);
         // The calendar is only touched while the date section is expanded, so its first setup for
         // a generation waits until it is opened.
         if (dateExpanded) {
            Long calendarId = activity.calendarSessionId;
            // A new generation gets a full setup; the same generation only gets
            // notifyCalendarChanged, so day cells redraw from the current draft without resetting
            // range or scroll position.
            if (calendarId == null || calendarId.longValue() != sessionId) {
               // The draft's instant becomes a local date in the state's own zone, not the device
               // zone.
               LocalDate date = Instant.ofEpochMilli(ready.draft.dateTimeMillis)
                       .atZone(ready.environment.zoneId).toLocalDate();
               YearMonth month = YearMonth.from(date);
               activity.binding.calendarView.setDayBinder(new TaggedDelegate(15, activity));
               CalendarView calendarView = activity.binding.calendarView;
               // The range spans 100 months on each side of the draft's month, 201 months in all,
               // with the draft's month in the middle.
               YearMonth startMonth = month.minusMonths(100L);
               YearMonth endMonth = month.plusMonths(100L);
               calendarView.setup(startMonth, endMonth, activity.weekStartSnapshot.weekStart);
               TextView monthYear = activity.binding.monthYear;
               LocalDate firstDay = month.atDay(1);
               // Uses the first locale of the current configuration for the month title.
               String languageTag = activity.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
               monthYear.setText(DateTimeUtils.formatMonthYear(languageTag, firstDay));
               activity.binding.calendarView.scrollToMonth(month);
               activity.binding.calendarView.setMonthScrollListener(new CreateEditTimeLogCallback(activity, 0));
               // Recorded only after setup completes, so later renders of this generation take the
               // refresh branch.
               activity.calendarSessionId = sessionId;
            } else {
               activity.binding.calendarView.notifyCalendarChanged();
            }
         }

         // Follows dateExpanded on every render, including the collapsed case where the calendar
         // itself was left alone.
         activity.expandAnimator.updateVisibility(activity.binding.dateSectionContent, dateExpanded);
         TextView dateHeadContent = activity.binding.dateSectionHeadContent;
         // The header text uses the device zone read at this render, while the calendar above
         // converts with the zone carried in the state.
         ZoneId zoneId = ZoneId.systemDefault();
         String languageTag = activity.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
         dateHeadContent.setText(DateTimeUtils.formatDateTime(dateTimeMillis, zoneId, languageTag));
         // Example: save idle, nothing busy and no changes turns the callback off, so back
         // finishes normally; any pending save, busy operation or unsaved change turns it on.
         backCallback.setEnabled(!Objects.equals(ready.saveStatus, idle)
                 || activity.getViewModel().operations.isBusy() || snapshot.hasChanges);
         activity.isRendering = false;
      }

      // Controls stay editable only for a Ready state whose save is idle while no operation is
      // busy; FailedState and every other non-Ready state lock them.
      boolean locked;
      if (ready != null && Objects.equals(ready.saveStatus, idle) && !activity.getViewModel().operations.isBusy()) {
         locked = false;
      } else {
         locked = true;
      }
      boolean editable = !locked;
      activity.binding.hoursInput.setEnabled(editable);
      activity.binding.minutesInput.setEnabled(editable);
      activity.binding.timeTypeToggler.setEnabled(editable);
      activity.binding.timePicker.setEnabled(editable);
      activity.binding.dateSectionHead.setEnabled(editable);
      activity.binding.calendarView.setEnabled(editable);
      activity.binding.completeButton.setEnabled(editable);
      boolean canComplete = ready != null && Dispatch.snapshotOf(ready).isValid;
      // Example for FailedState: ready is null, so locked is true and canComplete false, yet the
      // second operand keeps the button enabled so retry can be pressed. For Ready it needs both
      // an unlocked screen and a valid snapshot.
      activity.binding.completeButton.setEnabled(!locked && canComplete || state instanceof FailedState);
      // Returns early so the complete label and listener below never overwrite the retry setup.
      if (state instanceof FailedState) {
         activity.binding.completeButton.setText(activity.getString(R.string.retry));
         activity.binding.completeButton.setOnClickListener(new CreateEditTimeLogClickListener(activity, 1));
         return;
      }
      // Non-Ready states other than FailedState leave the button's text and listener as they were.
      if (ready != null) {
         activity.binding.completeButton.setText(activity.getString(R.string.complete));
         activity.binding.completeButton.setOnClickListener(new CreateEditTimeLogClickListener(activity, 2));
      }
   }

   /**
    * Called from render with isRendering raised. The setOn... listeners replace their previous
    * instance on each call, so rebinding for a new generation never duplicates them.
    */
   public final void bindListeners(Ready ready) {
      // Text watchers accumulate rather than replace, so they are added only on the first bind.
      boolean firstBind = this.boundSessionId == null;
      this.boundSessionId = ready.generation;
      binding.backButton.setOnClickListener(new CreateEditTimeLogClickListener(this, 3));
      binding.hoursInput.setOnFocusChangeListener(new FocusChangeListener(this, 0));
      binding.minutesInput.setOnFocusChangeListener(new FocusChangeListener(this, 1));
      if (firstBind) {
         binding.hoursInput.addTextChangedListener(new TimeFieldWatcher(this, 0));
         binding.minutesInput.addTextChangedListener(new TimeFieldWatcher(this, 1));
      }
      binding.timeTypeToggler.setOnPositionChangedListener(new ActivityResultOptions(8, this));
      binding.timePicker.setOnDateTimeChangedListener(new CreateEditTimeLogCallback(this, 2));
      binding.dateSectionHead.setOnClickListener(new CreateEditTimeLogClickListener(this, 4));
      binding.prevMonthButton.setOnClickListener(new CreateEditTimeLogClickListener(this, 5));
      binding.nextMonthButton.setOnClickListener(new CreateEditTimeLogClickListener(this, 0));
   }

   public final ReducerGraph getViewModel() {
      return (ReducerGraph) viewModel.getValue();
   }

   /**
    * Without a Ready state the screen simply finishes with its exit transition. With one, a
    * FailCommand is dispatched only when the save is idle and nothing is busy; during a save or
    * busy operation the press is ignored.
    */
   public final void handleBack() {
      Ready ready = currentState;
      if (ready == null) {
         finishAfterTransition();
         return;
      }
      if (Objects.equals(ready.saveStatus, SaveIdle.INSTANCE) && !getViewModel().operations.isBusy()) {
         getViewModel().dispatch(new FailCommand(FailureThrower.defaultValue()));
      }
   }

   /**
    * Builds the view binding by checking each required view in turn, then sets up insets, back
    * handling and weekday labels, starts a lifecycle coroutine, turns the launch data into a
    * target, and starts the view model. Any missing view ends in the exception at the bottom.
    */
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      LayoutInflater layoutInflater = getLayoutInflater();
      // Stays null unless the launch data is accepted, which makes the screen finish below.
      TaskRef target = null;
      View view = layoutInflater.inflate(R.layout.feature_create_edit_time_log, null, false);
      // Always holds the id being looked up, so when a lookup returns null the nested checks fall
      // through and the final exception names that id.
      int missingId = R.id.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.backButton);
      if (backButton != null) {
         missingId = R.id.calendarHeader;
         View calendarHeaderView = ViewBindings.findChildViewById(view, R.id.calendarHeader);
         if (calendarHeaderView != null) {
            LinearLayout calendarHeaderLayout = (LinearLayout) calendarHeaderView;
            DelegatingHandler calendarHeader = new DelegatingHandler(calendarHeaderLayout);
            missingId = R.id.calendarView;
            CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(view, R.id.calendarView);
            if (calendarView != null) {
               missingId = R.id.completeButton;
               Button completeButton = (Button) ViewBindings.findChildViewById(view, R.id.completeButton);
               if (completeButton != null) {
                  missingId = R.id.dateSection;
                  // dateSection and dateSectionArrow are only checked for presence; the binding
                  // does not keep them.
                  if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.dateSection) != null) {
                     missingId = R.id.dateSectionArrow;
                     if ((ImageView) ViewBindings.findChildViewById(view, R.id.dateSectionArrow) != null) {
                        missingId = R.id.dateSectionContent;
                        ContentResizeLayout dateSectionContent =
                                (ContentResizeLayout) ViewBindings.findChildViewById(view, R.id.dateSectionContent);
                        if (dateSectionContent != null) {
                           missingId = R.id.dateSectionHead;
                           RelativeLayout dateSectionHead =
                                   (RelativeLayout) ViewBindings.findChildViewById(view, R.id.dateSectionHead);
                           if (dateSectionHead != null) {
                              missingId = R.id.dateSectionHeadContent;
                              TextView dateSectionHeadContent =
                                      (TextView) ViewBindings.findChildViewById(view, R.id.dateSectionHeadContent);
                              if (dateSectionHeadContent != null) {
                                 missingId = R.id.hoursInput;
                                 EditText hoursInput = (EditText) ViewBindings.findChildViewById(view, R.id.hoursInput);
                                 if (hoursInput != null) {
                                    missingId = R.id.minutesInput;
                                    EditText minutesInput =
                                            (EditText) ViewBindings.findChildViewById(view, R.id.minutesInput);
                                    if (minutesInput != null) {
                                       missingId = R.id.monthYear;
                                       TextView monthYear = (TextView) ViewBindings.findChildViewById(view, R.id.monthYear);
                                       if (monthYear != null) {
                                          missingId = R.id.nextMonthButton;
                                          ImageButton nextMonthButton =
                                                  (ImageButton) ViewBindings.findChildViewById(view, R.id.nextMonthButton);
                                          if (nextMonthButton != null) {
                                             missingId = R.id.prevMonthButton;
                                             ImageButton prevMonthButton =
                                                     (ImageButton) ViewBindings.findChildViewById(view, R.id.prevMonthButton);
                                             if (prevMonthButton != null) {
                                                missingId = R.id.scrollView;
                                                ScrollView scrollView =
                                                        (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                                if (scrollView != null) {
                                                   missingId = R.id.timePicker;
                                                   DateTimePicker timePicker =
                                                           (DateTimePicker) ViewBindings.findChildViewById(view, R.id.timePicker);
                                                   if (timePicker != null) {
                                                      missingId = R.id.timeTypeToggler;
                                                      SegmentedButtonGroup timeTypeToggler =
                                                              (SegmentedButtonGroup) ViewBindings.findChildViewById(view,
                                                                      R.id.timeTypeToggler);
                                                      if (timeTypeToggler != null) {
                                                         missingId = R.id.title;
                                                         TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                         if (title != null) {
                                                            LinearLayout root = (LinearLayout) view;
                                                            binding = new FeatureCreateEditTimeLogBinding(root, backButton,
                                                                    calendarHeader, calendarView, completeButton,
                                                                    dateSectionContent, dateSectionHead,
                                                                    dateSectionHeadContent, hoursInput, minutesInput,
                                                                    monthYear, nextMonthButton, prevMonthButton,
                                                                    scrollView, timePicker, timeTypeToggler, title);
                                                            setContentView(root);
                                                            // When this returns true, the remaining setup below
                                                            // is skipped and onCreate returns after
                                                            // setContentView.
                                                            if (!ParcelUtils2.handleSavedState(this, bundle, getViewModel().started)) {
                                                               applyEdgeToEdge(binding.root, true);
                                                               // With clipping off, the scroll content can draw
                                                               // into the padding that the next call adds for
                                                               // system bars and the keyboard.
                                                               binding.scrollView.setClipToPadding(false);
                                                               CommonUtils3.applyPaddingInsets(binding.scrollView, false,
                                                                       InsetsMode.SystemBarsAndIme, true);
                                                               // Passing the activity as lifecycle owner ties the
                                                               // callback to its lifecycle, so the dispatcher drops
                                                               // it when the activity is destroyed.
                                                               getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
                                                               Context applicationContext = getApplicationContext();
                                                               // Without this interface the error is reported and
                                                               // setup stops, leaving weekStartSnapshot null and no
                                                               // StartCommand dispatched.
                                                               if (!(applicationContext instanceof ForegroundEntryPoint)) {
                                                                  ErrorReporter2.error(FailureThrower.withClassName(applicationContext,
                                                                          "Application must implement ForegroundEntryPoint: "));
                                                                  return;
                                                               }
                                                               WeekStartSnapshot snapshot =
                                                                       ((ForegroundEntryPoint) applicationContext).weekStartProvider().current();
                                                               weekStartSnapshot = snapshot;
                                                               DayOfWeek firstDayOfWeek = snapshot.weekStart;
                                                               // Label the header's day columns starting from the first day of the week
                                                               ArrayList dayLabels =
                                                                       TaskSupport.getChildViews((LinearLayout) binding.calendarHeader.root);
                                                               int size = dayLabels.size();
                                                               for (int index = 0; index < size; index++) {
                                                                  TextView dayLabel = (TextView) dayLabels.get(index);
                                                                  Resources resources = getResources();
                                                                  // DayOfWeek.plus wraps around the week; with a
                                                                  // SUNDAY start and seven child labels, they read
                                                                  // SUNDAY through SATURDAY.
                                                                  DayOfWeek dayOfWeek = firstDayOfWeek.plus(index);
                                                                  dayLabel.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getWeekDayText(resources, dayOfWeek));
                                                               }
                                                               // Launched before the view model receives its
                                                               // StartCommand further down.
                                                               BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateEditTimeLogLambda(this, null, 2));
                                                               Intent intent = getIntent();
                                                               // A parsed route supplies the arguments, an absent
                                                               // route falls back to the intent extras, and any
                                                               // other parse result reports an error and stops
                                                               // setup.
                                                               ParseResult route = MiscHelpers.parseRoute(intent, TimeLogActivityRoute.route);
                                                               TimerLogEditorRoute args;
                                                               if (route instanceof ParseSuccess) {
                                                                  args = (TimerLogEditorRoute) ((ParseSuccess) route).payload;
                                                               } else {
                                                                  if (!(route instanceof RouteMissing)) {
                                                                     ErrorReporter2.noWhenBranchMatched();
                                                                     return;
                                                                  }
                                                                  String taskId = intent.getStringExtra("taskId");
                                                                  String taskTimeLogId = intent.getStringExtra("taskTimeLogId");
                                                                  String defaultDate = intent.getStringExtra("defaultDate");
                                                                  // A missing task id is replaced before parsing and
                                                                  // then goes through the same UUID check as any other
                                                                  // value.
                                                                  args = new TimerLogEditorRoute(taskId == null ? "" : taskId, taskTimeLogId,
                                                                          defaultDate);
                                                               }
                                                               Object parsedTaskId;
                                                               // Any throwable during parsing counts as invalid,
                                                               // turning the id into null instead of crashing.
                                                               try {
                                                                  parsedTaskId = UUID.fromString(args.taskId);
                                                               } catch (Throwable e) {
                                                                  parsedTaskId = new kotlin.Result.Failure(e);
                                                               }
                                                               UUID taskUuid = (UUID) (parsedTaskId instanceof kotlin.Result.Failure ? null
                                                                       : parsedTaskId);
                                                               Object outcome;
                                                               // Order of checks: an invalid task id rejects first;
                                                               // with a log id present the result is an edit target
                                                               // or an invalid log id rejection; without one it is
                                                               // a create target.
                                                               if (taskUuid == null) {
                                                                  outcome = new RejectedLaunch(IdValidationError.InvalidTaskId);
                                                               } else {
                                                                  String logId = args.timeLogId;
                                                                  if (logId != null) {
                                                                     Object parsedLogId;
                                                                     try {
                                                                        parsedLogId = UUID.fromString(logId);
                                                                     } catch (Throwable e) {
                                                                        parsedLogId = new kotlin.Result.Failure(e);
                                                                     }
                                                                     UUID logUuid = (UUID) (parsedLogId instanceof kotlin.Result.Failure ? null
                                                                             : parsedLogId);
                                                                     if (logUuid == null) {
                                                                        outcome = new RejectedLaunch(IdValidationError.InvalidLogId);
                                                                     } else {
                                                                        outcome = new Accepted(new EditTarget(taskUuid, logUuid));
                                                                     }
                                                                  } else {
                                                                     String defaultDate = args.defaultDate;
                                                                     LocalDate date;
                                                                     // An absent defaultDate and text that
                                                                     // LocalDate.parse cannot read as ISO year-month-day
                                                                     // both end as a null date rather than a rejection.
                                                                     if (defaultDate != null) {
                                                                        Object parsedDate;
                                                                        try {
                                                                           parsedDate = LocalDate.parse(defaultDate);
                                                                        } catch (Throwable e) {
                                                                           parsedDate = new kotlin.Result.Failure(e);
                                                                        }
                                                                        date = (LocalDate) (parsedDate instanceof kotlin.Result.Failure ? null
                                                                                : parsedDate);
                                                                     } else {
                                                                        date = null;
                                                                     }
                                                                     outcome = new Accepted(new CreateTarget(taskUuid, date));
                                                                  }
                                                               }
                                                               Accepted accepted;
                                                               if (outcome instanceof Accepted) {
                                                                  accepted = (Accepted) outcome;
                                                               } else {
                                                                  accepted = null;
                                                               }
                                                               if (accepted != null) {
                                                                  target = accepted.launch;
                                                               }
                                                               // Rejected launches finish at once; the
                                                               // IdValidationError is not shown anywhere.
                                                               if (target == null) {
                                                                  finish();
                                                                  return;
                                                               }
                                                               ReducerGraph model = getViewModel();
                                                               // Current time and device zone are captured once
                                                               // here and passed to the reducer as environment
                                                               // facts.
                                                               long currentTimeMillis = System.currentTimeMillis();
                                                               ZoneId zoneId = ZoneId.systemDefault();
                                                               TimerLogEnvironmentFacts facts =
                                                                       new TimerLogEnvironmentFacts(currentTimeMillis, zoneId);
                                                               // The started flag lives on the view model, so an
                                                               // activity recreated with the same view model does
                                                               // not dispatch StartCommand a second time.
                                                               if (!model.started) {
                                                                  model.started = true;
                                                                  model.dispatch(new StartCommand(target, facts));
                                                               }
                                                            }
                                                            return;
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
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a required view is missing; the message carries the full resource name
      // of that id.
      CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onDestroy() {
      // Clears the transition manager before the superclass tears down the activity.
      expandAnimator.clearAll();
      super.onDestroy();
   }

   @Override
   public final void onStart() {
      // The first onStart creates the effect runner through its lazy initializer; each later
      // onStart resumes the same instance.
      super.onStart();
      ((EffectBatchRunner) effectRunner.getValue()).resume();
   }
}
