/*
 * Gathers static helpers that turn immutable editor and widget state into new state, walk calendar
 * days, parse font resources and reach the Android main thread, plus four abstract indexed
 * accessors for subclasses. The largest path is reduceState: each editor event is matched against
 * the current state (idle, loading, load failed or ready) and answered with a TaskEditorTransition
 * that can carry a new state, a load request, a list of effects and a SessionStatus. Ready-state
 * edits go through withEffects or withStateNoEffects, often after normalizeProgress, and the
 * reset-flag and upgrade-guide cases go to their own helpers. Correlation ids from the supplied
 * factory tie later discard, save-cancel, goal-load and upgrade-guide answers back to the request
 * that issued them. The date walkers report days through a callback and call a guard once per
 * examined day. The font parser relies on skipSubtree and readBase64Arrays, and the main-thread
 * fields are filled lazily on first use.
 */
package unnamed;

import unnamed.AppUtilsTypes.CallbackDispatcher;
import unnamed.AppUtilsTypes.ComputedSchedule;
import unnamed.AppUtilsTypes.DateSequence;
import unnamed.AppUtilsTypes.OneArgFunction;
import unnamed.AppUtilsTypes.QuantityChanged;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Xml;

import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskQuantityCompleteStrategy;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.notification_permissions.NotificationAccessHostActivity;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Abstract only because subclasses must supply the four indexed accessors at the end; every other
 * member is static and is used without an instance.
 */
public abstract class AppUtils {
   /**
    * Kotlin's coroutine marker for a suspending call that has suspended, kept as a shared
    * constant.
    */
   public static final CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
   /**
    * Monitor used by getMainHandler so that only one Handler is created when several threads ask
    * for it first at the same time.
    */
   public static final Object lock = new Object();
   /**
    * Filled from the main looper on the first isMainThread call and reused afterwards.
    */
   public static Thread mainThread;
   /**
    * Volatile so that the double-checked creation in getMainHandler makes a fully built Handler
    * visible to other threads before they skip the lock.
    */
   public static volatile Handler mainHandler;

   /**
    * Returns the shared WidgetHelper2, or null for a null context. The first call also makes sure
    * a single CallbackDispatcher exists, stores it in WidgetHelper2.dispatcher and builds the
    * cache with 16. Later calls return the same cache, and their context and tag are not used.
    */
   public static WidgetHelper2 obtainCache(Context context, String tag) {
      if (context == null) {
         return null;
      }
      if (WidgetHelper2.cache == null) {
         CallbackDispatcher result;
         // Class-level lock, so first callers that race each other all receive the same
         // dispatcher; the instance is built from the first caller's context and tag.
         synchronized (CallbackDispatcher.class) {
            if (CallbackDispatcher.instance == null) {
               CallbackDispatcher.instance = new CallbackDispatcher(context, tag);
            }
            result = CallbackDispatcher.instance;
         }
         WidgetHelper2.dispatcher = result;
         WidgetHelper2.cache = new WidgetHelper2(16);
      }
      return WidgetHelper2.cache;
   }

   /**
    * Builds the widget configuration list. Groups without tasks are dropped, each remaining task
    * becomes an item, and at most the requested id is marked selected. The requested uuid is kept
    * only when a task in a non-empty group carries that id; otherwise the selected id is null.
    * Example: groups A (tasks t1, t2) and B (no tasks) with uuid t2 give one goal item A, with t1
    * unselected and t2 selected, and a selected id of t2.
    */
   public static WidgetTaskDetailConfigListState buildTaskSelection(List groups, UUID uuid) {
      UUID requestedTaskId = uuid;
      // First pass keeps only groups that have tasks, in their original order; every later step
      // works on this filtered list.
      ArrayList nonEmptyGroups = new ArrayList<>();
      Iterator iterator = groups.iterator();
      while (iterator.hasNext()) {
         Object group = iterator.next();
         if (!((WidgetTaskDetailGroup) group).tasks.isEmpty()) {
            nonEmptyGroups.add(group);
         }
      }
      // Tasks of the kept groups are flattened so the requested id can be checked against every
      // selectable task.
      ArrayList allTasks = new ArrayList<>();
      int groupCount = nonEmptyGroups.size();
      int groupIndex = 0;
      while (groupIndex < groupCount) {
         Object group = nonEmptyGroups.get(groupIndex);
         groupIndex++;
         CollectionsKt.addAll(allTasks, ((WidgetTaskDetailGroup) group).tasks);
      }
      // Ids of all tasks in the kept groups, in group then task order; only membership is used.
      ArrayList availableTaskIds = new ArrayList<>(CollectionSizes.capacityFor(allTasks, 10));
      int taskCount = allTasks.size();
      int taskIndex = 0;
      while (taskIndex < taskCount) {
         Object task = allTasks.get(taskIndex);
         taskIndex++;
         availableTaskIds.add(((WidgetTaskDetailFacts) task).widgetId);
      }
      // Only keep the requested task selected if it is still available
      UUID resolvedTaskId = null;
      if (uuid != null && availableTaskIds.contains(uuid)) {
         resolvedTaskId = requestedTaskId;
      }
      // Second pass rebuilds each kept group as a goal item with its id, name and sort order, and
      // its task items carry the selection flag.
      ArrayList goalItems = new ArrayList<>(CollectionSizes.capacityFor(nonEmptyGroups, 10));
      int itemCount = nonEmptyGroups.size();
      int itemIndex = 0;
      while (itemIndex < itemCount) {
         Object element = nonEmptyGroups.get(itemIndex);
         itemIndex++;
         WidgetTaskDetailGroup group = (WidgetTaskDetailGroup) element;
         UUID id = group.id;
         String name = group.name;
         Integer sortOrder = group.sortOrder;
         ArrayList tasks = group.tasks;
         ArrayList taskItems = new ArrayList<>(CollectionSizes.capacityFor(tasks, 10));
         int groupTaskCount = tasks.size();
         int groupTaskIndex = 0;
         while (groupTaskIndex < groupTaskCount) {
            Object taskElement = tasks.get(groupTaskIndex);
            groupTaskIndex++;
            WidgetTaskDetailFacts facts = (WidgetTaskDetailFacts) taskElement;
            UUID taskId = facts.widgetId;
            // Selected exactly when the task's id equals resolvedTaskId, using a null-aware
            // comparison.
            taskItems.add(new WidgetTaskDetailConfigTaskItem(taskId, facts.title, ObjectEquality.areEqual(taskId, resolvedTaskId)));
         }
         goalItems.add(new WidgetTaskDetailConfigGoalItem(id, name, sortOrder, taskItems));
      }
      return new WidgetTaskDetailConfigListState(goalItems, resolvedTaskId);
   }

   /**
    * Calls onDate for the days in from..to, both ends included, on which the node counts as
    * scheduled, in two passes. Pass one takes every day of the range when the node's quantity info
    * is subtask-associated, otherwise only the in-range keys of the task's day map in computed
    * (none when there is no map). A candidate is reported when computed says it is explicitly or
    * rule scheduled. Pass two walks the task's own dates clipped to the range and reports the
    * remaining included, unpaused days. checkSafeComputation runs before each examined day in both
    * passes.
    */
   public static void forEachScheduledDate(GoalDetail plan, DetailTaskTree node, LocalDate from, LocalDate to, DayOfWeek loopWeekStartDay, ComputedSchedule computed, Function0 checkSafeComputation, OneArgFunction onDate) {
      // Days reported in pass one, so that pass two does not report the same day a second time.
      Set visited = new LinkedHashSet<>();
      Task task = node.task;
      TaskQuantityInfo quantityInfo = node.quantityInfo;
      Iterable dates;
      // A null quantity info, or a flag that is false or null, selects the day-map branch.
      if (quantityInfo != null ? ObjectEquality.areEqual(quantityInfo.getSubtaskAssociated(), Boolean.TRUE) : false) {
         dates = new DateSequence(from, to);
      } else {
         // Day map for this task id; only its keys are used, as candidate days taken in that map's
         // own key order.
         Map dayMap = (Map) ((LinkedHashMap) computed.dayMapsByTaskId).get(task.getId());
         Iterable days = (dayMap == null ? kotlin.collections.MapsKt.emptyMap() : dayMap).keySet();
         ArrayList inRange = new ArrayList<>();
         for (Object day : days) {
            LocalDate date = (LocalDate) day;
            // Keeps keys with from <= date <= to; both ends are inclusive.
            if (date.compareTo(to) <= 0 && date.compareTo(from) >= 0) {
               inRange.add(day);
            }
         }
         dates = inRange;
      }
      // Both branches are held as a raw Iterable, so the cast gives the loop typed LocalDate
      // values.
      for (LocalDate day : (Iterable<LocalDate>) dates) {
         // Called once for each candidate day, before the day is tested.
         checkSafeComputation.invoke();
         // A day that fails both checks is not added to visited, so pass two can still report it
         // if the node's rule includes it.
         if (!computed.isExplicitlyScheduled(node, day) && !computed.isRuleScheduled(node, day)) {
            continue;
         }
         visited.add(day);
         onDate.invoke(day);
      }
      // The second pass runs only for a plan not completed with an enabled node that is neither
      // done nor quit. It walks the task's own start..end range clipped to from..to.
      if (!plan.isCompleted() && node.isEnabled() && !node.isDone() && !node.isQuit()) {
         // Pass two uses the task's own start and end, not the day map.
         LocalDate startDate = task.getStartDate();
         LocalDate endDate = task.getEndDate();
         // Without a start date pass two does nothing. A missing end date makes the task a single
         // day on its start date.
         if (startDate != null) {
            // Same clipping as clampRange. Example: a task from 3 to 10 March with a range of 5 to
            // 20 March gives 5 to 10 March. A task that ends before from gives start > end, and so
            // no range.
            LocalDate rangeStart = (LocalDate) ComparisonsKt.maxOf(startDate, from);
            LocalDate rangeEnd = (LocalDate) ComparisonsKt.minOf(endDate != null ? endDate : startDate, to);
            ObjectPair range;
            if (rangeStart.compareTo(rangeEnd) > 0) {
               range = null;
            } else {
               range = new ObjectPair(rangeStart, rangeEnd);
            }
            if (range != null) {
               LocalDate day = (LocalDate) range.first;
               LocalDate lastDay = (LocalDate) range.second;
               // Inclusive walk, one day at a time, up to and including lastDay.
               while (day.compareTo(lastDay) <= 0) {
                  checkSafeComputation.invoke();
                  // Days already reported in pass one are skipped, and paused days are skipped
                  // before the node's rule is asked. The rule check receives the guard as well.
                  if (!visited.contains(day) && !plan.isPaused(day) && node.isIncludedOn(day, loopWeekStartDay, checkSafeComputation)) {
                     onDate.invoke(day);
                  }
                  day = day.plusDays(1L);
               }
            }
         }
      }
   }

   /**
    * Runs only when the plan is not completed or the node is done, and the node is neither
    * enabled nor quit. Days come from the node's range for ruleId, clipped to from..to.
    */
   public static void forEachDateForRule(GoalDetail plan, DetailTaskTree node, LocalDate from, LocalDate to, String ruleId, Function0 checkSafeComputation, OneArgFunction onDate) {
      if ((!plan.isCompleted() || node.isDone()) && !node.isEnabled() && !node.isQuit()) {
         // The node has no range for this rule id when this is null, and then nothing is reported.
         ObjectPair dateRange = node.getDateRange(ruleId);
         if (dateRange != null) {
            // Null when the rule's range lies wholly outside from..to.
            ObjectPair range = clampRange(dateRange, from, to);
            if (range != null) {
               LocalDate date = (LocalDate) range.first;
               LocalDate endDate = (LocalDate) range.second;
               // Inclusive of both clipped ends.
               while (date.compareTo(endDate) <= 0) {
                  // The guard runs for every day in the range, including paused days that end up
                  // not reported.
                  checkSafeComputation.invoke();
                  // Paused days are skipped unless the node is done, in which case every day
                  // of the range is reported.
                  if (!plan.isPaused(date) || node.isDone()) {
                     onDate.invoke(date);
                  }
                  date = date.plusDays(1L);
               }
            }
         }
      }
   }

   /**
    * Returns the final element of a non-empty list. An empty list goes to
    * ErrorHelper.throwNoSuchElement instead, and null is returned only if that call returns.
    */
   public static Object lastElement(ArrayList list) {
      if (!list.isEmpty()) {
         return list.get(list.size() - 1);
      }
      ErrorHelper.throwNoSuchElement();
      return null;
   }

   /**
    * Intersects range (first..second, where a null second means the single day first) with
    * from..to. Returns null when the intersection is empty, otherwise a new pair. Example: 1 to 31
    * May clipped to 10 to 15 May gives 10 to 15 May. 1 to 5 May against 10 to 15 May gives start
    * 10 > end 5, so null. first is cast and compared, so it must hold a LocalDate.
    */
   public static ObjectPair clampRange(ObjectPair range, LocalDate from, LocalDate to) {
      Object first = range.first;
      LocalDate startDate = (LocalDate) ComparisonsKt.maxOf((LocalDate) first, from);
      LocalDate second = (LocalDate) range.second;
      LocalDate endDate = (LocalDate) ComparisonsKt.minOf(second == null ? (LocalDate) first : second, to);
      if (startDate.compareTo(endDate) > 0) {
         return null;
      }
      return new ObjectPair(startDate, endDate);
   }

   // Interleaves the characters of both strings; the first may be at most one character longer.
   public static String interleave(String s1, String s2) {
      // Accepted only when s1 has the same length as s2 or is one character longer. Any other pair
      // logs a warning and returns null.
      int difference = s1.length() - s2.length();
      if (difference >= 0 && difference <= 1) {
         int length = s1.length();
         int capacity = s2.length() + length;
         StringBuilder sb = new StringBuilder(capacity);
         // Characters alternate s1[i], s2[i]. When s1 is one longer, its last character ends the
         // result. Example: "ace" and "bd" give "abcde", and "ab" and "xy" give "axby".
         for (int i = 0; i < s1.length(); i++) {
            sb.append(s1.charAt(i));
            if (s2.length() > i) {
               sb.append(s2.charAt(i));
            }
         }
         return sb.toString();
      }
      CoroutineErrors.warn("Invalid input received");
      return null;
   }

   /**
    * Inverts draft.needNotification and puts the new draft into the ready state. The transition
    * carries no request, no effects and no status.
    */
   public static TaskEditorTransition flipResetFlag(ReadyState2 state) {
      TaskEditorDraft draft = state.draft;
      return new TaskEditorTransition(ComponentHolder.withDraft(state,
            TaskEditorDraft.copy(draft, null, null, null, false, !draft.needNotification, null, false, null, null, null, false, null, null, null,
            null, 65487)), null, null, null, 14);
   }

   /**
    * Reads a font-family resource starting from its first start tag. When provider authority,
    * package and query are all set, it returns a provider entry with the fetch strategy (default
    * 1), timeout (default 500), system font name, and certificates from readBase64Arrays; child
    * elements are skipped. Otherwise each child font element becomes a file entry, other children
    * are skipped, and a family without font children returns null. require throws
    * XmlPullParserException unless that first start tag is font-family.
    */
   public static androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
      int type;
      // Advances to the first START_TAG (2) or END_DOCUMENT (1) and passes over any other event.
      do {
         type = parser.next();
      } while (type != 2 && type != 1);
      // Reaching the end of the document first means the XML has no root element.
      if (type != 2) {
         throw new XmlPullParserException("No start tag found");
      }
      parser.require(2, null, "font-family");
      if (parser.getName().equals("font-family")) {
         // The family attributes are read from the root element's attribute set against the
         // FontFamily styleable.
         TypedArray familyAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), androidx.core.R.styleable.FontFamily);
         String providerAuthority = familyAttrs.getString(0);
         String providerPackage = familyAttrs.getString(4);
         String query = familyAttrs.getString(5);
         int certsId = familyAttrs.getResourceId(1, 0);
         int fetchStrategy = familyAttrs.getInteger(2, 1);
         int fetchTimeout = familyAttrs.getInteger(3, 500);
         String systemFontName = familyAttrs.getString(6);
         // recycle is called once every value has been copied into locals; the TypedArray is not
         // read after this.
         familyAttrs.recycle();
         if (providerAuthority != null && providerPackage != null && query != null) {
            // Provider families do not use child elements: each event before the family's END_TAG
            // (3) is handed to skipSubtree.
            while (parser.next() != 3) {
               skipSubtree(parser);
            }
            // The certificate resource id defaults to 0 when unset, and readBase64Arrays then
            // returns an empty list.
            List certs = readBase64Arrays(resources, certsId);
            return new androidx.core.content.res.FontResourcesParserCompat.ProviderResourceEntry(new androidx.core.provider.FontRequest(providerAuthority, providerPackage, query, certs), fetchStrategy, fetchTimeout, systemFontName);
         }
         ArrayList fonts = new ArrayList<>();
         // The loop ends at the family's END_TAG (3). Events in between that are not start tags
         // are ignored.
         while (parser.next() != 3) {
            if (parser.getEventType() != 2) {
               continue;
            }
            if (parser.getName().equals("font")) {
               TypedArray fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), androidx.core.R.styleable.FontFamilyFont);
               // Each font attribute has two candidate indices: the first is used when present,
               // otherwise the fallback. Weight defaults to 400, ttc index to 0 and style to 0.
               int weightIndex = 8;
               if (!fontAttrs.hasValue(8)) {
                  weightIndex = 1;
               }
               int weight = fontAttrs.getInt(weightIndex, 400);
               // A style value of 1 means italic; the default of 0 means upright.
               boolean italic = 1 == fontAttrs.getInt(fontAttrs.hasValue(6) ? 6 : 2, 0);
               int ttcIndexIndex = 9;
               if (!fontAttrs.hasValue(9)) {
                  ttcIndexIndex = 3;
               }
               int variationIndex = 7;
               if (!fontAttrs.hasValue(7)) {
                  variationIndex = 4;
               }
               String fontVariation = fontAttrs.getString(variationIndex);
               int ttcIndex = fontAttrs.getInt(ttcIndexIndex, 0);
               // The font file is read from the same index both as a resource id (0 when none) and
               // as a string path.
               int fontIndex;
               if (fontAttrs.hasValue(5)) {
                  fontIndex = 5;
               } else {
                  fontIndex = 0;
               }
               int resourceId = fontAttrs.getResourceId(fontIndex, 0);
               String filename = fontAttrs.getString(fontIndex);
               fontAttrs.recycle();
               // Children of a font element are skipped up to that font's END_TAG, so the next
               // loop step is back at family depth.
               while (parser.next() != 3) {
                  skipSubtree(parser);
               }
               fonts.add(new androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry(filename, weight, italic, fontVariation, ttcIndex, resourceId));
               continue;
            }
            // Unknown child elements are skipped together with their subtrees, which keeps the
            // loop at family depth.
            skipSubtree(parser);
         }
         // A family without any font child returns null rather than an empty entry.
         if (fonts.isEmpty()) {
            return null;
         }
         return new androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry((androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry[]) fonts.toArray(new androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry[0]));
      }
      skipSubtree(parser);
      return null;
   }

   /**
    * Loads certificate sets for a font request as a list of lists of decoded byte arrays. A zero
    * id, or an array with no entries, gives an empty list. If entry 0 is a reference (TypedValue
    * type 1), each entry names a string array that becomes one set, and entries with id 0 are
    * skipped. Otherwise resId itself is read as a single string array, which forms one set. Each
    * string is decoded with Base64 DEFAULT flags (0).
    */
   public static List readBase64Arrays(Resources resources, int resId) {
      if (resId == 0) {
         return Collections.EMPTY_LIST;
      }
      TypedArray typedArray = resources.obtainTypedArray(resId);
      ArrayList certs;
      // try/finally recycles the TypedArray on every exit, including the early empty return and an
      // exception from Base64.decode on malformed input.
      try {
         if (typedArray.length() == 0) {
            return Collections.EMPTY_LIST;
         }
         certs = new ArrayList<>();
         // Either an array of array resources or a single string array
         if (typedArray.getType(0) == 1) {
            for (int i = 0; i < typedArray.length(); i++) {
               int arrayId = typedArray.getResourceId(i, 0);
               if (arrayId != 0) {
                  String[] stringArray = resources.getStringArray(arrayId);
                  ArrayList decoded = new ArrayList<>();
                  for (String item : stringArray) {
                     decoded.add(Base64.decode(item, 0));
                  }
                  certs.add(decoded);
               }
            }
         } else {
            String[] stringArray = resources.getStringArray(resId);
            ArrayList decoded = new ArrayList<>();
            for (String item : stringArray) {
               decoded.add(Base64.decode(item, 0));
            }
            certs.add(decoded);
         }
      } finally {
         typedArray.recycle();
      }
      return certs;
   }

   /**
    * Reducer for the task editor session: from the current state and one event it builds a
    * TaskEditorTransition. createCorrelationId is invoked only on initialize, on retry, on every
    * goal confirmation and on a close that needs confirmation. Idle accepts only InitializeAction;
    * Loading reacts only to close; LoadFailed reacts to close and retry; Ready handles the editing
    * events. An event a state does not accept keeps the state and is answered with a SessionStatus
    * giving the reason.
    */
   public static TaskEditorTransition reduceState(EditorState state, PlanAvailabilityEvent event, Function0 createCorrelationId) {
      if (state.equals(IdleEditorState.INSTANCE)) {
         if (!(event instanceof InitializeAction)) {
            SessionStatus status = SessionStatus.NotInitialized;
            // Any event before initialization is refused with NotInitialized, and the state stays
            // idle.
            return new TaskEditorTransition(state, null, null, status, 6);
         }
         String correlationId = (String) createCorrelationId.invoke();
         InitializeAction initialize = (InitializeAction) event;
         TaskEditorLaunch launch = initialize.launch;
         EnvironmentType environment = initialize.environment;
         // Loading starts at generation 1. The LoadEvent carries the same generation and a fresh
         // correlation id, so the answer can be tied to this load.
         LoadingState3 loading = new LoadingState3(launch, environment, 1L);
         LoadEvent load = new LoadEvent(correlationId, 1L, launch);
         return new TaskEditorTransition(loading, load, null, null, 12);
      }
      boolean isLoading = state instanceof LoadingState3;
      NoopEffect closeEffect = NoopEffect.INSTANCE;
      CloseRequested closeRequested = CloseRequested.INSTANCE;
      if (isLoading) {
         // While loading, close is honoured at once with the close effect; every other event is
         // answered with Loading status and no change.
         if (event.equals(closeRequested)) {
            List effects = TaskSupport.listOf(closeEffect);
            return new TaskEditorTransition(state, null, effects, null, 10);
         }
         SessionStatus status = SessionStatus.Loading;
         return new TaskEditorTransition(state, null, null, status, 6);
      }
      boolean isLoadFailed = state instanceof LoadFailedState;
      RetryRequested retryRequested = RetryRequested.INSTANCE;
      if (isLoadFailed) {
         LoadFailedState failed = (LoadFailedState) state;
         // After a failure, close is honoured at once; any event other than retry is answered with
         // LoadFailed.
         if (event.equals(closeRequested)) {
            List effects = TaskSupport.listOf(closeEffect);
            return new TaskEditorTransition(failed, null, effects, null, 10);
         }
         if (!event.equals(retryRequested)) {
            SessionStatus status = SessionStatus.LoadFailed;
            return new TaskEditorTransition(failed, null, null, status, 6);
         }
         // Retry adds one to the generation, so a failure at generation 1 reloads as generation 2.
         // The new LoadEvent therefore carries a generation that differs from the failed
         // attempt's, together with a new correlation id.
         long generation = failed.generation + 1L;
         String correlationId = (String) createCorrelationId.invoke();
         TaskEditorLaunch launch = failed.launch;
         EnvironmentType environment = failed.environment;
         LoadingState3 loading = new LoadingState3(launch, environment, generation);
         LoadEvent load = new LoadEvent(correlationId, generation, launch);
         return new TaskEditorTransition(loading, load, null, null, 12);
      }
      boolean isReady = state instanceof ReadyState2;
      // Locals shared by several branches below. lastValue is set only when a branch produced its
      // optional value and stays null otherwise; the goal-load, sync and save-cancel branches test
      // it.
      GoalLoadRequest loadRequest = null;
      List failureEffects = null;
      DateRange syncedRange = null;
      QuantityInfo updatedQuantity = null;
      Object lastValue = null;
      if (isReady) {
         ReadyState2 ready = (ReadyState2) state;
         SaveStatus saveStatus = ready.saveStatus;
         String pendingDiscardId = ready.pendingDiscardCorrelationId;
         TaskUiState display = ready.display;
         TaskEditorBaseline baseline = ready.baseline;
         TaskEditorDraft draft = ready.draft;
         GoalState goalPicker = ready.goalPicker;
         // Once a save has completed, every later event is answered with Completed and the state
         // does not change.
         if (saveStatus instanceof SaveCompleted) {
            SessionStatus status = SessionStatus.Completed;
            return new TaskEditorTransition(ready, null, null, status, 6);
         }
         kotlin.collections.EmptyList noEffects = kotlin.collections.EmptyList.INSTANCE;
         // Title and description edits each replace one draft field and emit no effects.
         if (event instanceof TitleChangedEvent2) {
            return withEffects(ready,
                  TaskEditorDraft.copy(draft, null, ((TitleChangedEvent2) event).title, null, false, false, null, false, null, null, null, false, null,
                  null, null, null, 65533), noEffects);
         }
         if (event instanceof DescriptionChanged) {
            return withEffects(ready,
                  TaskEditorDraft.copy(draft, null, null, ((DescriptionChanged) event).value, false, false, null, false, null, null, null, false, null,
                  null, null, null, 65531), noEffects);
         }
         // Opening the picker starts a selection whose initial and selected ids are both the
         // draft's current goal, and asks the screen to open the picker.
         if (ObjectEquality.areEqual(event, GoalPickerOpenRequested.INSTANCE)) {
            UUID goalId = draft.goal.id;
            ReadyState2 next = ReadyState2.copy(ready, null, null, null, null, null, new GoalSelection(goalId, goalId), null, 895);
            List effects = TaskSupport.listOf(GoalPickerOpenEffect.INSTANCE);
            return new TaskEditorTransition(next, null, effects, null, 10);
         }
         NoGoalState closedPicker = NoGoalState.INSTANCE;
         // A selection change moves only the selected id and keeps the initial id, whether the
         // picker holds a selection or a failed apply. A NoGoalState or GoalLoadFailedState picker
         // is kept unchanged, and any other picker type goes to noWhenBranchMatched.
         if (event instanceof GoalPickerSelectionChanged) {
            UUID selectedId = ((GoalPickerSelectionChanged) event).goalId;
            GoalTransition transition;
            if (goalPicker instanceof GoalSelection) {
               UUID initialId = ((GoalSelection) goalPicker).initialId;
               GoalSelection selection = new GoalSelection(initialId, selectedId);
               transition = new GoalTransition(selection);
            } else if (goalPicker instanceof ApplyGoalPending) {
               UUID initialId = ((ApplyGoalPending) goalPicker).initialId;
               GoalSelection selection = new GoalSelection(initialId, selectedId);
               transition = new GoalTransition(selection);
            } else {
               if (!goalPicker.equals(closedPicker) && !(goalPicker instanceof GoalLoadFailedState)) {
                  ErrorReporter2.noWhenBranchMatched();
                  return null;
               }
               transition = new GoalTransition(goalPicker);
            }
            ReadyState2 next = ReadyState2.copy(ready, null, null, null, null, null, transition.state, null, 895);
            return new TaskEditorTransition(next, null, null, null, 14);
         }
         // A correlation id is drawn before the picker is inspected, so one is used even when the
         // confirmation turns out to need no load.
         if (ObjectEquality.areEqual(event, GoalPickerConfirmed.INSTANCE)) {
            String correlationId = (String) createCorrelationId.invoke();
            GoalTransition transition;
            pickerUpdate: {
               GoalSelection selection;
               if (goalPicker instanceof GoalSelection) {
                  selection = (GoalSelection) goalPicker;
               } else {
                  // A picker that is neither a selection nor a failed apply is kept as it is, and
                  // no load is issued.
                  if (!(goalPicker instanceof ApplyGoalPending)) {
                     transition = new GoalTransition(goalPicker);
                     break pickerUpdate;
                  }
                  // Confirming again after a failed apply retries with the same initial and
                  // selected ids.
                  ApplyGoalPending pending = (ApplyGoalPending) goalPicker;
                  UUID pendingInitialId = pending.initialId;
                  UUID pendingSelectedId = pending.selectedId;
                  selection = new GoalSelection(pendingInitialId, pendingSelectedId);
               }
               UUID initialId = selection.initialId;
               UUID selectedId = selection.selectedId;
               // Confirming the goal already in use just closes the picker. A different goal puts
               // the picker into GoalLoadFailedState under the new correlation id. It also issues
               // a GoalLoadRequest tagged with the ready state's generation.
               if (ObjectEquality.areEqual(initialId, selectedId)) {
                  transition = new GoalTransition(closedPicker);
               } else {
                  GoalLoadFailedState loading = new GoalLoadFailedState(correlationId, initialId, selectedId);
                  LoadGoal2 loadDecision = new LoadGoal2(correlationId, selectedId);
                  transition = new GoalTransition(loading, loadDecision);
               }
            }
            ReadyState2 next = ReadyState2.copy(ready, null, null, null, null, null, transition.state, null, 895);
            GoalAction decision = transition.decision;
            LoadGoal2 loadGoal;
            // Only a LoadGoal2 decision produces a GoalLoadRequest; otherwise the transition
            // carries no request.
            if (decision instanceof LoadGoal2) {
               loadGoal = (LoadGoal2) decision;
            } else {
               loadGoal = null;
            }
            if (loadGoal != null) {
               String loadCorrelationId = loadGoal.correlationId;
               // The request carries the goal load's own correlation id and the ready state's
               // generation.
               long generation = ready.generation;
               UUID goalId = loadGoal.goalId;
               loadRequest = new GoalLoadRequest(loadCorrelationId, generation, goalId);
               lastValue = loadRequest;
            }
            return new TaskEditorTransition(next, loadRequest, null, null, 12);
         }
         // Dismiss closes the picker whatever it was showing, and the draft's goal is left
         // unchanged.
         if (ObjectEquality.areEqual(event, GoalPickerDismissed.INSTANCE)) {
            ReadyState2 next = ReadyState2.copy(ready, null, null, null, null, null, closedPicker, null, 895);
            return new TaskEditorTransition(next, null, null, null, 14);
         }
         // A goal-load answer is used only while the picker is a GoalLoadFailedState whose
         // correlation id matches. Any other answer keeps the picker unchanged, with an empty
         // effect list and no status.
         if (event instanceof GoalLoadCompletedEvent) {
            GoalLoadCompletedEvent completed = (GoalLoadCompletedEvent) event;
            String correlationId = completed.correlationId;
            GoalLoadOutcome outcome = completed.outcome;
            GoalTransition transition;
            outcomeUpdate: {
               if (goalPicker instanceof GoalLoadFailedState) {
                  GoalLoadFailedState loading = (GoalLoadFailedState) goalPicker;
                  UUID selectedId = loading.selectedId;
                  UUID initialId = loading.initialId;
                  if (ObjectEquality.areEqual(loading.correlationId, correlationId)) {
                     // A loaded goal closes the picker and is applied to the draft. A missing goal
                     // or a persistence failure turns the picker into ApplyGoalPending with the
                     // reason, keeping both ids so that a later confirm can retry.
                     if (outcome instanceof GoalLoaded) {
                        TaskEditorGoal goal = ((GoalLoaded) outcome).getGoal();
                        ApplyGoalDecision apply = new ApplyGoalDecision(goal);
                        transition = new GoalTransition(closedPicker, apply);
                        break outcomeUpdate;
                     }
                     if (outcome.equals(GoalMissing.INSTANCE)) {
                        GoalLoadFailureReason reason = GoalLoadFailureReason.MissingGoal;
                        ApplyGoalPending failedPicker = new ApplyGoalPending(initialId, selectedId, reason);
                        transition = new GoalTransition(failedPicker);
                        break outcomeUpdate;
                     }
                     if (outcome.equals(GoalPersistenceFailed.INSTANCE)) {
                        GoalLoadFailureReason reason = GoalLoadFailureReason.PersistenceFailure;
                        ApplyGoalPending failedPicker = new ApplyGoalPending(initialId, selectedId, reason);
                        transition = new GoalTransition(failedPicker);
                        break outcomeUpdate;
                     }
                     ErrorReporter2.noWhenBranchMatched();
                     return null;
                  }
               }
               transition = new GoalTransition(goalPicker);
            }
            GoalAction decision = transition.decision;
            // Applying a loaded goal replaces the draft's goal and closes the picker in a single
            // transition without effects.
            if (decision instanceof ApplyGoalDecision) {
               ReadyState2 applied = ReadyState2.copy(ComponentHolder.withDraft(ready,
                     TaskEditorDraft.copy(draft, ((ApplyGoalDecision) decision).goal, null, null, false, false, null, false, null, null, null, false, null,
                     null, null, null, 65534)), null, null, null, null, null, transition.state, null, 895);
               return new TaskEditorTransition(applied, null, null, null, 14);
            }
            ReadyState2 next = ReadyState2.copy(ready, null, null, null, null, null, transition.state, null, 895);
            GoalState pickerState = transition.state;
            ApplyGoalPending failedState;
            // A failed apply also shows an error effect that carries the failure reason.
            if (pickerState instanceof ApplyGoalPending) {
               failedState = (ApplyGoalPending) pickerState;
            } else {
               failedState = null;
            }
            if (failedState != null) {
               GoalLoadFailureReason reason = failedState.reason;
               failureEffects = TaskSupport.listOf(new ShowGoalApplyError(reason));
               lastValue = failureEffects;
            }
            // lastValue is set only just above in this branch, so a non-null value means a
            // ShowGoalApplyError was built.
            List effects = lastValue == null ? noEffects : failureEffects;
            return new TaskEditorTransition(next, null, effects, null, 10);
         }
         // The picked date range replaces the draft's range and the result passes through
         // normalizeProgress.
         if (event instanceof DateRangeSelected) {
            return withStateNoEffects(ready,
                  normalizeProgress(TaskEditorDraft.copy(draft, null, null, null, false, false, ((DateRangeSelected) event).value, false, null, null, null, false, null,
                  null, null, null, 65463)));
         }
         if (ObjectEquality.areEqual(event, DateRangeExpanded.INSTANCE)) {
            // When no range is set yet, expanding starts with a one-day range on the environment's
            // today, e.g. today to today.
            DateRange expandedRange = draft.dateRange;
            if (expandedRange == null) {
               LocalDate today = ready.getEnvironment().today;
               LocalDate sameDay = ready.getEnvironment().today;
               expandedRange = new DateRange(today, sameDay);
            }
            return withStateNoEffects(ready,
                  normalizeProgress(TaskEditorDraft.copy(ready.getDraft(), null, null, null, false, false, expandedRange, true, null, null, null, false, null, null,
                  null, null, 65343)));
         }
         if (ObjectEquality.areEqual(event, DateExpandToggled.INSTANCE)) {
            return withStateNoEffects(ready,
                  normalizeProgress(TaskEditorDraft.copy(ready.getDraft(), null, null, null, false, false, null, false, null, null, null, false, null,
                  null, null, null, 65407)));
         }
         if (ObjectEquality.areEqual(event, TimeExpandToggled.INSTANCE)) {
            return withStateNoEffects(ready,
                  normalizeProgress(TaskEditorDraft.copy(ready.getDraft(), null, null, null, false, false, null, false, null, null, null, false, null,
                  null, null, null, 65335)));
         }
         // Turning sync on takes the goal's start and end when both are set. Otherwise, when sync
         // is off or the goal lacks either date, the draft keeps its current range. The sync flag
         // itself is stored in either case.
         if (event instanceof SyncGoalDateChanged) {
            TaskEditorDraft current = ready.getDraft();
            boolean sync = ((SyncGoalDateChanged) event).value;
            if (sync) {
               TaskEditorGoal goal = current.goal;
               LocalDate goalStart = goal.startDate;
               if (goalStart != null) {
                  LocalDate goalEnd = goal.endDate;
                  if (goalEnd != null) {
                     syncedRange = new DateRange(goalStart, goalEnd);
                     lastValue = syncedRange;
                  }
               }
            }
            // lastValue is still null here when no goal range was taken, so the draft's current
            // range is reused unchanged.
            if (lastValue == null) {
               syncedRange = current.dateRange;
               lastValue = syncedRange;
            }
            return withStateNoEffects(ready,
                  normalizeProgress(TaskEditorDraft.copy(current, null, null, null, sync, false, syncedRange, false, null, null, null, false, null, null, null,
                  null, 65463)));
         }
         // Start and end are applied through DraftDates.withDateRange; this branch does not call
         // normalizeProgress.
         if (event instanceof DateRangeChanged) {
            TaskEditorDraft current = ready.getDraft();
            DateRangeChanged changed = (DateRangeChanged) event;
            return withStateNoEffects(ready, DraftDates.withDateRange(current, changed.startDate, changed.endDate));
         }
         // Minutes of the day: 0 is midnight and 1439 is 23:59.
         int maxMinute = 1439;
         int minMinute = 0;
         if (event instanceof SingleTimeChanged) {
            // The minute is clamped into 0..1439, so 1500 becomes 1439 and -5 becomes 0.
            return withStateNoEffects(ready,
                  TaskEditorDraft.copy(ready.getDraft(), null, null, null, false, false, null, false, null, RangesKt.coerceIn(((SingleTimeChanged) event).minutes, 0, 1439),
                  null, false, null, null, null, null, 65023));
         }
         if (event instanceof TimeRangeStartChanged) {
            TaskEditorDraft current = ready.getDraft();
            int start = RangesKt.coerceIn(((TimeRangeStartChanged) event).minutes, 0, 1439);
            TaskTimeRange timeRange = current.timeRange;
            TaskTimeRange updatedRange;
            // An existing range keeps its end and only the start moves.
            if (timeRange != null) {
               int end = timeRange.getEnd();
               updatedRange = new TaskTimeRange(start, end);
            } else {
               // With no range yet, the end defaults to one hour after the start, capped at 1439:
               // a start of 1400 gives 1400..1439, and a start of 600 gives 600..660.
               int end = start + 60;
               int clampedEnd = end <= 1439 ? end : maxMinute;
               updatedRange = new TaskTimeRange(start, clampedEnd);
            }
            return withStateNoEffects(ready,
                  TaskEditorDraft.copy(current, null, null, null, false, false, null, false, null, null, updatedRange, false, null, null, null,
                  null, 64511));
         }
         if (event instanceof TimeRangeEndChanged) {
            TaskEditorDraft current = ready.getDraft();
            int end = RangesKt.coerceIn(((TimeRangeEndChanged) event).minutes, 0, 1439);
            TaskTimeRange timeRange = current.timeRange;
            TaskTimeRange updatedRange;
            // An existing range keeps its start and only the end moves.
            if (timeRange != null) {
               int start = timeRange.getStart();
               updatedRange = new TaskTimeRange(start, end);
            } else {
               // With no range yet, the start defaults to one hour before the end, floored at 0:
               // an end of 30 gives 0..30, and an end of 600 gives 540..600.
               int start = end - 60;
               int clampedStart = start >= 0 ? start : minMinute;
               updatedRange = new TaskTimeRange(clampedStart, end);
            }
            return withStateNoEffects(ready,
                  TaskEditorDraft.copy(current, null, null, null, false, false, null, false, null, null, updatedRange, false, null, null, null,
                  null, 64511));
         }
         if (event instanceof SingleTimeSelected) {
            TaskEditorDraft current = ready.getDraft();
            int selectedMinutes = RangesKt.coerceIn(((SingleTimeSelected) event).minutes, 0, 1439);
            Integer previousSingleTime = current.singleTimeMinutes;
            // An existing single time is kept; the selected minute is used only when none is set
            // yet.
            Integer singleTime = previousSingleTime != null ? previousSingleTime.intValue() : selectedMinutes;
            TaskTimeRange timeRange = current.timeRange;
            // With no range yet, a one-hour range from the selected minute is stored, capped at
            // 1439: 1430 gives 1430..1439.
            if (timeRange == null) {
               int end = selectedMinutes + 60;
               int clampedEnd = end <= 1439 ? end : maxMinute;
               timeRange = new TaskTimeRange(selectedMinutes, clampedEnd);
            }
            ReadyState2 afterSingleTime = ComponentHolder.withDraft(ready,
                  TaskEditorDraft.copy(current, null, null, null, false, false, null, false, null, singleTime, timeRange, true, null, null, null,
                  null, 61951));
            // Evaluated against the draft as it was before this selection
            boolean hadNoTimeMode = baseline.task == null && !ready.getDraft().notificationChoiceMade && ready.getDraft().singleTimeMinutes == null && ready.getDraft().timeRange == null;
            // needNotification becomes true when it already was, or when a new task (no baseline
            // task) had no single time, no range and no notification choice before this selection;
            // otherwise it keeps its value.
            ReadyState2 next = ComponentHolder.withDraft(afterSingleTime,
                  TaskEditorDraft.copy(afterSingleTime.getDraft(), null, null, null, false, afterSingleTime.getDraft().needNotification || hadNoTimeMode, null, false, null, null, null,
                  false, null, null, null, null, 65519));
            return new TaskEditorTransition(next, null, null, null, 14);
         }
         if (ObjectEquality.areEqual(event, TimeModeCleared.INSTANCE)) {
            return withStateNoEffects(ready,
                  TaskEditorDraft.copy(ready.getDraft(), null, null, null, false, false, null, false, null, null, null, false, null, null,
                  null, null, 63487));
         }
         // Switching to single selection keeps needNotification only if a notification choice was
         // already made; otherwise it becomes false.
         if (ObjectEquality.areEqual(event, SingleSelectionSet.INSTANCE)) {
            return withStateNoEffects(ready,
                  TaskEditorDraft.copy(ready.getDraft(), null, null, null, false, ready.getDraft().needNotification && ready.getDraft().notificationChoiceMade, null, false, SelectionMode.Single, null,
                  null, false, null, null, null, null, 61679));
         }
         // Moving to a different mode: Normal only sets the mode. Progress also creates a default
         // QuantityInfo when none exists and adapts the progress loop to that quantity's reset
         // cycle. Choosing the mode already set leaves the draft unchanged.
         if (event instanceof ProgressModeChanged) {
            TaskEditorDraft current = ready.getDraft();
            ProgressMode mode = ((ProgressModeChanged) event).mode;
            if (current.taskType != mode) {
               if (mode == ProgressMode.Normal) {
                  current = TaskEditorDraft.copy(current, null, null, null, false, false, null, false, null, null, null, false, mode, null,
                        null, null, 61439);
               } else {
                  QuantityInfo quantity = current.quantity;
                  if (quantity == null) {
                     quantity = new QuantityInfo();
                  }
                  LoopInfoDraft progressLoop = EmptyRules.applyEditMode(current.progressTaskDay, new ResetCycleRule(quantity.resetCycle));
                  current = TaskEditorDraft.copy(current, null, null, null, false, false, null, false, null, null, null, false,
                        ProgressMode.Progress, null, progressLoop, quantity, 12287);
               }
            }
            List effects;
            // The analytics effect is emitted only when the draft really changed and the new mode
            // is Progress, so choosing Progress again emits nothing.
            if (!ObjectEquality.areEqual(current, ready.getDraft()) && mode == ProgressMode.Progress) {
               ProgressOpenedAnalytics opened = ProgressOpenedAnalytics.INSTANCE;
               effects = TaskSupport.listOf(new TaskEditorAnalyticsInteraction(opened));
            } else {
               effects = noEffects;
            }
            return withEffects(ready, normalizeProgress(current), effects);
         }
         // Loop edits replace either the normal loop or the progress loop, and the draft is then
         // normalized.
         if (event instanceof LoopChanged) {
            return withStateNoEffects(ready,
                  normalizeProgress(TaskEditorDraft.copy(ready.getDraft(), null, null, null, false, false, null, false, null, null, null, false, null,
                  ((LoopChanged) event).loop, null, null, 57343)));
         }
         if (event instanceof ProgressLoopChanged) {
            return withStateNoEffects(ready,
                  normalizeProgress(TaskEditorDraft.copy(ready.getDraft(), null, null, null, false, false, null, false, null, null, null, false, null,
                  null, ((ProgressLoopChanged) event).loop, null, 49151)));
         }
         if (event instanceof QuantityResetCycleChanged) {
            // The reset cycle change is delegated to DraftUpdates.withResetCycle and the result is
            // normalized.
            return withStateNoEffects(ready, normalizeProgress(DraftUpdates.withResetCycle(ready.getDraft(), ((QuantityResetCycleChanged) event).resetCycle)));
         }
         if (event instanceof StartValueChanged) {
            TaskEditorDraft current = ready.getDraft();
            QuantityInfo currentQuantity = ready.getDraft().getQuantity();
            // Quantity edits change anything only when the draft has quantity info. Without it,
            // updatedQuantity stays null and that null is handed to TaskEditorDraft.copy.
            if (currentQuantity != null) {
               updatedQuantity = QuantityInfo.copy(currentQuantity, ((StartValueChanged) event).value, 0.0, TaskQuantityCompleteStrategy.AfterReachDailyGoal, null, 0.0,
                     null, null, null, 250);
               lastValue = updatedQuantity;
            }
            return withStateNoEffects(ready,
                  normalizeProgress(TaskEditorDraft.copy(current, null, null, null, false, false, null, false, null, null, null, false, null, null,
                  null, updatedQuantity, 32767)));
         }
         if (event instanceof EndValueChanged) {
            TaskEditorDraft current = ready.getDraft();
            QuantityInfo currentQuantity = ready.getDraft().getQuantity();
            if (currentQuantity != null) {
               updatedQuantity = QuantityInfo.copy(currentQuantity, 0.0, ((EndValueChanged) event).value, TaskQuantityCompleteStrategy.AfterReachDailyGoal, null, 0.0,
                     null, null, null, 249);
               lastValue = updatedQuantity;
            }
            return withStateNoEffects(ready,
                  normalizeProgress(TaskEditorDraft.copy(current, null, null, null, false, false, null, false, null, null, null, false, null, null,
                  null, updatedQuantity, 32767)));
         }
         // Daily goal edits skip normalizeProgress and emit an Edit analytics effect even when
         // there is no quantity info to change.
         if (event instanceof DailyGoalChanged) {
            TaskEditorDraft current = ready.getDraft();
            QuantityInfo currentQuantity = ready.getDraft().getQuantity();
            if (currentQuantity != null) {
               double dailyGoal = ((DailyGoalChanged) event).value;
               updatedQuantity = QuantityInfo.copy(currentQuantity, 0.0, 0.0, TaskQuantityCompleteStrategy.AfterReachDailyGoal, null, dailyGoal, null, null,
                     null, 235);
               lastValue = updatedQuantity;
            }
            TaskEditorDraft next = TaskEditorDraft.copy(current, null, null, null, false, false, null, false, null, null, null, false, null, null,
                  null, updatedQuantity, 32767);
            QuantityActionKind kind = QuantityActionKind.Edit;
            QuantityActionTracked tracked = new QuantityActionTracked(kind);
            return withEffects(ready, next, TaskSupport.listOf(new TaskEditorAnalyticsInteraction(tracked)));
         }
         boolean isSuggestionRequest = ObjectEquality.areEqual(event, SuggestionRequested.INSTANCE);
         SessionStatus invalidCommand = SessionStatus.InvalidCommand;
         if (isSuggestionRequest) {
            // The suggestion comes from the display's progressTarget; without a target the request
            // is refused with InvalidCommand. With one, it is applied the same way as a
            // DailyGoalChanged value and tracked as ApplySuggestion.
            Double suggestedProgress = display.progressTarget;
            if (suggestedProgress != null) {
               double suggested = suggestedProgress;
               TaskEditorDraft current = ready.getDraft();
               QuantityInfo currentQuantity = ready.getDraft().getQuantity();
               if (currentQuantity != null) {
                  updatedQuantity = QuantityInfo.copy(currentQuantity, 0.0, 0.0, TaskQuantityCompleteStrategy.AfterReachDailyGoal, null, suggested,
                        null, null, null, 235);
                  lastValue = updatedQuantity;
               }
               TaskEditorDraft next = TaskEditorDraft.copy(current, null, null, null, false, false, null, false, null, null, null, false, null,
                     null, null, updatedQuantity, 32767);
               QuantityActionKind kind = QuantityActionKind.ApplySuggestion;
               QuantityActionTracked tracked = new QuantityActionTracked(kind);
               return withEffects(ready, next, TaskSupport.listOf(new TaskEditorAnalyticsInteraction(tracked)));
            }
            return new TaskEditorTransition(ready, null, null, invalidCommand, 6);
         }
         // Unit and calculation type edits change only the quantity info, and neither passes
         // through normalizeProgress.
         if (event instanceof ProgressUnitChanged) {
            TaskEditorDraft current = ready.getDraft();
            QuantityInfo currentQuantity = ready.getDraft().getQuantity();
            if (currentQuantity != null) {
               updatedQuantity = QuantityInfo.copy(currentQuantity, 0.0, 0.0, null, null, 0.0, ((ProgressUnitChanged) event).getUnit(), null, null, 223);
               lastValue = updatedQuantity;
            }
            return withStateNoEffects(ready,
                  TaskEditorDraft.copy(current, null, null, null, false, false, null, false, null, null, null, false, null, null,
                  null, updatedQuantity, 32767));
         }
         if (event instanceof CalculationTypeChanged) {
            TaskEditorDraft current = ready.getDraft();
            QuantityInfo currentQuantity = ready.getDraft().getQuantity();
            if (currentQuantity != null) {
               updatedQuantity = QuantityInfo.copy(currentQuantity, 0.0, 0.0, null, ((CalculationTypeChanged) event).calculationType, 0.0, null, null, null, 247);
               lastValue = updatedQuantity;
            }
            TaskEditorDraft next = TaskEditorDraft.copy(current, null, null, null, false, false, null, false, null, null, null, false, null, null,
                  null, updatedQuantity, 32767);
            // The analytics effect carries the newly chosen calculation type and is emitted even
            // when there is no quantity info.
            TaskQuantityProgressCalculationType calculationType = ((CalculationTypeChanged) event).calculationType;
            QuantityTypeAnalytics tracked = new QuantityTypeAnalytics(calculationType);
            return withEffects(ready, next, TaskSupport.listOf(new TaskEditorAnalyticsInteraction(tracked)));
         }
         if (event instanceof SubtaskAssociationChanged) {
            boolean associated = ((SubtaskAssociationChanged) event).value;
            // On the Free tier, turning association on is blocked: the state is kept and a pro
            // upgrade screen is requested. Turning it off is allowed on any tier and emits no
            // analytics.
            if (associated && ready.getEnvironment().planTier == PlanTier.Free) {
               List upgradeEffects = TaskSupport.listOf(new OpenSubtaskProUpgrade());
               return new TaskEditorTransition(ready, null, upgradeEffects, null, 10);
            }
            List effects;
            if (associated) {
               SubtaskAnalytics analytics = SubtaskAnalytics.INSTANCE;
               effects = TaskSupport.listOf(new TaskEditorAnalyticsInteraction(analytics));
            } else {
               effects = noEffects;
            }
            TaskEditorDraft current = ready.getDraft();
            QuantityInfo currentQuantity = ready.getDraft().getQuantity();
            if (currentQuantity != null) {
               updatedQuantity = QuantityInfo.copy(currentQuantity, 0.0, 0.0, null, null, 0.0, null, null, associated, 127);
               lastValue = updatedQuantity;
            }
            return withEffects(ready,
                  TaskEditorDraft.copy(current, null, null, null, false, false, null, false, null, null, null, false, null, null,
                  null, updatedQuantity, 32767), effects);
         }
         // Opens the loop editor for the normal loop adapted with NoLoopMode and passes the plan
         // tier along; the state does not change.
         if (ObjectEquality.areEqual(event, FetchQuantityTypes.INSTANCE)) {
            LoopInfoDraft normalLoop = ready.getDraft().getNormalLoop();
            NoLoopMode rule = NoLoopMode.INSTANCE;
            LoopInfoDraft adjustedLoop = EmptyRules.applyEditMode(normalLoop, rule);
            PlanTier planTier = ready.getEnvironment().planTier;
            List effects = TaskSupport.listOf(new OpenLoopInfo(adjustedLoop, rule, planTier));
            return new TaskEditorTransition(ready, null, effects, null, 10);
         }
         if (ObjectEquality.areEqual(event, FetchResetCycles.INSTANCE)) {
            QuantityInfo currentQuantity = ready.getDraft().getQuantity();
            // Quantity info is required because the rule is built from its reset cycle; without it
            // the command is InvalidCommand.
            if (currentQuantity == null) {
               return new TaskEditorTransition(ready, null, null, invalidCommand, 6);
            }
            TaskQuantityResetCycle resetCycle = currentQuantity.resetCycle;
            LoopInfoDraft adjustedLoop = EmptyRules.applyEditMode(ready.getDraft().getProgressTaskDay(), new ResetCycleRule(resetCycle));
            ResetCycleRule rule = new ResetCycleRule(resetCycle);
            PlanTier planTier = ready.getEnvironment().planTier;
            List effects = TaskSupport.listOf(new OpenLoopInfo(adjustedLoop, rule, planTier));
            return new TaskEditorTransition(ready, null, effects, null, 10);
         }
         if (ObjectEquality.areEqual(event, FetchDailyGoal.INSTANCE)) {
            QuantityInfo currentQuantity = ready.getDraft().getQuantity();
            // Opens the daily goal editor prefilled with the current goal; without quantity info
            // the command is InvalidCommand.
            if (currentQuantity == null) {
               return new TaskEditorTransition(ready, null, null, invalidCommand, 6);
            }
            double dailyGoal = currentQuantity.dailyGoal;
            List effects = TaskSupport.listOf(new OpenDailyGoalEditor(dailyGoal));
            return new TaskEditorTransition(ready, null, effects, null, 10);
         }
         if (event instanceof PlanAvailabilityEvent2) {
            // Only the environment and the display change in this branch; the draft and baseline
            // stay as they are.
            EnvironmentType environment = EnvironmentType.withAvailability(ready.getEnvironment(), ((PlanAvailabilityEvent2) event).getAvailability());
            // The environment takes the new availability, and the display is rebuilt from launch,
            // environment and baseline.
            ReadyState2 next = ReadyState2.copy(ready, environment, null, ComponentHolder.buildTaskUiState(ready.getLaunch(), environment, baseline, ready.getDraft()), null, null, null, null, 1005);
            return new TaskEditorTransition(next, null, null, null, 14);
         }
         // Delegates to flipResetFlag, which inverts needNotification.
         if (ObjectEquality.areEqual(event, FlipResetRequested.INSTANCE)) {
            return flipResetFlag(ready);
         }
         // IgnoredEvent is refused with InvalidCommand and changes nothing.
         if (ObjectEquality.areEqual(event, IgnoredEvent.INSTANCE)) {
            return new TaskEditorTransition(ready, null, null, invalidCommand, 6);
         }
         // Both upgrade-guide answers are delegated, and each helper checks its own correlation
         // id.
         if (event instanceof UpgradeGuideFactsLoadedEvent) {
            return handleResolveCommand(ready, (UpgradeGuideFactsLoadedEvent) event);
         }
         if (event instanceof UpgradeGuideDismissed) {
            return handleDismissCommand(ready, (UpgradeGuideDismissed) event);
         }
         // A CancelSave answer resets the save status to idle when its id matches.
         boolean isSaveResult = event instanceof CancelSave;
         SessionStatus staleCorrelation = SessionStatus.StaleCorrelation;
         if (isSaveResult) {
            SaveStatus currentSave = ready.getSaveStatus();
            SaveInProgressState failedSave;
            if (currentSave instanceof SaveInProgressState) {
               failedSave = (SaveInProgressState) currentSave;
            } else {
               failedSave = null;
            }
            // The answer must carry the correlation id of the save waiting for confirmation. When no
            // save waits, the comparison is against null. A match resets the save status to idle.
            // Any other result is reported as StaleCorrelation.
            if (!ObjectEquality.areEqual(failedSave != null ? failedSave.getCorrelationId() : lastValue, ((CancelSave) event).getCorrelationId())) {
               return new TaskEditorTransition(ready, null, null, staleCorrelation, 6);
            }
            ReadyState2 next = ReadyState2.copy(ready, null, null, null, IdleSaveStatus.INSTANCE, null, null, null, 991);
            return new TaskEditorTransition(next, null, null, null, 14);
         }
         if (ObjectEquality.areEqual(event, closeRequested)) {
            // When display.backAllowed (the draft changed) is false the editor closes at once. Otherwise a
            // ConfirmDiscard with a fresh correlation id is issued, and that id is stored for the
            // answer.
            if (!display.backAllowed) {
               List closeEffects = TaskSupport.listOf(closeEffect);
               return new TaskEditorTransition(ready, null, closeEffects, null, 10);
            }
            String correlationId = (String) createCorrelationId.invoke();
            // The new id is stored on the ready state, and DiscardConfirmed and DiscardCancelled
            // below must echo it.
            ReadyState2 next = ReadyState2.copy(ready, null, null, null, null, null, null, correlationId, 767);
            List effects = TaskSupport.listOf(new ConfirmDiscard(correlationId));
            return new TaskEditorTransition(next, null, effects, null, 10);
         }
         if (event instanceof DiscardConfirmed) {
            // A confirmation counts only when it echoes the pending discard id; then the close
            // effect is emitted. A mismatched id is answered with StaleCorrelation.
            if (!ObjectEquality.areEqual(pendingDiscardId, ((DiscardConfirmed) event).correlationId)) {
               return new TaskEditorTransition(ready, null, null, staleCorrelation, 6);
            }
            ReadyState2 next = ReadyState2.copy(ready, null, null, null, null, null, null, null, 767);
            List effects = TaskSupport.listOf(closeEffect);
            return new TaskEditorTransition(next, null, effects, null, 10);
         }
         if (event instanceof DiscardCancelled) {
            // A cancellation with the matching id keeps the editor open and emits no effect; a
            // mismatched id is StaleCorrelation.
            if (!ObjectEquality.areEqual(pendingDiscardId, ((DiscardCancelled) event).getCorrelationId())) {
               return new TaskEditorTransition(ready, null, null, staleCorrelation, 6);
            }
            ReadyState2 next = ReadyState2.copy(ready, null, null, null, null, null, null, null, 767);
            return new TaskEditorTransition(next, null, null, null, 14);
         }
         // Save requests, quantity changes, retry and a repeated initialize are refused with
         // InvalidCommand here. Any event type not handled anywhere above throws
         // ErrorContextException.
         if (!(event instanceof SaveRequestedEvent) && !(event instanceof QuantityChanged) && !ObjectEquality.areEqual(event, retryRequested) && !(event instanceof InitializeAction)) {
            throw new ErrorContextException(5);
         }
         return new TaskEditorTransition(ready, null, null, invalidCommand, 6);
      }
      // Reached only for a state that is none of the four kinds handled above.
      ErrorReporter2.noWhenBranchMatched();
      return null;
   }

   /**
    * Drafts in Normal mode are returned as given. Progress drafts are copied again with their
    * quantity rebuilt through QuantityInfo.copy using its own dailyGoal, or with null when they
    * have no quantity. Most date, loop and mode edits in reduceState call this before wrapping the
    * draft.
    */
   public static final TaskEditorDraft normalizeProgress(TaskEditorDraft draft) {
      if (draft.taskType == ProgressMode.Progress) {
         QuantityInfo quantity = draft.quantity;
         return TaskEditorDraft.copy(draft, null, null, null, false, false, null, false, null, null, null, false, null, null, null,
               quantity != null ? QuantityInfo.copy(quantity, 0.0, 0.0, null, null, quantity.dailyGoal, null, null, null, 239) : null, 32767);
      }
      return draft;
   }

   /**
    * Puts the new draft into the ready state and attaches the given effects; the transition
    * carries no load request and no status.
    */
   public static final TaskEditorTransition withEffects(ReadyState2 state, TaskEditorDraft draft, List effects) {
      return new TaskEditorTransition(ComponentHolder.withDraft(state, draft), null, effects, null, 10);
   }

   /**
    * Same as withEffects with an empty effect list; used by edits that only change the draft.
    */
   public static TaskEditorTransition withStateNoEffects(ReadyState2 state, TaskEditorDraft next) {
      return withEffects(state, next, kotlin.collections.EmptyList.INSTANCE);
   }

   /**
    * Recomputes the quantity log editor's display from task, baseline, draft, launch and save
    * status, and returns a copy of the state with that display. A value is valid when it was
    * parsed and is finite. The task needs an update when the date moved, or when a valid value on
    * the same date differs from the baseline value.
    */
   public static ReadyState3 buildSaveRequest(ReadyState3 state) {
      QuantityLogEditorTaskSnapshot task = state.task;
      EditorBaseline baseline = state.baseline;
      QuantityLogEditorDraft draft = state.draft;
      Double parsedValue = draft.parsedValue;
      boolean hasValidValue;
      // Math.abs(x) <= MAX_VALUE is false for infinity and NaN, so an input parsed as Infinity
      // counts as invalid.
      if (parsedValue != null && Math.abs(parsedValue.doubleValue()) <= Double.MAX_VALUE) {
         hasValidValue = true;
      } else {
         hasValidValue = false;
      }
      boolean shouldUpdateTask;
      // Example: baseline 5.0 and draft 5.0 on the same date give false, and 6.0 gives true. An
      // unparsable value on the same date gives false. Any date change gives true, even when the
      // value is unparsable.
      if (ObjectEquality.areEqual(draft.date, baseline.date)) {
         if (hasValidValue) {
            double baselineValue = baseline.value;
            if (parsedValue == null || parsedValue.doubleValue() != baselineValue) {
               shouldUpdateTask = true;
            } else {
               shouldUpdateTask = false;
            }
         } else {
            shouldUpdateTask = false;
         }
      } else {
         shouldUpdateTask = true;
      }
      // The screen reads this flag as "inputs editable", and the reducer reaches here only when no save
      // runs, so it tests for the idle status.
      boolean isIdle = state.saveStatus instanceof IdleSaveStatus;
      LaunchConfig launch = state.launch;
      SaveMode saveMode = null;
      EditorMode mode;
      // The launch kind selects Create or Edit; any other launch type stops at
      // noWhenBranchMatched.
      if (launch instanceof CreateLaunch) {
         mode = EditorMode.Create;
      } else {
         if (!(launch instanceof Edit)) {
            ErrorReporter2.noWhenBranchMatched();
            return null;
         }
         mode = EditorMode.Edit;
      }
      AddOrUpdateMode addMode = task.calculation;
      int modeIndex;
      // ordinal() + 1 maps a null calculation to -1 and the first two constants to 1 and 2. 1
      // gives AddUp and 2 gives Update; a null calculation leaves saveMode null, and any higher
      // ordinal stops at noWhenBranchMatched.
      if (addMode == null) {
         modeIndex = -1;
      } else {
         modeIndex = addMode.ordinal() + 1;
      }
      if (modeIndex != -1) {
         if (modeIndex != 1) {
            if (modeIndex != 2) {
               ErrorReporter2.noWhenBranchMatched();
               return null;
            }
            saveMode = SaveMode.Update;
         } else {
            saveMode = SaveMode.AddUp;
         }
      }
      Double currentProgress = task.currentProgress;
      Double endValue = task.endValue;
      String progressUnit = task.progressUnit;
      // shouldUpdateTask fills two display slots; the task's current progress, end value and unit
      // are carried through unchanged.
      return ReadyState3.copy$default(state, null, new EditorDisplay(mode, hasValidValue, shouldUpdateTask, shouldUpdateTask, saveMode, currentProgress, endValue, progressUnit, isIdle), null, null, 479);
   }

   /**
    * Consumes events until the element the parser is on is closed, counting nested START_TAGs (2)
    * up and END_TAGs (3) down. The parser must be on a START_TAG, since counting starts at depth
    * 1. Example: called at <a> in <a><b/></a>, the events b-start, b-end and a-end take the depth
    * to 2, 1 and 0, leaving the parser on a's end tag.
    */
   public static void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
      int depth = 1;
      while (depth > 0) {
         int next = parser.next();
         if (next != 2) {
            if (next != 3) {
               continue;
            }
            depth--;
            continue;
         }
         depth++;
      }
   }

   /**
    * Starts NotificationAccessHostActivity with the request packed into string-keyed extras:
    * correlation, command name, category name (null when absent), owner user id (null without
    * owner) and click deadline. The owner epoch extra is added only when an owner exists, so the
    * intent has no such extra otherwise.
    */
   public static void launchNotificationAccess(Context context, NotificationAccessRequest request) {
      SessionIdentity owner = request.owner;
      Intent intent = new Intent(context, NotificationAccessHostActivity.class);
      intent.putExtra("notificationCorrelation", request.correlation);
      intent.putExtra("notificationCommand", request.command.name());
      RepeatKind category = request.category;
      intent.putExtra("notificationCategory", category != null ? category.name() : null);
      intent.putExtra("notificationOwner", owner != null ? owner.getUserId() : null);
      intent.putExtra("notificationClickDeadline", request.clickDeadline);
      if (owner != null) {
         intent.putExtra("notificationOwnerEpoch", owner.getEpoch());
      }
      context.startActivity(intent);
   }

   /**
    * A dismissal is accepted only when it echoes the guide's shown correlation id (else
    * StaleCorrelation) and the guide has an id (else InvalidCommand). The guide state is then
    * updated through UpgradeGuideState.copy, and MarkUpgradeGuideResolved is emitted for that id.
    */
   public static TaskEditorTransition handleDismissCommand(ReadyState2 state, UpgradeGuideDismissed event) {
      UpgradeGuideState upgradeGuide = state.upgradeGuide;
      if (!ObjectEquality.areEqual(upgradeGuide.shownCorrelationId, event.correlationId)) {
         return new TaskEditorTransition(state, null, null, SessionStatus.StaleCorrelation, 6);
      }
      String guideId = upgradeGuide.guideId;
      if (guideId == null) {
         return new TaskEditorTransition(state, null, null, SessionStatus.InvalidCommand, 6);
      }
      return new TaskEditorTransition(ReadyState2.copy(state, null, null, null, null, UpgradeGuideState.copy(upgradeGuide, null, 3), null, null, 959), null, TaskSupport.listOf(new MarkUpgradeGuideResolved(guideId)),
            null, 10);
   }

   /**
    * Handles loaded upgrade-guide facts once they match the pending correlation id; a mismatch is
    * StaleCorrelation. An outcome that is not UpgradeGuideFactsLoaded only updates the guide
    * state, with no effect. For loaded facts, the chosen action's ordinal picks the branch: 0
    * stores a fresh guide state from the guide id and this correlation id and opens the quantity
    * upgrade, 1 updates the guide and emits MarkUpgradeGuideResolved, and 2 only updates the
    * guide.
    */
   public static TaskEditorTransition handleResolveCommand(ReadyState2 state, UpgradeGuideFactsLoadedEvent event) {
      UpgradeGuideState upgradeGuide = state.upgradeGuide;
      UpgradeGuideState currentGuide = state.upgradeGuide;
      String pendingId = upgradeGuide.pendingCorrelationId;
      String correlationId = event.correlationId;
      if (!ObjectEquality.areEqual(pendingId, correlationId)) {
         return new TaskEditorTransition(state, null, null, SessionStatus.StaleCorrelation, 6);
      }
      UpgradeOutcome outcome = event.outcome;
      UpgradeGuideFactsLoaded loaded;
      if (outcome instanceof UpgradeGuideFactsLoaded) {
         loaded = (UpgradeGuideFactsLoaded) outcome;
      } else {
         loaded = null;
      }
      if (loaded != null) {
         UpgradeGuideFacts facts = loaded.getFacts();
         String guideId = facts.getFeatureFlagPopupId();
         int pendingCount = facts.getTaskNumber();
         // Facts already seen choose Skip. Otherwise a positive task count chooses Show, and a
         // count of zero or less chooses MarkResolvedWithoutShowing.
         int ordinal = (facts.getHasSeenUpgradeGuide() ? UpgradeAction.Skip : pendingCount > 0 ? UpgradeAction.Show : UpgradeAction.MarkResolvedWithoutShowing).ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal == 2) {
                  return new TaskEditorTransition(ReadyState2.copy(state, null, null, null, null, UpgradeGuideState.copy(currentGuide, null, 14), null, null, 959), null,
                        null, null, 14);
               }
               ErrorReporter2.noWhenBranchMatched();
               return null;
            }
            return new TaskEditorTransition(ReadyState2.copy(state, null, null, null, null, UpgradeGuideState.copy(currentGuide, null, 14), null, null, 959), null,
                  TaskSupport.listOf(new MarkUpgradeGuideResolved(guideId)), null, 10);
         }
         return new TaskEditorTransition(ReadyState2.copy(state, null, null, null, null, new UpgradeGuideState(null, true, guideId, correlationId), null, null, 959), null,
               TaskSupport.listOf(new OpenQuantityUpgrade(correlationId, guideId)), null, 10);
      }
      return new TaskEditorTransition(ReadyState2.copy(state, null, null, null, null, UpgradeGuideState.copy(currentGuide, null, 14), null, null, 959), null, null, null, 14);
   }

   /**
    * Compares by identity with the main looper's thread, which is fetched once and then cached in
    * mainThread.
    */
   public static boolean isMainThread(Thread thread) {
      if (mainThread == null) {
         mainThread = Looper.getMainLooper().getThread();
      }
      return thread == mainThread;
   }

   public static Handler getMainHandler() {
      // Double-checked lazy creation: the read outside the lock skips locking once the handler is
      // set, and the second check under lock stops racing first callers from each building a
      // handler.
      if (mainHandler == null) {
         synchronized (lock) {
            if (mainHandler == null) {
               mainHandler = new Handler(Looper.getMainLooper());
            }
         }
      }
      return mainHandler;
   }

   /**
    * Number of indexed entries the subclass exposes.
    */
   public abstract int getSize();

   /**
    * Subclass-supplied key for the entry at index.
    */
   public abstract StateKey getDescriptor(int index);

   /**
    * Subclass-supplied value for the entry at index.
    */
   public abstract Object getValueAt(int index);

   /**
    * Looks up by key; the form of the returned Object is up to the subclass.
    */
   public abstract Object findIndex(StateKey key);
}
