/*
 * Static helpers for a task and goal app's screens and storage. resolveNotificationAction and
 * reduceFormState are decision tables: they test conditions in a fixed order and the first match
 * wins, and the reducer returns the next editor state with any effects and a status.
 * buildSaveCommand turns an editor save plan into a create or update command, getting its note and
 * loop records from buildNote and buildLoopInfo. buildTimeline places calendar rows by slot and
 * sizes itself with nextIndex. The other helpers each work on their own, and the only shared state
 * is the static marker fields.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.TypedArray;

import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskNote;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.usecase.task.SaveTaskFormCommand;
import com.fenlania.relax.domain.usecase.task.SaveTaskFormCommand$Create;
import com.fenlania.relax.domain.usecase.task.SaveTaskFormCommand$Update;
import com.fenlania.relax.domain.usecase.task.SaveTaskFormLoopInfoChange;
import com.fenlania.relax.domain.usecase.task.SaveTaskFormNoteChange;
import com.fenlania.relax.domain.usecase.task.SaveTaskFormQuantityInfoChange;

import java.io.Serializable;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public abstract class DecompiledHelpers {
   public static EventChannel2 eventChannel;
   public static final KeyMarker removeMarker = new KeyMarker(1);
   /**
    * Every builder returned by buildKeyState gets this one instance as its none value.
    */
   public static final EmptyKeyMarker emptyMarker = new EmptyKeyMarker(1);

   /**
    * Picks the next notification step. An unknown enabled flag is checked first, then a disabled
    * one, then the permission state, and only then the channel type state, so an earlier check
    * always wins over a later one.
    */
   public static NotificationAction resolveNotificationAction(NotificationSettingsState state) {
      NavigationTarget channel = state.channel;
      Boolean notificationsEnabled = state.notificationsEnabled;
      // A null flag means the enabled state could not be read, so the answer is to retry before
      // any permission is looked at.
      if (notificationsEnabled == null) {
         return NotificationAction.RetryRead;
      } else if (!notificationsEnabled) {
         return NotificationAction.OpenNotificationSettings;
      } else if (state.permissionState == ResolutionState.Unknown) {
         return NotificationAction.RetryRead;
      } else if (state.permissionState == ResolutionState.Restricted) {
         return NotificationAction.ExplainRestriction;
      } else if (state.permissionState == ResolutionState.Unsupported) {
         return NotificationAction.None;
      } else {
         if (state.permissionState == ResolutionState.NotEnabled) {
            Boolean shouldShowSystem = state.shouldShowNotificationRationale;
            ProgressInfo progress = state.progress;
            // On the Business channel with completed progress, the answer is notification
            // settings. Otherwise a prompt is only considered when another prompt is allowed and
            // the rationale flag does not equal true. In that case a null flag retries, a request
            // already made this session asks again, and a first request asks unless progress is
            // completed, which sends to app settings. For example, canPromptAgain true, rationale
            // false and already requested gives RequestPermission. If prompting is not allowed,
            // the answer is app settings.
            return channel == NavigationTarget.Business && progress.state == CompletionState.Completed
               ? NotificationAction.OpenNotificationSettings
               : (
                  state.canPromptAgain && !ObjectEquality.equalsNullSafe(shouldShowSystem, true)
                     ? (shouldShowSystem == null ? NotificationAction.RetryRead : (!state.didRequestPermissionThisSession ? (progress.state == CompletionState.Completed ? NotificationAction.ApplicationSettings : NotificationAction.RequestPermission) : NotificationAction.RequestPermission))
                     : NotificationAction.ApplicationSettings
               );
         } else if (state.typeState == AccessStatus.Unknown || state.typeState == AccessStatus.Missing) {
            return NotificationAction.RetryRead;
         } else if (state.typeState == AccessStatus.Blocked) {
            // A blocked type sends Business to notification settings and every other channel to
            // its channel settings.
            return channel == NavigationTarget.Business ? NotificationAction.OpenNotificationSettings : NotificationAction.ChannelSettings;
         } else if (state.hasBusinessBaseline) {
            // With a business baseline, the Settings channel retries the read and any other
            // channel opens notification settings.
            return channel == NavigationTarget.Settings ? NotificationAction.RetryRead : NotificationAction.OpenNotificationSettings;
         } else if (state.canOpenBusinessChannel) {
            return NotificationAction.OpenNotificationSettings;
         } else {
            return NotificationAction.None;
         }
      }
   }

   /**
    * Commas go only between marks, so a count of 3 gives "?,?,?". A count of zero or less appends
    * nothing.
    */
   public static final void appendPlaceholders(int count, StringBuilder builder) {
      for (int index = 0; index < count; index++) {
         builder.append("?");
         if (index < count - 1) {
            builder.append(",");
         }
      }
   }

   /**
    * Builds one TaskCheckState per root task of each goal, keyed by goal id and task id, in goal
    * order and then root order. Only the roots that getRootTasks returns are read.
    */
   public static ArrayList flattenEntries(List goals) {
      ArrayList result = new ArrayList();

      for (GoalDetail detail : (List<GoalDetail>) goals) {
         Iterable rootTasks = detail.getRootTasks();
         // The list is pre-sized from the iterable's size, with 10 used when CollectionSizes
         // cannot give one.
         ArrayList mapped = new ArrayList(CollectionSizes.sizeOrDefault(rootTasks, 10));

         for (DetailTaskTree root : (Iterable<DetailTaskTree>) rootTasks) {
            mapped.add(
               new TaskCheckState(
                  new TaskCheckRef(detail.goal.getId(), root.task.getId()),
                  new WidgetTaskShapeFacts(root.isEnabled(), root.isQuantityBased()),
                  root.isDone()
               )
            );
         }

         CollectionsKt.addAll(result, mapped);
      }

      return result;
   }

   /**
    * Myers diff of the two lists the callback describes: androidx DiffUtil.calculateDiff, which this
    * copy stood for.
    */
   public static androidx.recyclerview.widget.DiffUtil.DiffResult computeDiff(androidx.recyclerview.widget.DiffUtil.Callback source) {
      return androidx.recyclerview.widget.DiffUtil.calculateDiff(source);
   }

   /**
    * Reads the key from the preference map and falls back to defaultValue when it is absent. A
    * byte array value comes back as a fresh Arrays.copyOf copy, so changes the caller makes to it
    * do not reach the array read from the map.
    */
   public static final Object getValueOrDefault(androidx.datastore.preferences.core.MutablePreferences writer, androidx.datastore.preferences.core.Preferences.Key key, Serializable defaultValue) {
      Object value = writer.asMap().get(key);
      if (value instanceof byte[]) {
         byte[] byteArray = (byte[])value;
         value = Arrays.copyOf(byteArray, byteArray.length);
      }

      return value != null ? value : defaultValue;
   }

   /**
    * Returns true at the first pending item that matches the event and lies strictly after the
    * boundary. It returns false when no item matches or when the event and item kinds do not pair
    * up.
    */
   public static boolean matchesAnyTrigger(GateState state, TriggerEvent triggerEvent, long triggerBoundaryMillis) {
      Set triggers = state.pendingItems;
      // An empty pending set answers false straight away.
      if (triggers != null && triggers.isEmpty()) {
         return false;
      } else {
         for (Object record : (Set) triggers) {
            if (triggerEvent instanceof TaskId && record instanceof TaskReminderTrigger) {
               TaskReminderTrigger triggerItemA = (TaskReminderTrigger)record;
               // A task reminder matches on an equal task id and an occurrence later than the
               // boundary. An occurrence equal to the boundary does not match.
               if (triggerItemA.getTaskId().equals(((TaskId)triggerEvent).taskId) && triggerItemA.getOccurrence() > triggerBoundaryMillis) {
                  return true;
               }
            } else if (triggerEvent instanceof TimerEntry && record instanceof TriggerItemB) {
               TimerEntry timerEntry = (TimerEntry)triggerEvent;
               // The state holds no timer session to hold the entry's owner against, so any owner passes.
               {
                  TriggerItemB reminder = (TriggerItemB)record;
                  if (reminder.type == timerEntry.type && reminder.scheduledAtMillis > triggerBoundaryMillis) {
                     Long expectedMillis = timerEntry.deadlineMillis;
                     // A null deadline skips the closeness test. Otherwise the schedule must be
                     // within 1000 ms of it: with a deadline of 5000, 5800 matches and 6200 does
                     // not.
                     if (expectedMillis == null || Math.abs(reminder.scheduledAtMillis - expectedMillis.longValue()) <= 1000L) {
                        return true;
                     }
                  }
               }
            }
         }

         return false;
      }
   }

   // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
   public static boolean isUtf8LeadByte(byte value) {
      // Java bytes are signed, so 0x80..0xBF are -128..-65. Anything above -65 is ASCII or a lead
      // byte 0xC0..0xFF.
      return value > -65;
   }

   /**
    * Applies one change to the quantity log editor state and returns the next state, any effects
    * and a status. A finished save or a save in progress blocks every change, and field edits need
    * a ready state or they return the state unchanged with NotReady.
    */
   public static FormStateResult reduceFormState(ViewState state, FormChange change) {
      boolean isReady = state instanceof ReadyState3;
      Double nextAmount = null;
      ReadyState3 ready = isReady ? (ReadyState3)state : null;
      // A correlation id as save status marks a finished save. This is checked before the
      // in-progress status, so a finished save always reports Completed.
      if ((ready != null ? ready.saveStatus : null) instanceof CorrelationId) {
         return new FormStateResult(state, null, null, FormStatus.Completed, 6);
      }
      if (isReady && ((ReadyState3)state).saveStatus instanceof SavingStatus) {
         return new FormStateResult(state, null, null, FormStatus.SaveInProgress, 6);
      }
      FormStatus notReady = FormStatus.NotReady;
      if (change instanceof TextFormChange) {
         ReadyState3 current = isReady ? (ReadyState3)state : null;
         if (current != null) {
            QuantityLogEditorDraft fields = current.draft;
            String nextText = ((TextFormChange)change).value;
            Double parsedValue = StringsKt.toDoubleOrNull(nextText);
            // Text that does not parse, or parses to NaN or infinity, gives no amount. NaN fails
            // the <= test and infinity exceeds MAX_VALUE. In that case the raw text is still
            // stored.
            if (parsedValue == null || !(Math.abs(parsedValue.doubleValue()) <= Double.MAX_VALUE)) {
               parsedValue = null;
            }

            if (parsedValue != null) {
               double value = parsedValue.doubleValue();
               boolean isIncome = fields.isPositive;
               double magnitude = Math.abs(value);
               // The sign comes from the draft's isPositive flag and not from the typed text, so
               // typing -5 into a positive draft stores 5.0.
               nextAmount = !isIncome ? -magnitude : magnitude;
            }

            ReadyState3 updated = AppUtils.buildSaveRequest(
               ReadyState3.copy$default(
                  current,
                  QuantityLogEditorDraft.copy(
                     fields,
                     parsedValue != null && (nextAmount == null || parsedValue.doubleValue() != nextAmount.doubleValue()) ? String.valueOf(nextAmount) : nextText,
                     nextAmount,
                     false, null, false, 28
                  ),
                  null, null, null, 495
               )
            );
            return new FormStateResult(updated, null, null, null, 14);
         }
         return new FormStateResult(state, null, null, notReady, 6);
      }
      if (change instanceof BooleanFormChange) {
         ReadyState3 current = isReady ? (ReadyState3)state : null;
         if (current != null) {
            QuantityLogEditorDraft fields = current.draft;
            boolean nextIsIncome = ((BooleanFormChange)change).value;
            // Nothing changes when the flag already matches. The state then comes back as it was,
            // with no status.
            if (fields.isPositive != nextIsIncome) {
               Double parsedValue = StringsKt.toDoubleOrNull(fields.rawValue);
               if (parsedValue != null && Math.abs(parsedValue.doubleValue()) <= Double.MAX_VALUE) {
                  nextAmount = parsedValue;
               }

               double magnitude;
               if (nextAmount != null) {
                  magnitude = Math.abs(nextAmount.doubleValue());
               } else {
                  // Empty or non-finite text falls back to a magnitude of 1, so switching sign on
                  // an empty field gives 1 or -1.
                  magnitude = 1.0;
               }
               if (!nextIsIncome) {
                  magnitude = -magnitude;
               }

               String text = String.valueOf(magnitude);
               current = AppUtils.buildSaveRequest(
                  ReadyState3.copy$default(
                     current,
                     QuantityLogEditorDraft.copy(fields, text.endsWith(".0") ? text.substring(0, text.length() - 2) : text, magnitude, nextIsIncome, null, false, 24),
                     null, null, null, 495
                  )
               );
            }
            return new FormStateResult(current, null, null, null, 14);
         }
         return new FormStateResult(state, null, null, notReady, 6);
      }
      if (change instanceof DateFormChange) {
         ReadyState3 current = isReady ? (ReadyState3)state : null;
         if (current != null) {
            LocalDate date = ((DateFormChange)change).value;
            ReadyState3 updated = AppUtils.buildSaveRequest(
               ReadyState3.copy$default(current, QuantityLogEditorDraft.copy(current.draft, null, null, false, date, false, 23), null, null, null, 495)
            );
            return new FormStateResult(updated, null, null, null, 14);
         }
         return new FormStateResult(state, null, null, notReady, 6);
      }
      if (change instanceof FlagFormChange) {
         ReadyState3 current = isReady ? (ReadyState3)state : null;
         if (current != null) {
            boolean flag = ((FlagFormChange)change).value;
            ReadyState3 updated = AppUtils.buildSaveRequest(
               ReadyState3.copy$default(current, QuantityLogEditorDraft.copy(current.draft, null, null, false, null, flag, 15), null, null, null, 495)
            );
            return new FormStateResult(updated, null, null, null, 14);
         }
         return new FormStateResult(state, null, null, notReady, 6);
      }
      FormEffects noChange = FormEffects.INSTANCE;
      if (change instanceof TitleFormChange) {
         String title = ((TitleFormChange)change).value;
         ReadyState3 current = isReady ? (ReadyState3)state : null;
         if (current == null) {
            return new FormStateResult(state, null, null, notReady, 6);
         }
         // A draft with changes asks for the discard confirmation under the back press's token.
         // Otherwise the token is not kept, and the screen closes (FormEffects).
         if (current.display.isSaveable) {
            return new FormStateResult(ReadyState3.copy$default(current, null, null, null, title, 255), CommonUtils.listOf(new FormEffect(title)), null, null, 12);
         }
         return new FormStateResult(current, CommonUtils.listOf(noChange), null, null, 12);
      }
      if (change instanceof CorrelationFormChange) {
         String correlationId = ((CorrelationFormChange)change).correlationId;
         ReadyState3 current = isReady ? (ReadyState3)state : null;
         if (current == null) {
            return new FormStateResult(state, null, null, notReady, 6);
         }
         // A matching correlation id (the discard confirmed) closes the screen. Any other id is reported as
         // stale and the state is left alone.
         if (ObjectEquality.equalsNullSafe(current.pendingDiscardCorrelationId, correlationId)) {
            return new FormStateResult(ReadyState3.copy$default(current, null, null, null, null, 255), CommonUtils.listOf(noChange), null, null, 12);
         }
         return new FormStateResult(current, null, null, FormStatus.StaleCorrelation, 6);
      }
      if (change instanceof SaveFormChange) {
         // Save is handed to QuantityLogSaveChange in any state, but only after the save-status
         // guards above have let it through.
         return QuantityLogSaveChange.start(state);
      }
      // Only a noop that arrives before the state is ready starts the load.
      if (change instanceof NoopFormChange && !isReady) {
         return QuantityLogLoadChange.start(state, (NoopFormChange)change);
      }
      // Noop (once ready), reset and ignored changes leave the state unchanged and report NotReady.
      // Any other change type fails.
      if (!(change instanceof NoopFormChange) && !change.equals(ResetFormChange.INSTANCE) && !(change instanceof IgnoredFormChange)) {
         ErrorReporter2.noWhenBranchMatched();
         return null;
      }
      return new FormStateResult(state, null, null, notReady, 6);
   }

   /**
    * Looks up one attribute in the platform Animation.Activity style and returns its resource id,
    * or -1 when the style does not set it. The TypedArray is recycled before returning, as the
    * framework requires once its values have been read.
    */
   public static int resolveAttributeResourceId(Context context, int attrName) {
      TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attrName});
      int resourceId = typedArray.getResourceId(0, -1);
      typedArray.recycle();
      return resourceId;
   }

   /**
    * Chooses the command by the operation's ordinal: 0 creates, 1 updates from the baseline task,
    * and any other value fails.
    */
   public static SaveTaskFormCommand buildSaveCommand(TaskEditorSavePlan plan) {
      DateTimeRange timeRange = plan.dateTime;
      String title = plan.title;
      String userId = plan.userId;
      QuantityInfo quantity = plan.quantity;
      LoopInfoDraft loop = plan.loop;
      TaskEditorNewIdentity identity = plan.newIdentity;
      // The new identity's creation time is also used in an edit, as the command date and as the
      // creation time of loop or quantity records the baseline does not have.
      long createdAt = identity.createdAt;
      int ordinal = plan.operation.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            TaskEditorBaseline baseline = plan.baseline;
            TaskNote before = baseline.taskNote;
            Task sourceTask = baseline.task;
            if (sourceTask != null) {
               UUID sourceId = sourceTask.getId();
               long sourceCreatedAt = sourceTask.getCreatedAt();
               Boolean isFolded = sourceTask.isFolded();
               int orderIndex = sourceTask.getOrderIndex();
               // An edit keeps the source task's owner, id, creation time, order index and fold state.
               // Everything else comes from the plan.
               Task task =
                  new Task(
                     sourceTask.getUserId(),
                     sourceId,
                     plan.goalId,
                     plan.parentTaskId,
                     sourceCreatedAt,
                     title,
                     plan.syncGoalDate,
                     timeRange.startDate,
                     timeRange.endDate,
                     timeRange.startTimeMinutes,
                     timeRange.endTimeMinutes,
                     orderIndex,
                     plan.needNotification,
                     isFolded
                  );
               UUID taskId = sourceTask.getId();
               TaskQuantityInfo beforeQty = baseline.taskQuantityInfo;
               TaskLoopInfo beforeLoop = baseline.taskLoopInfo;
               TaskNote note = buildNote(plan, identity, taskId, before);
               TaskLoopInfo loopInfo;
               if (loop != null) {
                  String loopUserId = sourceTask.getUserId();
                  UUID loopId;
                  // The baseline loop's id is reused when it has one. Otherwise the new identity's
                  // loop id is taken. The creation time likewise keeps the baseline's and falls
                  // back to the new identity's.
                  if (beforeLoop == null || (loopId = beforeLoop.getId()) == null) {
                     loopId = identity.loopInfoId;
                  }

                  loopInfo = buildLoopInfo(loop, loopUserId, loopId, sourceTask.getId(), beforeLoop != null ? beforeLoop.getCreatedAt() : createdAt);
               } else {
                  // With no loop draft, the loop change pairs the baseline loop with null.
                  loopInfo = null;
               }

               TaskQuantityInfo quantityInfo;
               if (quantity != null) {
                  String quantityUserId = sourceTask.getUserId();
                  UUID quantityId;
                  // The quantity record follows the same rule as the loop: the baseline id and
                  // time are kept when present, and otherwise the new identity's are used.
                  if (beforeQty == null || (quantityId = beforeQty.getId()) == null) {
                     quantityId = identity.quantityInfoId;
                  }

                  UUID quantityTaskId = sourceTask.getId();
                  long quantityCreatedAt = beforeQty != null ? beforeQty.getCreatedAt() : createdAt;
                  quantityInfo = new TaskQuantityInfo(
                     quantityUserId,
                     quantityId,
                     quantityTaskId,
                     quantityCreatedAt,
                     quantity.startValue,
                     quantity.endValue,
                     quantity.completeStrategy,
                     quantity.progressCalculationType,
                     quantity.dailyGoal,
                     quantity.progressUnit,
                     quantity.resetCycle,
                     quantity.subtaskAssociated
                  );
               } else {
                  quantityInfo = null;
               }

               ZoneId zone = ZoneId.systemDefault();
               // The command date is the new identity's creation time in the device's default
               // zone, not the source task's creation time. The same zone's id goes into the
               // command.
               LocalDate date = Instant.ofEpochMilli(createdAt).atZone(zone).toLocalDate();
               SaveTaskFormNoteChange noteChange = new SaveTaskFormNoteChange(before, note);
               SaveTaskFormLoopInfoChange loopChange = new SaveTaskFormLoopInfoChange(beforeLoop, loopInfo);
               SaveTaskFormQuantityInfoChange quantityChange = new SaveTaskFormQuantityInfoChange(beforeQty, quantityInfo);
               DayOfWeek startOfWeek = plan.startOfWeek;
               String zoneId = zone.getId();
               return new SaveTaskFormCommand$Update(sourceTask, task, noteChange, loopChange, quantityChange, startOfWeek, zoneId, date);
            }
            ErrorReporter2.illegalState("Edit plan requires a baseline task");
            return null;
         }
         ErrorReporter2.noWhenBranchMatched();
         return null;
      }
      // A created task takes its id and creation time from the new identity, order index -1, and a
      // null fold state.
      UUID newTaskId = identity.taskId;
      long taskCreatedAt = identity.createdAt;
      Task newTask = new Task(
         userId,
         newTaskId,
         plan.goalId,
         plan.parentTaskId,
         taskCreatedAt,
         title,
         plan.syncGoalDate,
         timeRange.startDate,
         timeRange.endDate,
         timeRange.startTimeMinutes,
         timeRange.endTimeMinutes,
         -1,
         plan.needNotification,
         null
      );
      LocalDate date = Instant.ofEpochMilli(createdAt).atZone(ZoneId.systemDefault()).toLocalDate();
      UUID taskId = newTask.getId();
      TaskQuantityInfo quantityInfo = null;
      // Passing no existing note makes buildNote take user, id and time from the plan and the new
      // identity.
      TaskNote note = buildNote(plan, identity, taskId, null);
      TaskLoopInfo loopInfo = loop != null ? buildLoopInfo(loop, userId, identity.loopInfoId, newTask.getId(), identity.createdAt) : null;
      if (quantity != null) {
         // The quantity record gets the new identity's quantity id and creation time, and the
         // plan's user.
         quantityInfo = new TaskQuantityInfo(userId, identity.quantityInfoId, newTask.getId(), identity.createdAt, quantity.startValue, quantity.endValue, quantity.completeStrategy, quantity.progressCalculationType, quantity.dailyGoal, quantity.progressUnit, quantity.resetCycle, quantity.subtaskAssociated);
      }
      return new SaveTaskFormCommand$Create(newTask, note, loopInfo, quantityInfo, date);
   }

   /**
    * Copies the draft's loop fields into a TaskLoopInfo. Only the month day and the month-days
    * text come from the schedule that CalendarUtils.fromTaskLoop derives.
    */
   public static TaskLoopInfo buildLoopInfo(LoopInfoDraft request, String userId, UUID loopInfoId, UUID loopTaskId, long createdAt) {
      LoopSchedule schedule = CalendarUtils.fromTaskLoop(request);
      return new TaskLoopInfo(userId, loopInfoId, loopTaskId, createdAt, request.loopType, request.weekdays, schedule.monthDay, schedule.monthDaysText, request.everyXType, request.everyXCount, request.frequencyType, request.frequencyDays, request.frequencyTimes);
   }

   /**
    * Each of user, id and creation time comes from the existing note when it has one, and each
    * falls back on its own to the plan's user or the new identity. The text is always the plan's
    * description.
    */
   public static TaskNote buildNote(TaskEditorSavePlan plan, TaskEditorNewIdentity newIdentity, UUID taskId, TaskNote existing) {
      String userId = existing != null ? existing.getUserId() : null;
      if (userId == null) {
         userId = plan.userId;
      }

      UUID noteId = existing != null ? existing.getId() : null;
      if (noteId == null) {
         noteId = newIdentity.noteId;
      }

      long createdAt;
      if (existing != null) {
         createdAt = existing.getCreatedAt();
      } else {
         createdAt = newIdentity.createdAt;
      }

      return new TaskNote(userId, noteId, taskId, createdAt, plan.description);
   }

   /**
    * An empty path gives an empty list, and a path without a leading slash fails. Otherwise one
    * leading slash is dropped and the rest is split on '/'. For example, "/a/b" gives [a, b],
    * "/a//b/" gives [a, "", b, ""], and "/" gives [""].
    */
   public static List parseDeepLinkPath(String value) {
      if (value.length() == 0) {
         return CollectionsKt.emptyList();
      } else if (!kotlin.text.StringsKt.startsWith(value, '/', false)) {
         CoroutineErrors.illegalArgument("Deep link path must be absolute");
         return null;
      } else {
         return kotlin.text.StringsKt.split(kotlin.text.StringsKt.removePrefix(value, "/"), new char[]{'/'}, false, 0);
      }
   }

   /**
    * Returns one past the highest slotIndex, or 0 for no rows. Gaps still count, so slots 0, 3 and
    * 1 give 4.
    */
   public static int nextIndex(List rows) {
      Iterator iterator = rows.iterator();
      Integer maxSlot;
      if (!iterator.hasNext()) {
         maxSlot = null;
      } else {
         maxSlot = ((CalendarTaskSlotFacts)iterator.next()).slotIndex;
         while (iterator.hasNext()) {
            Integer candidate = ((CalendarTaskSlotFacts)iterator.next()).slotIndex;
            if (maxSlot.compareTo(candidate) < 0) {
               maxSlot = candidate;
            }
         }
      }

      int next = maxSlot != null ? maxSlot : -1;
      return next + 1;
   }

   /**
    * Lays out slots from 0 up to the display limit and fills slots that have no row with empty
    * items. When there are more slots than the limit, the last place becomes a MoreItem counting
    * the slots left out.
    */
   public static List buildTimeline(int displayLimit, List rows) {
      int totalSlots = nextIndex(rows);
      if (displayLimit <= 0) {
         // A limit of zero or less shows only one placeholder, sized to the slot count and capped
         // at 9, or nothing when there are no rows.
         return totalSlots > 0 ? CommonUtils.listOf(new SegmentPlaceholder(totalSlots > 9 ? 9 : totalSlots)) : CollectionsKt.emptyList();
      } else {
         int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(rows, 10));
         // The map is sized from the row count with a floor of 16. A later row with the same slot
         // replaces an earlier one.
         LinkedHashMap rowBySlot = new LinkedHashMap(capacity < 16 ? 16 : capacity);

         for (Object row : rows) {
            rowBySlot.put(((CalendarTaskSlotFacts)row).slotIndex, row);
         }

         boolean hasOverflow = totalSlots > displayLimit;
         // With a limit of 3 and 5 slots, slots 0 and 1 are shown plus MoreItem(3). With a limit
         // of 3 and 3 slots, all three are shown and no MoreItem is added.
         int taskSlotCount = hasOverflow ? displayLimit - 1 : displayLimit;
         kotlin.ranges.IntRange slots = kotlin.ranges.RangesKt.until(0, taskSlotCount);
         ArrayList segments = new ArrayList(CollectionSizes.sizeOrDefault(slots, 10));
         Iterator slotIterator = slots.iterator();

         while (true) {
            kotlin.collections.IntIterator it = (kotlin.collections.IntIterator)slotIterator;
            if (!it.hasNext()) {
               break;
            }

            int slot = it.nextInt();
            CalendarTaskSlotFacts row = (CalendarTaskSlotFacts)rowBySlot.get(slot);
            Object segment;
            if (row != null) {
               CalendarTaskRenderPayload content = row.payload;
               boolean isStart = row.isFirstDayInWeek;
               boolean isEnd = row.isLastDayInWeek;
               // Both week-edge flags give Single, only the first gives Start, only the last gives
               // End, and neither gives Middle.
               SegmentPosition position = isStart && isEnd ? SegmentPosition.Single : isStart ? SegmentPosition.Start : isEnd ? SegmentPosition.End : SegmentPosition.Middle;
               segment = new Task2(slot, content, position);
            } else {
               segment = new EmptySegmentItem(slot);
            }

            segments.add(segment);
         }

         if (!hasOverflow) {
            return segments;
         } else {
            return CollectionsKt.plus(segments, new MoreItem(totalSlots - taskSlotCount));
         }
      }
   }

   /**
    * Puts each key into the repeating or the single map, with that map's shared value, and removes
    * it from the other map. A key therefore ends up in exactly one of the two maps.
    */
   public static KeyStateBuilder buildKeyState(Set events) {
      KeyStateBuilder builder = new KeyStateBuilder();
      builder.none = emptyMarker;

      for (SingleStateEvent key : (Set<SingleStateEvent>) events) {
         MiscUtils.checkNotNull("key", key);
         boolean repeating = key.repeating;
         HashMap repeatingKeys = builder.repeatingKeys;
         HashMap singleKeys = builder.singleKeys;
         if (repeating) {
            if (repeating) {
               singleKeys.remove(key);
               repeatingKeys.put(key, KeyStateBuilder.repeatingValue);
               continue;
            }
            CoroutineErrors.illegalArgument("key must be repeating");
            return null;
         }
         repeatingKeys.remove(key);
         singleKeys.put(key, KeyStateBuilder.singleValue);
      }

      return builder;
   }
}
