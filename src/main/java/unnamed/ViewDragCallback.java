/*
 * Static helpers and an abstract callback base that share one class. The largest part turns a
 * loaded goal detail and the current screen state into a display projection: header, action flags,
 * progress summary, tab rows and statistics. Smaller reducers return a ProjectionResult that
 * carries queued events only when the caller's route generation matches the state's. The remaining
 * helpers compute reset-cycle date ranges, query a font content provider after checking its
 * signing certificates, forward external route intents, size a dialog, bump a persisted counter
 * and wrap suppliers for memoization. The abstract methods at the end must be supplied by
 * subclasses; the last three have default answers of zero or null.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.coroutines.Continuation;

/**
 * Subclasses must implement the ten abstract callbacks. The static helpers need no instance, and
 * the no-argument constructor does no work.
 */
public abstract class ViewDragCallback {
    /**
     * Used to sort the provider's signature bytes and each expected certificate set into the same
     * order, so queryFontProvider can compare them position by position instead of as unordered
     * sets.
     */
    public static final ValueComparator SIGNATURE_COMPARATOR = new ValueComparator(5);

    public ViewDragCallback() {
    }

    /**
     * Returns the state unchanged unless it holds a snapshot whose status is Available; only then
     * is the full projection rebuilt. An Available snapshot in a state with no clock facts makes
     * projectGoalDetails throw.
     */
    public static final GoalDetailsState projectIfAvailable(GoalDetailsState state) {
        GoalDetail snapshot = state.snapshot;
        if (snapshot != null) {
            if (state.snapshotStatus != GoalDetailsLoadState.Available) {
                snapshot = null;
            }
            if (snapshot != null) {
                state = projectGoalDetails(state, snapshot);
            }
        }
        return state;
    }

    /**
     * Installs the context's thread-local elements, runs the block at once on the current thread
     * with a ScopedContinuation tied to the caller's completion, and returns either the block's
     * value or the COROUTINE_SUSPENDED marker.
     */
    public static final Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, kotlin.jvm.functions.Function2 block, Continuation completion) {
        Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
        Object result;
        try {
            ScopedContinuation frame = new ScopedContinuation(context, completion);
            if (block == null) {
                result = ContinuationIntercepted.startUninterceptedOrReturn(block, value, frame);
            } else {
                // The block is called with exactly two arguments (the value and the frame), so its
                // arity is checked before the direct invoke.
                CommonUtils2.checkFunctionArity(2, block);
                result = block.invoke(value, frame);
            }
        } finally {
            // Restoring in finally puts the previous thread context back even when the block
            // throws, so the caller's thread never keeps the installed elements.
            ThreadContextKt.restoreThreadContext(context, oldValue);
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            completion.getClass();
        }
        return result;
    }

    /**
     * Builds a GoalDetailsAvailableProjection from the detail and the clock facts, then copies it
     * into the state with an Available status. Clock facts are required, and the method throws
     * without them. A missing week start falls back to Monday. Header, actions, progress, tab rows
     * and statistics are each derived from the same goal, today's date and the zone id.
     */
    public static final GoalDetailsState projectGoalDetails(GoalDetailsState state, GoalDetail detail) {
        GoalDetailsClockFacts clockFacts = state.clockFacts;
        if (clockFacts != null) {
            WeekStartSnapshot weekStart = state.weekStartSnapshot;
            if (weekStart == null) {
                // Fallback used when no week start has been captured yet, so weekly counts still
                // have a first day.
                DayOfWeek dayOfWeek = DayOfWeek.MONDAY;
                weekStart = new WeekStartSnapshot(dayOfWeek, 0L);
            }
            TodoUiState todoUiState = state.todoUiState;
            StepResult selectedContent = state.selectedCompletedTab;
            detail.getClass();
            Lazy pausedLazy = detail.pausedLazy;
            Goal goal = detail.goal;
            LocalDate today = clockFacts.today;
            todoUiState.getClass();
            selectedContent.getClass();
            TextComparator titleOrdering = clockFacts.titleOrdering;
            String zoneId = clockFacts.zoneId;
            // The first snapshot is built from the current UI state, and its value is written back
            // into a copy of that state. The second build below runs only when that write-back
            // changed the state, so the projection matches the UI state that is stored.
            RangeResult taskSnapshot = RelaxUtilities.buildTaskSnapshot(detail, titleOrdering, zoneId, todoUiState);
            TodoUiState uiState = TodoUiState.copy(todoUiState, null, false, taskSnapshot.value, null, 11);
            // Rebuild the snapshot only when the UI state changed
            RangeResult projectedSnapshot = uiState.equals(todoUiState) ? taskSnapshot
                    : RelaxUtilities.buildTaskSnapshot(detail, titleOrdering, zoneId, uiState);
            UUID goalId = goal.getId();
            String userId = goal.getUserId();
            // isCompleted() true maps to Done here and to Completed in the header, so this code
            // treats it as the finished flag.
            GoalContentTab status = detail.isCompleted() ? GoalContentTab.Done : GoalContentTab.Todo;
            UUID headerGoalId = goal.getId();
            String title = goal.getTitle();
            String description = goal.getDescription();
            GoalThemeColor themeColor = goal.getThemeColor();
            // Paused is checked first, so a goal that is both paused today and completed is shown
            // as Paused.
            GoalActivity activity = detail.isPaused(today) ? GoalActivity.Paused
                    : detail.isCompleted() ? GoalActivity.Completed : GoalActivity.Active;
            GoalDetailsHeaderPlan headerPlan = new GoalDetailsHeaderPlan(headerGoalId, title, description, themeColor, activity);
            boolean isPaused = detail.isPaused(today);
            UUID actionGoalId = goal.getId();
            String actionTitle = goal.getTitle();
            GoalSchedule taskSortType = goal.getTaskSortType();
            boolean notDone = !detail.isCompleted();
            // The running and paused flags are mutually exclusive, and both are false once the
            // goal is completed.
            boolean notDoneAndRunning = !detail.isCompleted() && !isPaused;
            boolean notDoneAndPaused = !detail.isCompleted() && isPaused;
            boolean notDoneAgain = !detail.isCompleted();
            boolean done = detail.isCompleted();
            GoalDetailsActionPlan actionPlan = new GoalDetailsActionPlan(actionGoalId, actionTitle, taskSortType, notDone,
                    notDoneAndRunning, notDoneAndPaused, notDoneAgain, done);
            DayOfWeek firstDayOfWeek = weekStart.weekStart;
            LocalDate startDate = goal.getStartDate();
            LocalDate endDate = goal.getEndDate();
            ProgressMarker marker;
            // Both counts are inclusive signed day distances. If start is 2 days after today,
            // daysUntilStart is 2 + 1 = 3. If start is today it is 1, and if it was 3 days ago it
            // is -3 - 1 = -4. A count of exactly 0 never occurs.
            if (startDate != null && endDate != null) {
                int daysUntilStart;
                if (today.isAfter(startDate)) {
                    daysUntilStart = -(int) ChronoUnit.DAYS.between(startDate, today) - 1;
                } else {
                    daysUntilStart = (int) ChronoUnit.DAYS.between(today, startDate) + 1;
                }
                int daysUntilEnd;
                if (today.isAfter(endDate)) {
                    daysUntilEnd = -(int) ChronoUnit.DAYS.between(endDate, today) - 1;
                } else {
                    daysUntilEnd = (int) ChronoUnit.DAYS.between(today, endDate) + 1;
                }
                // Marker choice: a start at least one day away gives NotStarted. Otherwise an end
                // today or later gives DaysLeft; an end today gives 1. Otherwise the goal is
                // overdue. An end 1 day ago gives daysUntilEnd -2, so the overdue count is 2 - 1 =
                // 1.
                if (daysUntilStart > 1) {
                    marker = NotStartedMarker.INSTANCE;
                } else if (daysUntilEnd >= 1) {
                    marker = new DaysLeftMarker(daysUntilEnd);
                } else {
                    int overdueDays = Math.abs(daysUntilEnd) - 1;
                    marker = new OverdueMarker(overdueDays);
                }
            } else {
                // A goal without both dates has no schedule to measure, so the marker is empty.
                marker = EmptyMarker.INSTANCE;
            }
            LocalDate summaryEndDate = goal.getEndDate();
            LocalDate progressStart = goal.getStartDate();
            float elapsedPercent;
            // Elapsed share of the inclusive start-to-end span, clamped to 0..100. For a 10-day
            // span on its 4th day, totalDays is 10, elapsedDays is 4 and the result is 40%. Before
            // the start elapsedDays is negative and clamps to 0. After the end it clamps to 10,
            // giving 100%.
            if (progressStart != null) {
                LocalDate progressEnd = goal.getEndDate();
                if (progressEnd != null) {
                    int totalDays;
                    if (progressStart.isAfter(progressEnd)) {
                        totalDays = -(int) ChronoUnit.DAYS.between(progressEnd, progressStart) - 1;
                    } else {
                        totalDays = (int) ChronoUnit.DAYS.between(progressStart, progressEnd) + 1;
                    }
                    // A start after the end gives a negative totalDays, and a missing date skips
                    // this block. Both cases report 0%, and the division never sees zero.
                    if (totalDays >= 1) {
                        int elapsedDays;
                        if (progressStart.isAfter(today)) {
                            elapsedDays = -(int) ChronoUnit.DAYS.between(today, progressStart) - 1;
                        } else {
                            elapsedDays = (int) ChronoUnit.DAYS.between(progressStart, today) + 1;
                        }
                        elapsedPercent = 100.0F * ((float) RangesKt.coerceIn(elapsedDays, 0, totalDays) / totalDays);
                    } else {
                        elapsedPercent = 0.0F;
                    }
                } else {
                    elapsedPercent = 0.0F;
                }
            } else {
                elapsedPercent = 0.0F;
            }
            // Stored as tenths of a percent with truncation, so 33.33% becomes 333 and 100%
            // becomes 1000.
            int progressPermille = (int) (elapsedPercent * 10.0F);
            double completionPercent = detail.completionPercent(today, firstDayOfWeek);
            Iterable rootTasks = detail.getRootTasks();
            ArrayList datedRoots = new ArrayList<>();
            // Only roots that are not quit count toward completed days.
            for (Object element : rootTasks) {
                if (!((DetailTaskTree) element).isQuit()) {
                    datedRoots.add(element);
                }
            }
            // Sums each non-quit root's done-day count, using the week start for its weekly rules.
            int datedSize = datedRoots.size();
            int datedIndex = 0;
            int completedDays = 0;
            while (datedIndex < datedSize) {
                Object element = datedRoots.get(datedIndex);
                datedIndex++;
                completedDays = ((DetailTaskTree) element).countDoneDays(firstDayOfWeek) + completedDays;
            }
            // The lazy value is forced here, and its integer is read again later as the
            // statistics' paused count.
            int manualDone = ((Number) pausedLazy.getValue()).intValue();
            List summaryRoots = detail.getRootTasks();
            int manualTodo;
            if (summaryRoots != null && summaryRoots.isEmpty()) {
                manualTodo = 0;
            } else {
                Iterator iterator = summaryRoots.iterator();
                manualTodo = 0;
                while (iterator.hasNext()) {
                    DetailTaskTree task = (DetailTaskTree) iterator.next();
                    if (!task.isDone() && !task.isQuit() && ++manualTodo < 0) {
                        TaskSupport.throwCountOverflow();
                        throw null;
                    }
                }
            }
            GoalDetailsTodoSummary todoSummary = new GoalDetailsTodoSummary(marker, summaryEndDate, progressPermille,
                    completionPercent, completedDays, manualDone, manualTodo);
            GoalProgress progress = new GoalProgress(projectedSnapshot, todoSummary);
            List roots = detail.getRootTasks();
            EmptyList emptyList = EmptyList.INSTANCE;
            // A null root list is treated as empty. An empty list gives no rows and zero counts
            // without building any lookup map.
            if (roots == null) {
                roots = emptyList;
            }
            GoalDetailsItems items;
            if (roots.isEmpty()) {
                items = new GoalDetailsItems(emptyList, 0, 0);
            } else {
                // Sizes the id-to-subtask-count map from the root count, with a floor of 16
                // buckets. A non-collection Iterable is assumed to hold 10. Roots that share an id
                // keep the last count.
                int capacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(roots, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map subtaskCounts = new LinkedHashMap<>(initialCapacity);
                for (DetailTaskTree task : (List<DetailTaskTree>) roots) {
                    subtaskCounts.put(task.task.getId(), TaskTreeUtils.subtaskCount(task));
                }
                // The tab is chosen by the enum's ordinal, so reordering StepResult constants
                // changes which filter applies. Ordinal 0 gives done tasks with an end time,
                // ordinal 1 gives tasks that are neither done nor quit, and ordinal 2
                // gives quit tasks with a start time. Any other ordinal throws.
                int ordinal = selectedContent.ordinal();
                List visibleTasks;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorThrower.throwDefault();
                            return null;
                        }
                        ArrayList filtered = new ArrayList<>();
                        Iterator iterator = roots.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            DetailTaskTree task = (DetailTaskTree) element;
                            if (task.isQuit()) {
                                DueDateInfo taskStatus = task.status;
                                if ((taskStatus != null ? taskStatus.quitDate : null) != null) {
                                    filtered.add(element);
                                }
                            }
                        }
                        // Quit tab: only quit roots that have a quit date, ordered by the
                        // timestamp comparator with false. The Done branch below uses the same
                        // comparator with true.
                        visibleTasks = CollectionsKt.sortedWith(filtered, new TimestampComparator(false));
                    } else {
                        ArrayList filtered = new ArrayList<>();
                        Iterator iterator = roots.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            DetailTaskTree task = (DetailTaskTree) element;
                            if (!task.isDone() && !task.isQuit()) {
                                filtered.add(element);
                            }
                        }
                        GoalSchedule goalSortType = goal.getTaskSortType();
                        GoalSchedule sortType = goalSortType == null ? DefaultSchedule.INSTANCE : goalSortType;
                        visibleTasks = CollectionsKt.sortedWith(filtered, new TaskComparator2(sortType, zoneId, titleOrdering));
                    }
                } else {
                    ArrayList filtered = new ArrayList<>();
                    Iterator iterator = roots.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        DetailTaskTree task = (DetailTaskTree) element;
                        if (task.isDone()) {
                            DueDateInfo taskStatus = task.status;
                            if ((taskStatus != null ? taskStatus.doneDate : null) != null) {
                                filtered.add(element);
                            }
                        }
                    }
                    visibleTasks = CollectionsKt.sortedWith(filtered, new TimestampComparator(true));
                }
                Iterable allRoots;
                List rows;
                if (selectedContent == StepResult.Done) {
                    // Group finished tasks by day, then by year
                    ZoneId zone = ZoneId.of(zoneId);
                    zone.getClass();
                    // Buckets the already sorted tasks by the local date of their done time in the
                    // goal zone. LinkedHashMap keeps first-seen order, so days appear in the order
                    // the sorted tasks reach them.
                    LinkedHashMap tasksByDate = new LinkedHashMap<>();
                    Iterator iterator = visibleTasks.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        DueDateInfo taskStatus = ((DetailTaskTree) element).status;
                        Number endMillis;
                        if (taskStatus != null) {
                            endMillis = taskStatus.doneDate;
                        } else {
                            endMillis = null;
                        }
                        if (endMillis == null) {
                            // A task without a done date throws here instead of being placed on a
                            // day. The ordinal 0 filter admits only tasks that have one.
                            CoroutineErrors.throwIllegalState("Required value was null.");
                            return null;
                        }
                        LocalDate day = Instant.ofEpochMilli(endMillis.longValue()).atZone(zone).toLocalDate();
                        Object dayTasks = tasksByDate.get(day);
                        if (dayTasks == null) {
                            ArrayList newDayTasks = new ArrayList<>();
                            tasksByDate.put(day, newDayTasks);
                            dayTasks = newDayTasks;
                        }
                        ((List) dayTasks).add(element);
                    }
                    ListBuilder rowBuilder = TaskSupport.createListBuilder();
                    Iterable dateEntries = tasksByDate.entrySet();
                    // A second grouping by year keeps the day order. Each year then emits one
                    // MonthHeader with its number, then a DayHeader per day, each followed by that
                    // day's ItemRows.
                    LinkedHashMap entriesByYear = new LinkedHashMap<>();
                    for (Object element : dateEntries) {
                        Integer year = ((LocalDate) ((Map.Entry) element).getKey()).getYear();
                        Object yearEntries = entriesByYear.get(year);
                        if (yearEntries == null) {
                            yearEntries = new ArrayList<>();
                            entriesByYear.put(year, yearEntries);
                        }
                        ((List) yearEntries).add(element);
                    }
                    for (Map.Entry yearEntry : (Set<Map.Entry>) entriesByYear.entrySet()) {
                        int year = ((Number) yearEntry.getKey()).intValue();
                        Iterable yearDays = (List) yearEntry.getValue();
                        rowBuilder.add(new MonthHeader(year));
                        for (Map.Entry dayEntry : (Iterable<Map.Entry>) yearDays) {
                            LocalDate day = (LocalDate) dayEntry.getKey();
                            Iterable dayTasks = (List) dayEntry.getValue();
                            rowBuilder.add(new DayHeader(Objects.requireNonNull(day)));
                            for (DetailTaskTree task : (Iterable<DetailTaskTree>) dayTasks) {
                                // getValue throws for an absent key. Every visible task came from
                                // roots, so its id is always in the map.
                                int subtaskCount = ((Number) MapsKt.getValue(subtaskCounts, task.task.getId())).intValue();
                                TaskRowModel rowModel = new TaskRowModel(task, subtaskCount);
                                rowBuilder.add(new ItemRow(rowModel));
                            }
                        }
                    }
                    allRoots = roots;
                    rows = TaskSupport.build(rowBuilder);
                } else {
                    allRoots = roots;
                    // Non-Done tabs get a flat list of ItemRows with no headers, in the sorted
                    // order.
                    int rowCapacity = CollectionSizes.collectionSizeOrDefault(visibleTasks, 10);
                    ArrayList rowList = new ArrayList<>(rowCapacity);
                    rows = rowList;
                    for (DetailTaskTree task : (List<DetailTaskTree>) visibleTasks) {
                        int subtaskCount = ((Number) MapsKt.getValue(subtaskCounts, task.task.getId())).intValue();
                        TaskRowModel rowModel = new TaskRowModel(task, subtaskCount);
                        rowList.add(new ItemRow(rowModel));
                    }
                }
                // visibleCount counts only the selected tab's tasks. itemTotal sums itemCount over
                // every root, whatever the tab.
                int visibleCount = visibleTasks.size();
                int itemTotal = 0;
                for (DetailTaskTree task : (Iterable<DetailTaskTree>) allRoots) {
                    itemTotal += task.itemCount();
                }
                items = new GoalDetailsItems(rows, visibleCount, itemTotal);
            }
            ZoneId zone = ZoneId.of(zoneId);
            GoalDoneStatus endStatus = detail.status;
            LocalDate statsStartDate = goal.getStartDate();
            // Goals without a start date use the local date of their creation time in the goal
            // zone as the statistics start.
            if (statsStartDate == null) {
                long createdAt = goal.getCreatedAt();
                zone.getClass();
                statsStartDate = Instant.ofEpochMilli(createdAt).atZone(zone).toLocalDate();
                statsStartDate.getClass();
            }
            Long endMillis;
            LocalDate statsEndDate;
            // The end date exists only when the detail's status has a done time. It is converted
            // with the same zone as the start.
            if (endStatus != null && (endMillis = endStatus.doneDate) != null) {
                long millis = endMillis;
                zone.getClass();
                statsEndDate = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate();
                statsEndDate.getClass();
            } else {
                statsEndDate = null;
            }
            String label = endStatus != null ? endStatus.reviewEmoji : null;
            String note = endStatus != null ? endStatus.reviewWords : null;
            int totalDaysBetween;
            // Inclusive span from start to end, only for completed goals that have an end date.
            // Start and end on the same day give 1, and a start after the end clamps to 0.
            if (detail.isCompleted() && statsEndDate != null) {
                int span;
                if (statsStartDate.isAfter(statsEndDate)) {
                    span = -(int) ChronoUnit.DAYS.between(statsEndDate, statsStartDate) - 1;
                } else {
                    span = (int) ChronoUnit.DAYS.between(statsStartDate, statsEndDate) + 1;
                }
                totalDaysBetween = span < 0 ? 0 : span;
            } else {
                totalDaysBetween = 0;
            }
            int pausedCount = ((Number) pausedLazy.getValue()).intValue();
            List doneRoots = detail.getRootTasks();
            int countDone;
            // The done, undo and quit counts use the same rules as the three tab filters, so each
            // count equals the size of that tab's list.
            if (doneRoots != null && doneRoots.isEmpty()) {
                countDone = 0;
            } else {
                Iterator iterator = doneRoots.iterator();
                countDone = 0;
                while (iterator.hasNext()) {
                    DetailTaskTree task = (DetailTaskTree) iterator.next();
                    if (task.isDone()) {
                        DueDateInfo taskStatus = task.status;
                        if ((taskStatus != null ? taskStatus.doneDate : null) != null && ++countDone < 0) {
                            TaskSupport.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            List undoRoots = detail.getRootTasks();
            int countUndo;
            if (undoRoots != null && undoRoots.isEmpty()) {
                countUndo = 0;
            } else {
                Iterator iterator = undoRoots.iterator();
                countUndo = 0;
                while (iterator.hasNext()) {
                    DetailTaskTree task = (DetailTaskTree) iterator.next();
                    if (!task.isDone() && !task.isQuit() && ++countUndo < 0) {
                        TaskSupport.throwCountOverflow();
                        throw null;
                    }
                }
            }
            List quitRoots = detail.getRootTasks();
            int countQuit;
            if (quitRoots != null && quitRoots.isEmpty()) {
                countQuit = 0;
            } else {
                Iterator iterator = quitRoots.iterator();
                countQuit = 0;
                while (iterator.hasNext()) {
                    DetailTaskTree task = (DetailTaskTree) iterator.next();
                    if (task.isQuit()) {
                        DueDateInfo taskStatus = task.status;
                        if ((taskStatus != null ? taskStatus.quitDate : null) != null && ++countQuit < 0) {
                            TaskSupport.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            GoalStatistics statistics = new GoalStatistics(label, note, totalDaysBetween, pausedCount, statsStartDate,
                    statsEndDate, countDone, countUndo, countQuit, selectedContent);
            GoalDetailsContent content = new GoalDetailsContent(items, statistics);
            GoalDetailsAvailableProjection projection = new GoalDetailsAvailableProjection(goalId, userId, status,
                    clockFacts, weekStart, headerPlan, actionPlan, progress, content);
            // Replaces the snapshot, status, tab, clock facts, week start, projection and UI state
            // in one copy. The mask argument tells copy$default which of the remaining arguments
            // are left as they are.
            return GoalDetailsState.copy$default(state, detail, GoalDetailsLoadState.Available, status, clockFacts, weekStart, projection,
                    uiState, null, 0L, null, null, false, null, null, 0L, 61185);
        }
        // Reached only when the state has no clock facts. Today's date and the zone cannot be
        // derived, so the projection fails instead of guessing.
        CoroutineErrors.throwIllegalState("Goal details projection requires clock facts");
        return null;
    }

    /**
     * Reads the stored count for the name, adds one, stores the result and returns it. A stored
     * value of 41 returns 42. A missing, empty or unreadable value counts as 0, so the first call
     * returns 1. A failed write still returns the new value. The static synchronized lock stops
     * two threads in this process from reading the same old count.
     */
    public static synchronized long nextCount(Context context, String counterName) {
        long current;
        try {
            String stored = CommonUtils3.getEncryptedPreference(null, context, counterName, null);
            if (!TextUtils.isEmpty(stored)) {
                current = Long.parseLong(stored);
            } else {
                current = 0L;
            }
        } catch (Throwable th) {
            current = 0L;
        }
        long next = current + 1L;
        try {
            CommonUtils3.setEncryptedPreference(null, context, counterName, Long.toString(next));
        } catch (Throwable th2) {
        }
        return next;
    }

    public static void trackEvent(String eventName, String entryName) {
        AppConfig.getInstance().log();
    }

    public static void logStackTrace(Throwable error) {
        try {
            StringWriter sw = new StringWriter();
            error.printStackTrace(new PrintWriter(sw));
            sw.toString();
        } catch (Throwable th) {
        }
    }

    /**
     * A matching route generation queues one QueuedAction event for the current route. A stale
     * generation returns the state with no events, so work started for an earlier route is
     * dropped.
     */
    public static final ProjectionResult addItemIfCurrent(GoalDetailsState state, long routeGeneration, ActionEvent status) {
        if (routeGeneration == state.routeGeneration) {
            return new ProjectionResult(state, TaskSupport.listOf(new QueuedAction(routeGeneration, status)), null, 4);
        }
        return new ProjectionResult(state, null, null, 6);
    }

    /**
     * Walks base contexts until it finds an Activity. It returns null when the chain ends in a
     * non-wrapper context, or when a wrapper returns itself as its base, which would otherwise
     * loop forever.
     */
    public static final Activity findActivity(Context context) {
        Context baseContext;
        for (; context instanceof ContextWrapper && !(context instanceof Activity); context = baseContext) {
            baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext == context) {
                return null;
            }
            baseContext.getClass();
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    /**
     * Starts tracked work only for the current route generation and only once per request id. It
     * adds the id to the pending set, records the operation under it and emits one RunWork event.
     * A repeated id or a stale generation leaves the state unchanged.
     */
    public static final ProjectionResult addTrackedKey(GoalDetailsState state, long generation, String requestId, GoalIdentifier description, Long trackedTaskId) {
        long routeGeneration = state.routeGeneration;
        Set pendingRequestIds = state.pendingRequestIds;
        if (generation == routeGeneration && !pendingRequestIds.contains(requestId)) {
            long currentGeneration = state.routeGeneration;
            GoalDetailsWork goalDetailsWork = new GoalDetailsWork(requestId, currentGeneration, description, trackedTaskId);
            LinkedHashSet requestIds = (LinkedHashSet) kotlin.collections.SetsKt.plus(pendingRequestIds, requestId);
            Map pendingOperations = state.pendingOperations;
            pendingOperations.getClass();
            Map operations;
            // The first pending entry uses an immutable singleton map. Later calls copy into a new
            // LinkedHashMap before adding, so an existing map is never modified in place.
            if (pendingOperations.isEmpty()) {
                operations = Collections.singletonMap(requestId, description);
                operations.getClass();
            } else {
                AbstractMap copy = new LinkedHashMap<>(pendingOperations);
                copy.put(requestId, description);
                operations = copy;
            }
            GoalDetailsState updated = GoalDetailsState.copy$default(state, null, null, null, null, null, null, null, null, 0L,
                    requestIds, operations, false, null, null, 0L, 62463);
            List events = TaskSupport.listOf(new RunWork(goalDetailsWork));
            return new ProjectionResult(updated, events, null, 4);
        }
        return new ProjectionResult(state, null, null, 6);
    }

    public static final GoalDetailsState reset(GoalDetailsState state, GoalDetailsLoadState loadState) {
        TodoUiState todoUiState = new TodoUiState();
        return GoalDetailsState.copy$default(state, null, loadState, GoalContentTab.Todo, null, null, null, todoUiState,
                StepResult.Done, 0L, EmptySet.INSTANCE, MapsKt.emptyMap(), false, null, null, 0L, 33329);
    }

    /**
     * Keeps the current UI state but copies it with the fields covered by the copy mask reset, and
     * leaves every other state field as it was.
     */
    public static final GoalDetailsState clearTodoUiState(GoalDetailsState state) {
        return GoalDetailsState.copy$default(state, null, null, null, null, null, null,
                TodoUiState.copy(state.todoUiState, null, false, null, null, 7), null, 0L, null,
                null, false, null, null, 0L, 40831);
    }

    /**
     * Builds selectable groups from members that have a public key and are not banned. A group
     * with no such member is left out. memberIds collects every eligible id across all groups in
     * order and can repeat one that appears in several groups. The selected id is returned only if
     * it is among those eligible ids, and each option equal to it is marked as selected.
     */
    public static UserGroups groupMembersByUuid(List groups, UUID selectedId) {
        groups.getClass();
        ArrayList memberIds = new ArrayList<>();
        ArrayList groupOptions = new ArrayList<>();
        Iterator iterator = groups.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            GroupOption groupOption = null;
            if (!hasNext) {
                return new UserGroups(groupOptions, memberIds,
                        selectedId == null || !memberIds.contains(selectedId) ? null : selectedId);
            }
            GroupWithMembers group = (GroupWithMembers) iterator.next();
            ArrayList members = group.members;
            ArrayList eligible = new ArrayList<>();
            int size = members.size();
            int optionIndex = 0;
            int memberIndex = 0;
            while (memberIndex < size) {
                Object element = members.get(memberIndex);
                memberIndex++;
                GroupMember member = (GroupMember) element;
                boolean hasPublicKey = member.hasPublicKey;
                boolean isBanned = member.isBanned;
                // Only members with a key who are not banned can be picked
                if (hasPublicKey && !isBanned) {
                    eligible.add(element);
                }
            }
            ArrayList memberOptions = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(eligible, 10));
            int eligibleSize = eligible.size();
            while (optionIndex < eligibleSize) {
                Object element = eligible.get(optionIndex);
                optionIndex++;
                GroupMember member = (GroupMember) element;
                memberIds.add(member.userId);
                UUID userId;
                memberOptions.add(new MemberOption(userId = member.userId, member.displayName, ObjectEquality.areEqual(userId, selectedId)));
            }
            if (memberOptions.isEmpty()) {
                memberOptions = null;
            }
            if (memberOptions != null) {
                groupOption = new GroupOption(group.id, group.name, group.icon, memberOptions);
            }
            if (groupOption != null) {
                groupOptions.add(groupOption);
            }
        }
    }

    /**
     * Bounds are checked first and throw IndexOutOfBoundsException. An inverted pair inside bounds
     * throws an illegal-state error. With start 3, end 2 and size 5, the first check passes and
     * the second fails.
     */
    public static void checkStartEndRange(int startIndex, int endIndex, int size) {
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException("startIndex: " + startIndex + ", endIndex: " + endIndex + ", size: " + size);
        }
        if (startIndex <= endIndex) {
            return;
        }
        CoroutineErrors.throwIllegalState(StringConcat.concat("startIndex: ", startIndex, endIndex, " > endIndex: "));
    }

    /**
     * Same two-stage check as checkStartEndRange, using from and to wording in the messages. Equal
     * indices, which describe an empty range, pass.
     */
    public static void checkFromToRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        CoroutineErrors.throwIllegalState(StringConcat.concat("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
    }

    /**
     * Sets the dialog width to 90% of the screen width, capped by the max-width dimension, and
     * wraps the height (-2 is WRAP_CONTENT). For 400dp at density 2.5, the screen is 1000px and
     * the width is 900px unless the cap is smaller. A non-positive screenWidthDp is rebuilt from
     * pixel width divided by density.
     */
    public static final void setDialogMaxWidth(MotionAlertDialog dialog) {
        Resources resources = dialog.getContext().getResources();
        float density = resources.getDisplayMetrics().density;
        int screenDpWidth = resources.getConfiguration().screenWidthDp;
        Integer num = screenDpWidth;
        if (screenDpWidth <= 0)
            num = null;
        int screenWidthDp = num != null ? num.intValue() : MiscUtils.roundToInt(resources.getDisplayMetrics().widthPixels / density);
        int screenPxWidth = MiscUtils.roundToInt(screenWidthDp * density);
        int maxPxWidth = MiscUtils.roundToInt(screenPxWidth * 0.9f);
        int absoluteMaxPx = resources.getDimensionPixelSize(R.dimen.relax_alert_dialog_max_width);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(maxPxWidth > absoluteMaxPx ? absoluteMaxPx : maxPxWidth, -2);
        }
    }

    /**
     * Null-tolerant equality: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean objectsEqual(Object obj0, Object obj1) {
        return obj0 == obj1 || (obj0 != null && obj0.equals(obj1));
    }

    /**
     * Default hook that does nothing, so subclasses override it only when they react to a capture.
     */
    public void onViewCaptured(View capturedChild, int activePointerId) {

    }

    /**
     * Resolves the provider for the request's authority and rejects it if the package differs. The
     * query runs only if the provider's signing certificates exactly match one expected
     * certificate set. Result code 1 means no set matched. Otherwise code 0 comes with one
     * FontInfo per returned row, which can be an empty array when the client or the query yields
     * nothing.
     */
    public static FontFamilyResult queryFontProvider(Context context, androidx.core.provider.FontRequest request) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        Resources resources = context.getResources();
        String providerAuthority = request.getProviderAuthority();
        String providerPackage = request.getProviderPackage();
        ProviderInfo info = packageManager.resolveContentProvider(providerAuthority, 0);
        if (info == null) {
            throw new PackageManager.NameNotFoundException("No package found for authority: " + providerAuthority);
        }
        if (!info.packageName.equals(providerPackage)) {
            throw new PackageManager.NameNotFoundException("Found content provider " + providerAuthority + ", but package was not " + providerPackage);
        }
        // The flags argument asks the package manager to fill in the package's signatures, which
        // are turned into byte arrays and sorted for comparison.
        Signature[] signatures = packageManager.getPackageInfo(info.packageName, 64).signatures;
        ArrayList signatureList = new ArrayList<>();
        for (Signature signature : signatures) {
            signatureList.add(signature.toByteArray());
        }
        ValueComparator comparator = SIGNATURE_COMPARATOR;
        Collections.sort(signatureList, comparator);
        List certificates = request.getCertificates();
        // Certificates given directly in the request win. Otherwise they are read from the
        // request's array resource.
        if (certificates == null) {
            certificates = AppUtils.readBase64Arrays(resources, request.getCertificatesArrayResId());
        }
        int certificateIndex = 0;
        Cursor cursor;
        // Keep the provider only if one certificate set matches its signatures
        search: while (true) {
            int count = certificates.size();
            cursor = null;
            if (certificateIndex >= count) {
                info = null;
                break;
            }
            ArrayList expected = new ArrayList<>((Collection) certificates.get(certificateIndex));
            Collections.sort(expected, comparator);
            if (signatureList.size() == expected.size()) {
                int i = 0;
                while (true) {
                    if (i >= signatureList.size()) {
                        break search;
                    }
                    if (!Arrays.equals((byte[]) signatureList.get(i), (byte[]) expected.get(i))) {
                        break;
                    }
                    i++;
                }
            }
            certificateIndex++;
        }
        if (info == null) {
            return new FontFamilyResult(1, null);
        }
        String authority = info.authority;
        ArrayList itemList = new ArrayList<>();
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        Uri filesUri = new Uri.Builder().scheme("content").authority(authority).appendPath("file").build();
        ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
        try {
            String[] projection = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight",
                    "font_italic", "result_code"};
            String[] selectionArgs = {request.getQuery()};
            // A null client or a RemoteException leaves the cursor null. The result is then code 0
            // with no fonts instead of an error.
            if (client != null) {
                try {
                    cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
                } catch (RemoteException e) {
                    Log.w("FontsProvider", "Unable to query the content provider", e);
                }
            }
            if (cursor != null && cursor.getCount() > 0) {
                int resultCodeColumnIndex = cursor.getColumnIndex("result_code");
                itemList = new ArrayList<>();
                int idColumnIndex = cursor.getColumnIndex("_id");
                int fileIdColumnIndex = cursor.getColumnIndex("file_id");
                int ttcIndexColumnIndex = cursor.getColumnIndex("font_ttc_index");
                int weightColumnIndex = cursor.getColumnIndex("font_weight");
                int italicColumnIndex = cursor.getColumnIndex("font_italic");
                while (cursor.moveToNext()) {
                    // Missing columns get defaults: result code 0, collection index 0, weight 400
                    // and upright style. Italic is true only when the column holds exactly 1.
                    int resultCode = resultCodeColumnIndex != -1 ? cursor.getInt(resultCodeColumnIndex) : 0;
                    int ttcIndex = ttcIndexColumnIndex != -1 ? cursor.getInt(ttcIndexColumnIndex) : 0;
                    // A file_id column gives a URI under the provider's file path. Without one,
                    // the row's _id is appended to the base URI.
                    Uri fontUri = fileIdColumnIndex == -1 ? ContentUris.withAppendedId(uri, cursor.getLong(idColumnIndex))
                            : ContentUris.withAppendedId(filesUri, cursor.getLong(fileIdColumnIndex));
                    int weight = weightColumnIndex != -1 ? cursor.getInt(weightColumnIndex) : 400;
                    boolean italic = italicColumnIndex != -1 && cursor.getInt(italicColumnIndex) == 1;
                    itemList.add(new androidx.core.provider.FontsContractCompat.FontInfo(fontUri, ttcIndex, weight, italic, resultCode));
                }
            }
        } finally {
            // The cursor and client are closed in finally, so they are released even when building
            // the list throws.
            if (cursor != null) {
                cursor.close();
            }
            if (client != null) {
                client.close();
            }
        }
        androidx.core.provider.FontsContractCompat.FontInfo[] entries = (androidx.core.provider.FontsContractCompat.FontInfo[]) itemList.toArray(new androidx.core.provider.FontsContractCompat.FontInfo[0]);
        return new FontFamilyResult(0, entries);
    }

    /**
     * Returns the inclusive date range of the cycle that contains the anchor date. None covers all
     * dates, Daily is just the anchor, and Monthly runs from the first to the last day of the
     * anchor's month. Any other value throws.
     */
    public static ObjectPair rangeForCycle(LocalDate anchorDate, TaskQuantityResetCycle cycle, DayOfWeek weekStart) {
        anchorDate.getClass();
        cycle.getClass();
        weekStart.getClass();
        switch (cycle) {
            case None:
                {
                    LocalDate localDate = LocalDate.MIN;
                    LocalDate localDate2 = LocalDate.MAX;
                    return new ObjectPair(localDate, localDate2);
                }
            case Daily:
                return new ObjectPair(anchorDate, anchorDate);
            case Weekly:
                {
                    LocalDate localDate = anchorDate.with(TemporalAdjusters.previousOrSame(weekStart));
                    localDate.getClass();
                    // The week ends on the day before weekStart, found at or after the anchor.
                    // With Monday as weekStart and a Wednesday anchor, the range runs from the
                    // previous Monday to the following Sunday.
                    LocalDate localDate2 = anchorDate.with(TemporalAdjusters.nextOrSame(weekStart.plus(6L)));
                    localDate2.getClass();
                    return new ObjectPair(localDate, localDate2);
                }
            case Monthly:
                {
                    LocalDate localDate = anchorDate.with(TemporalAdjusters.firstDayOfMonth());
                    localDate.getClass();
                    LocalDate localDate2 = anchorDate.with(TemporalAdjusters.lastDayOfMonth());
                    localDate2.getClass();
                    return new ObjectPair(localDate, localDate2);
                }
            default:
                ErrorThrower.throwDefault();
                return null;
        }
    }

    /**
     * Returns true when this activity has finished itself because the route was handled elsewhere,
     * and false when the caller should continue normally. Nothing is done if the gate-passed extra
     * is already set.
     */
    public static boolean handleRouteIntent(RouteActivity act, String navKey, LegacyRoute preAuthenticatedRoute) {
        navKey.getClass();

        Intent intent = act.getIntent();
        intent.getClass();

        boolean hasFlag = intent.getBooleanExtra("com.fenlania.relax.navigation.CURRENT_ROUTE_GATE_PASSED", false);
        boolean hasEnvelope = intent.hasExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE");

        RouteParseResult parseResult = RouteParser.parse(intent.getStringExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE"));

        ExternalRoute authenticated = null;

        // Convert pre-authenticated route
        LegacyRoute preAuthRoute;
        if (preAuthenticatedRoute != null) {
            preAuthRoute = new LegacyRoute((RouteEnvelope2) preAuthenticatedRoute.envelope,
                    (RouteSource) preAuthenticatedRoute.source);
        } else {
            preAuthRoute = null;
        }

        if (!hasFlag) {
            // A parsed envelope is accepted only when its source is Notification or WidgetSigned.
            // Any other source leaves nothing to forward.
            if (parseResult instanceof SuccessEnvelope) {
                RouteSource source = ((SuccessEnvelope) parseResult).envelope.source;
                if (source != RouteSource.Notification && source != RouteSource.WidgetSigned) {
                    source = null;
                }
                if (source != null) {
                    authenticated = new ExternalRoute(parseResult, source, navKey);
                }
            } else {
                // A parse result that is neither a success nor a generic envelope throws.
                if (!(parseResult instanceof GenericRouteEnvelope)) {
                    ErrorThrower.throwDefault();
                    return false;
                }
                // For a generic parse result, the pre-authenticated route is used only if the
                // intent carries no envelope extra and that route's id equals navKey.
                if (!hasEnvelope && ObjectEquality.areEqual(preAuthRoute != null ? preAuthRoute.envelope.routeId : null, navKey)) {
                    authenticated = new ExternalRoute(new SuccessEnvelope(preAuthRoute.envelope), preAuthRoute.source, navKey);
                }
            }
        }

        if (authenticated == null) {
            return false;
        }

        Intent intentToStart = NavigationRouter.buildExternalIntent(act, authenticated);

        // A null target intent means there is nowhere to go, so the activity closes and reports
        // the route as handled.
        if (intentToStart == null) {
            act.finish();
            return true;
        }

        // Same component: just update the intent
        if (ObjectEquality.areEqual(intentToStart.getComponent(), act.getComponentName())) {
            // When the target is this same activity, the intent is swapped in place and false is
            // returned so the caller continues with the new intent.
            act.setIntent(intentToStart);
            return false;
        }

        act.startActivity(intentToStart);
        act.finish();
        return true;
    }

    /**
     * Suppliers that are already a MemoizingSupplier2 or a MemoizingSupplier are returned as they
     * are, so they are never wrapped twice. A Serializable delegate gets a MemoizingSupplier. Any
     * other delegate is stored in a new MemoizingSupplier2.
     */
    public static ValueSupplier memoize(ValueSupplier delegate) {
        if (!(delegate instanceof MemoizingSupplier2)) {
            if (delegate instanceof MemoizingSupplier) {
                return delegate;
            }
            if (delegate instanceof Serializable) {
                return new MemoizingSupplier(delegate);
            }
            MemoizingSupplier2 supplier = new MemoizingSupplier2();
            delegate.getClass();
            supplier.delegate = delegate;
            return supplier;
        }
        return delegate;
    }

    // Base class methods

    public abstract void onReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean tryCapture(View child, int pointerId);

    public abstract boolean onEdgeTouched(int edgeFlags, int pointerId);

    public abstract void onPositionChanged(View changedView, int left, int top);

    public abstract void onDragStateChanged(int state);

    public abstract boolean onEdgeLocked(int edgeFlags, int pointerId);

    public abstract int clampHorizontal(View child, int left);

    public abstract int clampVertical(View child, int top);

    public abstract int getHorizontalDragRange();

    public abstract int getVerticalDragRange();

    /**
     * The default edge size is 0, for subclasses that do not override it.
     */
    public int getEdgeSize() {
        return 0;
    }

    /**
     * The default lookup returns null for every index and state.
     */
    public Object getItemAt(int index, int state) {
        return null;
    }

    /**
     * The default order is 0 for every child.
     */
    public int getChildOrder(View child) {
        return 0;
    }
}
