/*
 * Routes a single input through one of the numbered handlers chosen by caseId, so one
 * function-reference class can serve as many single-argument callbacks. Each case casts the stored
 * receiver and the input to the types it expects. It then does one of several jobs: binds dialog
 * state to views, maps database entities to serializable records, logs or forwards errors, maps
 * server error codes to string resources, or drives navigation and timer confirmation. Most cases
 * return UnitValue.INSTANCE, while the mapping cases return a record, a resource id, a LocalDate
 * or a joined string. The receiver and caseId are fixed at construction, and a wrong pairing fails
 * with ClassCastException at the first cast.
 */
package unnamed;

import com.fenlania.relax.utils.UiUtils;
import kotlin.collections.CollectionsKt;
import com.fenlania.relax.data.db.converter.ColorConverter;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.data.db.entity.GoalEntity$Serializable;
import com.fenlania.relax.data.db.entity.GoalStatusEntity$Serializable;
import com.fenlania.relax.data.db.entity.PausedPeriodEntity$Serializable;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.feature.main.MainActivity;
import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.coroutines.Continuation;
import unnamed.ActionDispatcher5Types.ConnectionHandle;
import unnamed.ActionDispatcher5Types.RoomConnectionManager;

public final class ActionDispatcher5 extends NoReceiverFunctionReference implements ResultMapper {
   /**
    * Selects the branch of invoke; values 0 to 28 have their own case, and every other value falls
    * to the reset-password error mapping.
    */
   public final int caseId;

   /**
    * Only caseId is kept here; the rest goes to the superclass, whose receiver field every case
    * casts.
    */
   public ActionDispatcher5(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int caseId) {
      super(arity, flags, owner, receiver, name, signature);
      this.caseId = caseId;
   }

   /**
    * The input is cast per case, so a value of another type throws ClassCastException, and a null
    * input throws NullPointerException at the getClass call in the cases that make one.
    */
   @Override
   public final Object invoke(Object input) {
      switch (caseId) {

         // Binds a TaskLoopEditorState into the custom-frequency dialog: shows the tabs allowed
         // for the mode, selects the current frequency, toggles the picker panels and loads the
         // day and time counts.
         case 0: {
            TaskLoopEditorState state = (TaskLoopEditorState) input;
            state.getClass();
            LoopEditMode mode = state.mode;
            CustomFrequencyDialog dialog = (CustomFrequencyDialog) super.receiver;
            NoLoopMode createMode = NoLoopMode.INSTANCE;
            ViewTransitionManager transitions = dialog.disposables;
            // sessionRestored is true only while the views are being set; the finally block clears
            // it even if a binding call throws.
            dialog.sessionRestored = true;

            try {
               List rules = EmptyRules.DEFAULTS;
               LoopInfoDraft draft = state.draft;
               List visibleTypes = EmptyRules.availableFrequencies(mode);
               // Tab buttons are matched by position against the full list for NoLoopMode, so
               // button i stands for the i-th type of that list; it is hidden (8, GONE) when the
               // current mode's list lacks that type and shown (0, VISIBLE) otherwise.
               Iterator iterator = EmptyRules.availableFrequencies(createMode).iterator();
               int index = 0;

               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  // A negative index can only come from the counter wrapping past
                  // Integer.MAX_VALUE, which is reported as an index overflow.
                  if (index < 0) {
                     TaskSupport.throwIndexOverflow();
                     throw null;
                  }

                  TaskLoopFrequencyType type = (TaskLoopFrequencyType) next;
                  ((SegmentedButton) ((SegmentedButtonGroup) dialog.requireBinding().tabToggler).getButtons().get(index))
                        .setVisibility(visibleTypes.contains(type) ? 0 : 8);
                  index = nextIndex;
               }

               TaskLoopFrequencyType frequencyType = draft.frequencyType;
               int minuteMillis1 = draft.frequencyDays;
               int minuteMillis2 = draft.frequencyTimes;
               SegmentedButtonGroup frequencyGroup = (SegmentedButtonGroup) dialog.requireBinding().tabToggler;
               rules = EmptyRules.DEFAULTS;
               frequencyType.getClass();
               // The tab position is the frequency's index in FREQUENCY_ORDER; a type missing from
               // that list gives -1.
               frequencyGroup.setPosition(EmptyRules.FREQUENCY_ORDER.indexOf(frequencyType), false);
               // The times-per-day rows for weekly and monthly frequencies are shown only when the
               // mode equals NoLoopMode and a frequency other than None is chosen; for example,
               // EveryWeek in NoLoopMode shows both rows.
               boolean isEditMode = mode.equals(createMode) && frequencyType != TaskLoopFrequencyType.None;
               ((ConstraintLayout) dialog.requireBinding().everyMonthTimesPerDayRow).setVisibility(isEditMode ? 0 : 8);
               ((ConstraintLayout) dialog.requireBinding().everyWeekTimesPerDayRow).setVisibility(isEditMode ? 0 : 8);

               // At most one of the three picker panels is made visible, the one whose frequency
               // matches; for None, all three are hidden.
               transitions.updateVisibility((ContentResizeLayout) dialog.requireBinding().everyDayPickerContainer,
                     frequencyType == TaskLoopFrequencyType.Everyday);
               transitions.updateVisibility((ContentResizeLayout) dialog.requireBinding().everyWeekPickerContainer,
                     frequencyType == TaskLoopFrequencyType.EveryWeek);
               transitions.updateVisibility((ContentResizeLayout) dialog.requireBinding().everyMonthPickerContainer,
                     frequencyType == TaskLoopFrequencyType.EveryMonth);

               // The day count (frequencyDays) feeds the week and month day pickers, and the times
               // count (frequencyTimes) feeds all three times pickers.
               CustomFrequencyDialog.applyDefaultMillis((DateTimePicker) dialog.requireBinding().everyDayTimesPicker, minuteMillis2);
               CustomFrequencyDialog.applyDefaultMillis((DateTimePicker) dialog.requireBinding().everyWeekDaysPicker, minuteMillis1);
               CustomFrequencyDialog.applyDefaultMillis((DateTimePicker) dialog.requireBinding().everyWeekTimesPerDayPicker, minuteMillis2);
               CustomFrequencyDialog.applyDefaultMillis((DateTimePicker) dialog.requireBinding().everyMonthDaysPicker, minuteMillis1);
               CustomFrequencyDialog.applyDefaultMillis((DateTimePicker) dialog.requireBinding().everyMonthTimesPerDayPicker, minuteMillis2);
            } finally {
               dialog.sessionRestored = false;
            }

            return UnitValue.INSTANCE;
         }

         // Passes the error to DebugFlags.logException and returns Unit; cases 3, 16, 19, 22, 23,
         // 25, 27 and 28 do the same.
         case 1: {
            Throwable error = (Throwable) input;
            error.getClass();
            ((DebugFlags) super.receiver).getClass();
            DebugFlags.logException(error);
            return UnitValue.INSTANCE;
         }

         // Maps a delete-account error code to a string resource; the comparisons are null-safe,
         // so null or any unknown code yields the general message.
         case 2: {
            String code = (String) input;
            ((PasswordErrorMessages) super.receiver).getClass();
            if (ObjectEquality.equalsNullSafe(code, "PASSWORD_ERROR")) {
               return R.string.error_delete_account_password_error;
            } else {
               if (ObjectEquality.equalsNullSafe(code, "TOO_MANY_FAILS")) {
                  return R.string.error_delete_account_too_many_fails;
               } else {
                  return R.string.error_delete_account_general;
               }
            }
         }

         case 3: {
            Throwable error = (Throwable) input;
            error.getClass();
            ((DebugFlags) super.receiver).getClass();
            DebugFlags.logException(error);
            return UnitValue.INSTANCE;
         }

         // Uses the number as the receiver view's X translation in pixels; cases 5 and 6 do the
         // same.
         case 4: {
            float translation = ((Number) input).floatValue();
            ((TranslationTarget) super.receiver).view.setTranslationX(translation);
            return UnitValue.INSTANCE;
         }

         case 5: {
            float translation = ((Number) input).floatValue();
            ((TranslationTarget) super.receiver).view.setTranslationX(translation);
            return UnitValue.INSTANCE;
         }

         case 6: {
            float translation = ((Number) input).floatValue();
            ((TranslationTarget) super.receiver).view.setTranslationX(translation);
            return UnitValue.INSTANCE;
         }

         // Converts a goal-status row to its serializable form, turning both UUIDs into strings
         // and copying the other columns unchanged.
         case 7: {
            GoalStatusEntity entity = (GoalStatusEntity) input;
            entity.getClass();
            ((GoalStatusMapper) super.receiver).getClass();
            UUID id = entity.id;
            String idText = id != null ? id.toString() : null;
            // A null id becomes a null string, and getClass then throws NullPointerException, so
            // id and goalId are required.
            idText.getClass();
            UUID goalId = entity.goalId;
            String goalIdText = goalId != null ? goalId.toString() : null;
            goalIdText.getClass();
            long createdAt = entity.createdAt;
            int revision = entity.serverVersion;
            Long updatedAt = entity.lastUpdatedAt;
            Boolean deleted = entity.deleted;
            Boolean done = entity.isDone;
            Long doneAt = entity.doneDate;
            String doneEmoji = entity.doneReviewEmoji;
            String doneWords = entity.doneReviewWords;
            return new GoalStatusEntity$Serializable(idText, goalIdText, createdAt, revision, updatedAt, deleted, done,
                  doneAt, doneEmoji, doneWords);
         }

         // Converts a goal row to its serializable form: the color goes through ColorConverter,
         // the start and end dates through AppUtils2.formatDate, and the sort setting is flattened
         // to its orderType.
         case 8: {
            GoalEntity entity = (GoalEntity) input;
            entity.getClass();
            ((GoalMapper) super.receiver).getClass();
            UUID id = entity.entityUuid;
            String idText = id != null ? id.toString() : null;
            idText.getClass();
            long createdAt = entity.createdAt;
            int revision = entity.serverVersion;
            Long updatedAt = entity.lastUpdatedAt;
            Boolean deleted = entity.deleted;
            String title = entity.title;
            String icon = entity.goalDescription;
            String colorText = ColorConverter.toStringColor(entity.themeColor);
            DateTimeFormatter formatter = DateFormats.FORMATTER;
            String startDateText = AppUtils2.formatDate(entity.startDateString);
            String endDateText = AppUtils2.formatDate(entity.endDateString);
            TaskSortDbType dragConfig = entity.taskSortType;
            // Stays null when the row has no sort setting, so the serialized field is absent
            // rather than defaulted.
            Integer maxDragScroll = null;
            if (dragConfig != null) {
               maxDragScroll = dragConfig.orderType;
            }
            Integer sortOrder = entity.orderID;
            return new GoalEntity$Serializable(idText, createdAt, revision, updatedAt, deleted, title, icon, colorText,
                  startDateText, endDateText, maxDragScroll, sortOrder);
         }

         // Copies the connection handles under the manager's lock, then iterates the copy after
         // unlocking, so the lock is not held while handles are visited.
         case 9: {
            ((Set) input).getClass();
            RoomConnectionManager manager = (RoomConnectionManager) super.receiver;
            ReentrantLock lock = manager.lock;
            lock.lock();

            Iterable handles;
            // unlock sits in finally, so an exception while copying does not leave the lock held.
            try {
               handles = CollectionUtils.toList(manager.connections.values());
            } finally {
               lock.unlock();
            }

            Iterator iterator = handles.iterator();
            if (iterator.hasNext()) {
               ((ConnectionHandle) iterator.next()).getClass();
               throw null;
            }

            return UnitValue.INSTANCE;
         }

         // Hands the error to the receiver's ThrowableConsumer.
         case 10: {
            Throwable error = (Throwable) input;
            ((ThrowableConsumer) super.receiver).accept(error);
            return UnitValue.INSTANCE;
         }

         // Parses the text into a LocalDate with the shared DATE_FORMATTER; text that does not
         // match throws DateTimeParseException.
         case 11: {
            String text = (String) input;
            text.getClass();
            ((DateTimeUtils) super.receiver).getClass();
            LocalDate date = LocalDate.parse(text, (DateTimeFormatter) DateTimeUtils.DATE_FORMATTER.getValue());
            date.getClass();
            return date;
         }

         // Fills a bottom sheet of up to two action rows plus a cancel row from the arguments,
         // then wires the click listeners.
         case 12: {
            LoopDataActionArguments arguments = (LoopDataActionArguments) input;
            arguments.getClass();
            LoopDataActionBottomSheet host = (LoopDataActionBottomSheet) super.receiver;
            host.getClass();
            ArrayList actions = arguments.rowActions;
            ActionSheetState cellsPlan = ParcelUtils2.buildCheckInTaskCells(arguments.state, arguments.isCustomFrequency,
                  arguments.frequencyTimes, arguments.checkInCount);
            ArrayList rows = cellsPlan.actionRows;
            // CollectionsKt.first throws on an empty list, so the plan must yield at least one
            // row; the second row is optional and is read with getOrNull.
            LoopDataActionRowState firstState = (LoopDataActionRowState) CollectionsKt.first(rows);
            host.bindRow((TextView) host.binding.firstRow, firstState, false);
            LoopDataActionRowState secondState = (LoopDataActionRowState) CollectionsKt.getOrNull(rows, 1);
            ((View) host.binding.divider).setVisibility(cellsPlan.showDivider ? 0 : 8);

            // With no second state, the second row is hidden (8, GONE) rather than bound.
            if (secondState == null) {
               ((TextView) host.binding.secondRow).setVisibility(8);
            } else {
               ((TextView) host.binding.secondRow).setVisibility(0);
               host.bindRow((TextView) host.binding.secondRow, secondState, false);
            }

            TextView cancelRow = (TextView) host.binding.cancelRow;
            // The cancel row is bound with fixed Cancel text, PRIMARY tone and SINGLE shape, and
            // it is the only bindRow call passing true.
            host.bindRow(cancelRow,
                  new LoopDataActionRowState(null, R.string.cancel, ActionTone.PRIMARY, ActionShape.SINGLE), true);

            // Actions are paired with rows by index: actions[0] with the first row and actions[1],
            // possibly null, with the second; the cancel row gets ClickDispatcher case 21.
            RowAction firstAction = (RowAction) CollectionsKt.first(actions);
            RowAction secondAction = (RowAction) CollectionsKt.getOrNull(actions, 1);
            ((TextView) host.binding.firstRow).setOnClickListener(new GoalClickListener(host, firstAction));
            ((TextView) host.binding.secondRow).setOnClickListener(new GoalClickListener(secondAction, host));
            ((TextView) host.binding.cancelRow).setOnClickListener(new ClickDispatcher(21, host));
            return UnitValue.INSTANCE;
         }

         // Applies a navigation context: switches to its tab, sends the calendar's mode and date
         // to the calendar view model, then marks the resume state while keeping its last observed
         // date.
         case 13: {
            MainNavigationActionContext context = (MainNavigationActionContext) input;
            context.getClass();
            MainActivity activity = (MainActivity) super.receiver;
            int noValue = MainActivity.NO_VALUE;
            activity.getClass();
            activity.navigateTo(context.tab);
            TasksCalendar calendar = context.tasksCalendar;
            DailyNotifier notifier = (DailyNotifier) activity.calendarViewModel.getValue();
            notifier.dispatch(new RangeSelectedEvent(calendar.mode, calendar.date));
            LocalDate date = activity.lastResumeState.getLastObservedDate();
            // The date is read before the state is replaced, so only the flag changes, to true.
            activity.lastResumeState = new ResumeDateState(date, true);
            return UnitValue.INSTANCE;
         }

         // Suspending step: when the session token is LoggedInState, it asks the auth API to kick
         // out other devices; otherwise it finishes at once.
         case 14: {
            Continuation continuation = (Continuation) input;
            SessionVisitorService visitorService = ((MainViewModel) super.receiver).visitorService;
            boolean loggedIn = visitorService.getSessionStore().getCurrentToken() instanceof LoggedInState;
            Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            Object result;
            if (loggedIn) {
               result = visitorService.getAuthApi().kickOutOtherDevicesIfNeeded(continuation);
               // The call may return COROUTINE_SUSPENDED, and that marker must be passed back
               // unchanged so the coroutine resumes later; any finished result is replaced by
               // Unit.
               if (result != suspended) {
                  result = UnitValue.INSTANCE;
               }
            } else {
               result = UnitValue.INSTANCE;
            }

            return result == suspended ? result : UnitValue.INSTANCE;
         }

         case 15: {
            // Returns handlePromotionDialogs' result as is, which may be the suspension marker.
            return MainActivity.handlePromotionDialogs((MainActivity) super.receiver, (Continuation<?>) input);
         }

         case 16: {
            Throwable error = (Throwable) input;
            error.getClass();
            ((DebugFlags) super.receiver).getClass();
            DebugFlags.logException(error);
            return UnitValue.INSTANCE;
         }

         // Binds a TaskLoopEditorState into the loop-info dialog, covering the per-option radio
         // rows, weekday buttons, month days, arrows and the every-X pickers, with isBound true
         // only inside the try.
         case 17: {
            TaskLoopEditorState state = (TaskLoopEditorState) input;
            state.getClass();
            TaskLoopInfoDialogFragment fragment = (TaskLoopInfoDialogFragment) super.receiver;
            fragment.isBound = true;

            try {
               ((RadioGroup) fragment.getBinding().loopTypeRadioGroup).clearCheck();
               List rules = EmptyRules.DEFAULTS;
               LoopEditMode mode = state.mode;
               LoopInfoDraft draft = state.draft;
               // options is read by the same index as the radio buttons, so it must have at least
               // as many entries as there are buttons; a null entry hides that button.
               ArrayList options = EmptyRules.optionsFor(mode);
               Iterable radioButtons = fragment.radioButtons;
               if (radioButtons == null) {
                  WidgetRenderUtils.throwNotInitialized("options");
                  throw null;
               }

               Iterator iterator = radioButtons.iterator();
               int index = 0;

               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     TaskSupport.throwIndexOverflow();
                     throw null;
                  }

                  RadioButton button = (RadioButton) next;
                  TaskLoopOption option = (TaskLoopOption) options.get(index);
                  ViewParent parent = button.getParent();
                  // The container is the button's parent view, unless that parent is the radio
                  // group itself, in which case there is no separate row to show, hide or click.
                  View container = (parent instanceof View) ? (View) parent : null;
                  // the group itself is not a per-option container
                  if (ObjectEquality.equalsNullSafe(container, (RadioGroup) fragment.getBinding().loopTypeRadioGroup)) {
                     container = null;
                  }

                  button.setVisibility(option == null ? 8 : 0);
                  if (container != null) {
                     container.setVisibility(button.getVisibility());
                  }

                  // Old listeners are removed from every button and container before
                  // bindLoopOption sets new ones, so hidden options keep no handler from an
                  // earlier bind.
                  button.setOnCheckedChangeListener(null);
                  button.setOnClickListener(null);
                  if (container != null) {
                     container.setOnClickListener(null);
                  }

                  if (option != null) {
                     fragment.bindLoopOption(button, container, option, state);
                  }

                  index = nextIndex;
               }

               Set weekdays = TaskLoopSchedule.repeatIntervals;
               // weekdayMask is expanded into weekday values; button i is selected when the i-th
               // entry of weekdayOrder is among them.
               int weekdayMask = draft.weekdays;
               int everyXCount = draft.everyXCount;
               ArrayList selectedWeekdays = TaskLoopSchedule.weekdaysFromMask(weekdayMask);
               Iterable weekdayButtons = fragment.weekdayButtons;
               if (weekdayButtons == null) {
                  WidgetRenderUtils.throwNotInitialized("weekdayButtons");
                  throw null;
               }

               Iterator weekdayIterator = weekdayButtons.iterator();
               int weekdayIndex = 0;

               while (weekdayIterator.hasNext()) {
                  Object next = weekdayIterator.next();
                  int nextIndex = weekdayIndex + 1;
                  if (weekdayIndex < 0) {
                     TaskSupport.throwIndexOverflow();
                     throw null;
                  }

                  Button button = (Button) next;
                  boolean selected = selectedWeekdays.contains(fragment.weekdayOrder.get(weekdayIndex));
                  // Selected buttons get the active background and tagActiveColor text, and the
                  // others get the inactive pair; the color is resolved from the theme attribute
                  // on each pass, with true following references.
                  button.setBackground(ProfileUtils.loadDrawable(fragment.requireContext(),
                        selected ? R.drawable.tag_active_background : R.drawable.tag_inactive_background));
                  Context context = fragment.requireContext();
                  int colorAttr = selected ? R.attr.tagActiveColor : R.attr.tagInactiveColor;
                  TypedValue value = new TypedValue();
                  context.getTheme().resolveAttribute(colorAttr, value, true);
                  button.setTextColor(value.data);
                  weekdayIndex = nextIndex;
               }

               DayPickerAdapter monthDaysAdapter = fragment.monthDaysAdapter;
               if (monthDaysAdapter == null) {
                  WidgetRenderUtils.throwNotInitialized("monthDaysAdapter");
                  throw null;
               }

               Set monthDays = draft.monthDays;
               monthDays.getClass();
               // The adapter is refreshed only when its selection differs, and it receives a copy
               // of the set, so later changes to the draft's set do not reach it.
               if (!ObjectEquality.equalsNullSafe(monthDaysAdapter.selectedItems, monthDays)) {
                  monthDaysAdapter.selectedItems = CollectionsKt.toSet(monthDays);
                  monthDaysAdapter.notifyDataSetChanged();
               }

               fragment.updateArrows(TaskLoopInfoDialogFragment.getEffectiveLoopType(draft.loopType));

               // The count is written only when positive, so 0 or a negative value leaves that
               // picker untouched.
               if (everyXCount > 0) {
                  ((DateTimePicker) fragment.getBinding().everyXTimesPicker)
                        .setDefaultMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(everyXCount));
               }

               DateTimePicker defaultPicker = (DateTimePicker) fragment.getBinding().everyXTypePicker;
               // The picker holds an int encoded as a timestamp: InWeeks encodes 2, and any other
               // type, or null, encodes 1.
               defaultPicker.setDefaultMillisecond(
                     UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(draft.everyXType == TaskLoopEveryXType.InWeeks ? 2 : 1));
            } finally {
               fragment.isBound = false;
            }

            return UnitValue.INSTANCE;
         }

         // Serializes a pending navigation entry into one string of eight fields: token, delivery
         // id, action name, task id, action date, tab code, calendar mode key and calendar date.
         case 18: {
            PendingNavigationEntry event = (PendingNavigationEntry) input;
            event.getClass();
            ((MainNavigationActionCodec) super.receiver).getClass();
            OpenDetailsContract action = event.getAction();
            MainNavigationActionContext navigation = event.getContext();
            String actionName;
            if (action instanceof OpenDetails2) {
               actionName = "open_details";
            } else {
               // Only OpenDetails2 and OpenAddQuantity have names; any other action is reported
               // and yields null.
               if (!(action instanceof OpenAddQuantity)) {
                  ErrorReporter2.noWhenBranchMatched();
                  return null;
               }

               actionName = "add_quantity";
            }

            String taskIdText = String.valueOf(event.getToken());
            String label = event.getDeliveryId();
            // A missing delivery id is written as an empty field so the field count stays eight;
            // for example, a null id gives two separators in a row after the token.
            String labelText = label == null ? "" : label;
            String[] strs = new String[8];
            strs[0] = taskIdText;
            strs[1] = labelText;
            strs[2] = actionName;
            (strs[3] = action.getTaskId().toString()).getClass();
            (strs[4] = action.getDate().toString()).getClass();
            strs[5] = String.valueOf(navigation.tab.code);
            TasksCalendar calendar = navigation.tasksCalendar;
            strs[6] = calendar.mode.key;
            (strs[7] = calendar.date.toString()).getClass();
            // fields are joined with the ASCII unit separator
            String flags = CollectionsKt.joinToString(TaskSupport.listOfArgs(strs), "\u001f", "", "", -1, "...", null);

            // Since the limit passed is -1, joinToString never truncates, and the "..." marker
            // never appears.
            return flags;
         }

         case 19: {
            Throwable error = (Throwable) input;
            error.getClass();
            ((DebugFlags) super.receiver).getClass();
            DebugFlags.logException(error);
            return UnitValue.INSTANCE;
         }

         // Confirms a pending task action: it does nothing unless a pending start was consumed for
         // this request, and otherwise posts a state to stateLive according to the event sink's
         // outcome.
         case 20: {
            ActionConfirmation request = (ActionConfirmation) input;
            request.getClass();
            TimerViewModel2 viewModel = (TimerViewModel2) super.receiver;
            viewModel.getClass();
            Long pendingStart = viewModel.consumePendingStart(request);
            if (pendingStart != null) {
               long startId = pendingStart;
               // matched is computed before confirm, from the last request and the device check,
               // and it is read only on rejection.
               boolean matched = false;
               LastDayToken lastRequest = viewModel.lastRequest;
               if (lastRequest != null && TimerViewModel2.matches(request, lastRequest)
                     && viewModel.matchesDevice(lastRequest)) {
                  matched = true;
               }

               TaskActionResult outcome = viewModel.getEventSink().confirm(request);
               // an Accepted outcome closes the dialog (Skipped); its kept timer refuses a second Complete
               if (outcome.equals(TaskActionAccepted.INSTANCE)) {
                  viewModel.stateLive.setValue(TaskCompletionSkipped.INSTANCE);
               }
               // an Accepted outcome keeps the timer; only a rejection releases it
               if (!outcome.equals(TaskActionAccepted.INSTANCE)) {
                  // An outcome that is neither Accepted nor Rejected is reported and ends the call
                  // with null, skipping the release.
                  if (!(outcome instanceof TaskActionRejected)) {
                     ErrorReporter2.noWhenBranchMatched();
                     return null;
                  }

                  // The timer is released before the new state is posted.
                  viewModel.releaseTimer(startId);
                  ActionOutcome reason = ((TaskActionRejected) outcome).getOutcome();
                  androidx.lifecycle.MutableLiveData stateLive = viewModel.stateLive;
                  Object result = TaskCompletionCancelled.INSTANCE;
                  // the task is posted only for a matched request whose rejection is neither
                  // StaleOwner nor StaleProcess and whose task is set; otherwise Cancelled is
                  // posted
                  if (matched && reason != ActionOutcome.StaleOwner && reason != ActionOutcome.StaleProcess) {
                     Task task = viewModel.getTask();
                     if (task != null) {
                        result = new TaskCompletionFailed(new LastDayContent(task));
                     }
                  }

                  stateLive.setValue(result);
               }
            }

            return UnitValue.INSTANCE;
         }

         // Cancels a pending action; releaseTimer runs in finally, so the timer is released even
         // when cancel throws, and nothing happens when no pending start was consumed.
         case 21: {
            ActionConfirmation request = (ActionConfirmation) input;
            request.getClass();
            TimerViewModel2 viewModel = (TimerViewModel2) super.receiver;
            viewModel.getClass();
            Long pendingStart = viewModel.consumePendingStart(request);
            if (pendingStart != null) {
               long startId = pendingStart;

               try {
                  viewModel.getEventSink().cancel(request);
               } finally {
                  viewModel.releaseTimer(startId);
               }
            }

            return UnitValue.INSTANCE;
         }

         case 22: {
            Throwable error = (Throwable) input;
            error.getClass();
            ((DebugFlags) super.receiver).getClass();
            DebugFlags.logException(error);
            return UnitValue.INSTANCE;
         }

         case 23: {
            Throwable error = (Throwable) input;
            error.getClass();
            ((DebugFlags) super.receiver).getClass();
            DebugFlags.logException(error);
            return UnitValue.INSTANCE;
         }

         // Opens the help screen as a new NotificationPermissionsActivity through helpLauncher,
         // passing the topic's enum name as notificationHelpTopic, or "index" when the topic is
         // null.
         case 24: {
            HelpTopic topic = (HelpTopic) input;
            NotificationPermissionsActivity activity = (NotificationPermissionsActivity) super.receiver;
            Intent intent = new Intent(activity, NotificationPermissionsActivity.class);
            String topicName;
            if (topic == null || (topicName = topic.name()) == null) {
               topicName = "index";
            }

            activity.helpLauncher.launch(intent.putExtra("notificationHelpTopic", topicName), null);
            return UnitValue.INSTANCE;
         }

         case 25: {
            Throwable error = (Throwable) input;
            error.getClass();
            ((DebugFlags) super.receiver).getClass();
            DebugFlags.logException(error);
            return UnitValue.INSTANCE;
         }

         // Converts a paused-period row the same way as case 7: both UUIDs must be non-null, the
         // dates go through AppUtils2.formatDate, and dataType is passed in the final slot.
         case 26: {
            PausedPeriodEntity entity = (PausedPeriodEntity) input;
            entity.getClass();
            ((PausedPeriodEntityCompanion) super.receiver).getClass();
            UUID id = entity.id;
            String idText = id != null ? id.toString() : null;
            idText.getClass();
            UUID goalId = entity.goalId;
            String goalIdText = goalId != null ? goalId.toString() : null;
            goalIdText.getClass();
            long createdAt = entity.createdAt;
            int revision = entity.serverVersion;
            Long updatedAt = entity.lastUpdatedAt;
            Boolean deleted = entity.deleted;
            DateTimeFormatter formatter = DateFormats.FORMATTER;
            String startDateText = AppUtils2.formatDate(entity.startDate);
            String endDateText = AppUtils2.formatDate(entity.endDate);
            Integer sortOrder = entity.dataType;
            return new PausedPeriodEntity$Serializable(idText, goalIdText, createdAt, revision, updatedAt, deleted,
                  startDateText, endDateText, sortOrder);
         }

         case 27: {
            Throwable error = (Throwable) input;
            error.getClass();
            ((DebugFlags) super.receiver).getClass();
            DebugFlags.logException(error);
            return UnitValue.INSTANCE;
         }

         case 28: {
            Throwable error = (Throwable) input;
            error.getClass();
            ((DebugFlags) super.receiver).getClass();
            DebugFlags.logException(error);
            return UnitValue.INSTANCE;
         }

         // Maps reset-password error codes; the switch on hashCode narrows the candidates and
         // equals confirms the match, so a different string with the same hash still falls to the
         // general message, as do null and unknown codes.
         default: {
            String code = (String) input;
            ((PasswordErrorMessages) super.receiver).getClass();
            if (code != null) {
               switch (code.hashCode()) {
                  case 1805680796:
                     if (code.equals("VERIFY_CODE_ERROR")) {
                        return R.string.error_reset_password_verification_code_error;
                     }
                     break;
                  case 1935871068:
                     if (code.equals("USER_NOT_EXISTS")) {
                        return R.string.error_reset_password_user_not_exist;
                     }
                     break;
                  case 998245427:
                     if (code.equals("PASSWORD_INVALID")) {
                        return R.string.error_reset_password_password_invalid;
                     }
                     break;
               }
            }

            return R.string.error_reset_password_general;
         }
      }
   }
}
