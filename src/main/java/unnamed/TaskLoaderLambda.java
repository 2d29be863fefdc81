/*
 * Packs six unrelated one-argument callbacks into one ResultMapper, chosen by caseIndex, with four
 * untyped slots whose meaning depends on the case. Case 0 reads goal rows from an SQLite
 * connection together with their statuses, tasks and paused periods. Case 1 takes an optional
 * throwable and, under the driver's lock, drops the work-job entry for one generation; case 2
 * builds the day-by-day list for a month dialog. Case 3 routes a notification-access recovery
 * request through a gate, and case 4 and the default build content sources for two task widgets.
 * Every throwable raised inside invoke is rethrown as it is through rethrowUnchecked.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.SetsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import com.fenlania.relax.data.db.converter.ColorConverter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.Color;

import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasks;
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasks;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import unnamed.TaskLoaderLambdaTypes.RecoveryTask;
import unnamed.TaskLoaderLambdaTypes.TaskGate;

public final class TaskLoaderLambda implements ResultMapper {
    public final int caseIndex;
    /**
     * arg1 to arg4 are cast to different types in each branch, so each constructor call must put
     * the right objects in the slots its case reads.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Widget form: text lands in arg1, the provider in arg2, the context in arg3 and the snapshot
     * in arg4, which is the layout that case 4 and the default read back.
     */
    public TaskLoaderLambda(final AppWidgetProvider provider, final Context context, final String text, final WeekStartSnapshot snapshot, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg2 = provider;
        this.arg3 = context;
        this.arg1 = text;
        this.arg4 = snapshot;
    }

    @Override
    public final Object invoke(Object input) {
        // Everything runs inside one try so that checked exceptions from database or parsing calls
        // can leave invoke unchanged.
        try {
            switch (this.caseIndex) {
            case 0: {
                String query = (String) this.arg1;
                String userId = (String) this.arg2;
                List goalIds = (List) this.arg3;
                GoalTreeLoader goalTreeLoader = (GoalTreeLoader) this.arg4;
                SQLiteConnection receiver = (SQLiteConnection) input;
                // getClass works as a null check: a null connection throws NullPointerException
                // before the query is prepared.
                receiver.getClass();
                SQLiteStatement statementCursor = receiver.prepare(query);
                try {
                    String message;
                    UUID goalId;
                    String idText;
                    // Placeholder 1 takes the user id and the goal ids follow from 2, one per list
                    // element, so the query needs one more placeholder than goalIds has entries;
                    // with three ids they go to 2, 3 and 4, and a null id binds SQL NULL.
                    statementCursor.bindText(1, userId);
                    Iterator iterator = goalIds.iterator();
                    int idx = 2;
                    while (iterator.hasNext()) {
                        UUID boundId = (UUID) iterator.next();
                        String boundIdText;
                        if (boundId != null) {
                            boundIdText = boundId.toString();
                        } else {
                            boundIdText = null;
                        }
                        if (boundIdText == null) {
                            statementCursor.bindNull(idx);
                        } else {
                            statementCursor.bindText(idx, boundIdText);
                        }
                        ++idx;
                    }
                    // Column positions are looked up by name once, before any row is read; a
                    // missing column throws here.
                    int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "userId");
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "id");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "createdAt");
                    int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "serverVersion");
                    int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "lastUpdatedAt");
                    int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "clientVersion");
                    int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "deleted");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "title");
                    int goalDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "goalDescription");
                    int themeColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "themeColor");
                    int startDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "startDateString");
                    int endDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "endDateString");
                    int taskSortTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "taskSortType");
                    int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "orderID");
                    int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "unknownFields");
                    // Three maps keyed by goal id text, one per related table; each value is a
                    // list that the loaders below fill.
                    androidx.collection.ArrayMap relation = new androidx.collection.ArrayMap(0);
                    androidx.collection.ArrayMap relation2 = new androidx.collection.ArrayMap(0);
                    androidx.collection.ArrayMap relation3 = new androidx.collection.ArrayMap(0);
                    // First pass: collect the goal ids whose related rows are loaded below
                    while (statementCursor.step()) {
                        idText = statementCursor.getText(idIndex);
                        // A goal id seen on several rows keeps the list made for its first row, so
                        // those rows share one set of related lists.
                        if (!relation.containsKey(idText)) {
                            relation.put(idText, new ArrayList());
                        }
                        idText = statementCursor.getText(idIndex);
                        if (!relation2.containsKey(idText)) {
                            relation2.put(idText, new ArrayList());
                        }
                        idText = statementCursor.getText(idIndex);
                        if (!relation3.containsKey(idText)) {
                            relation3.put(idText, new ArrayList());
                        }
                    }
                    // Rewinds the statement so the second loop steps through the rows again after
                    // the related data has been loaded.
                    statementCursor.reset();
                    // Each loader receives the connection and its map and fills the list stored
                    // under each goal id.
                    goalTreeLoader.loadGoalStatuses(receiver, relation);
                    goalTreeLoader.loadTasks(receiver, relation2);
                    goalTreeLoader.loadPausedPeriods(receiver, relation3);
                    ArrayList goals = new ArrayList();
                    while (statementCursor.step()) {
                        String rowUserId = statementCursor.getText(userIdIndex);
                        // A NULL id leaves goalId null and ends in the IllegalStateException at
                        // the bottom; a non-null text that is not a UUID makes UUID.fromString
                        // throw.
                        if (statementCursor.isNull(idIndex)) {
                            idText = null;
                        } else {
                            idText = statementCursor.getText(idIndex);
                        }
                        if (idText != null) {
                            goalId = UUID.fromString(idText);
                        } else {
                            goalId = null;
                        }
                        if (goalId != null) {
                            long createdAt = statementCursor.getLong(createdAtIndex);
                            // Integer columns are read as long and narrowed to int.
                            int serverVersion = (int) statementCursor.getLong(serverVersionIndex);
                            Long lastUpdatedAt = statementCursor.isNull(lastUpdatedAtIndex) ? null : Long.valueOf(statementCursor.getLong(lastUpdatedAtIndex));
                            Integer clientVersion = statementCursor.isNull(clientVersionIndex) ? null : Integer.valueOf((int) statementCursor.getLong(clientVersionIndex));
                            Integer deletedValue = statementCursor.isNull(deletedIndex) ? null : Integer.valueOf((int) statementCursor.getLong(deletedIndex));
                            // deleted becomes true for any non-zero value, false for zero, and
                            // null when the column is NULL.
                            Boolean deleted = deletedValue != null ? Boolean.valueOf(deletedValue.intValue() != 0) : null;
                            String title = statementCursor.isNull(titleIndex) ? null : statementCursor.getText(titleIndex);
                            String goalDescription = statementCursor.isNull(goalDescriptionIndex) ? null : statementCursor.getText(goalDescriptionIndex);
                            Color color = ColorConverter.toColor(statementCursor.isNull(themeColorIndex) ? null : statementCursor.getText(themeColorIndex));
                            String startDateText = statementCursor.isNull(startDateIndex) ? null : statementCursor.getText(startDateIndex);
                            DateTimeFormatter formatter = DateFormats.FORMATTER;
                            // Both date columns pass through AppUtils2.parseLocalDate, with a NULL
                            // column handed over as null.
                            LocalDate startDate = AppUtils2.parseLocalDate(startDateText);
                            LocalDate endDate = AppUtils2.parseLocalDate(statementCursor.isNull(endDateIndex) ? null : statementCursor.getText(endDateIndex));
                            Integer sortCode = statementCursor.isNull(taskSortTypeIndex) ? null : Integer.valueOf((int) statementCursor.getLong(taskSortTypeIndex));
                            TaskSortDbType itemTouchCallback;
                            // Sort codes 1 to 9 map to fixed sort objects, for example 3 to
                            // FreeOrderSort; any other number, such as 12, becomes a
                            // CustomTaskSortDbType holding it, and a NULL column throws below.
                            if (sortCode != null) {
                                int intValue = sortCode.intValue();
                                switch (intValue) {
                                    case 1:
                                        itemTouchCallback = CreationTimeDescendingSort.INSTANCE;
                                        break;
                                    case 2:
                                        itemTouchCallback = StartTimeAscendingSort.INSTANCE;
                                        break;
                                    case 3:
                                        itemTouchCallback = FreeOrderSort.INSTANCE;
                                        break;
                                    case 4:
                                        itemTouchCallback = EndTimeAscendingOrder.endTimeAscending;
                                        break;
                                    case 5:
                                        itemTouchCallback = CreationTimeAscendingSort.INSTANCE;
                                        break;
                                    case 6:
                                        itemTouchCallback = StartTimeDescendingOrder.DESCENDING;
                                        break;
                                    case 7:
                                        itemTouchCallback = EndTimeDescendingSort.INSTANCE;
                                        break;
                                    case 8:
                                        itemTouchCallback = TitleAscending.INSTANCE;
                                        break;
                                    case 9:
                                        itemTouchCallback = TitleDescendingSort.INSTANCE;
                                        break;
                                    default:
                                        itemTouchCallback = new CustomTaskSortDbType(intValue);
                                        break;
                                }
                            } else {
                                itemTouchCallback = null;
                            }
                            if (itemTouchCallback != null) {
                                // orderID is read without a NULL check, unlike the nullable
                                // columns above.
                                int orderId = (int) statementCursor.getLong(orderIdIndex);
                                String unknownFields = statementCursor.isNull(unknownFieldsIndex) ? null : statementCursor.getText(unknownFieldsIndex);
                                GoalEntity goalEntity = new GoalEntity(rowUserId, goalId, createdAt, serverVersion, lastUpdatedAt, clientVersion, deleted, title, goalDescription, color, startDate, endDate, itemTouchCallback, orderId, unknownFields);
                                // MapsKt.getValue throws when a key is missing; the first pass
                                // added a key for every row's id, so each goal finds its three
                                // lists.
                                Object related = MapsKt.getValue(relation, statementCursor.getText(idIndex));
                                related.getClass();
                                List list3 = ((List) related);
                                related = MapsKt.getValue(relation2, statementCursor.getText(idIndex));
                                related.getClass();
                                List list4 = ((List) related);
                                related = MapsKt.getValue(relation3, statementCursor.getText(idIndex));
                                related.getClass();
                                goals.add(new GoalModel(goalEntity, list3, list4, ((List) related)));
                            } else {
                                message = "Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskSortDbType', but it was NULL.";
                                throw new IllegalStateException(message);
                            }
                        } else {
                            message = "Expected NON-NULL 'java.util.UUID', but it was NULL.";
                            throw new IllegalStateException(message);
                        }
                    }
                    // Goals come back in the statement's row order.
                    return goals;
                } finally {
                    // The statement is closed on every exit, including the exceptions thrown
                    // above.
                    statementCursor.close();
                }
            }
            case 1: {
                final SyncDiagnosticOrigin origin = (SyncDiagnosticOrigin) this.arg1;
                final SessionDriver driver = (SessionDriver) this.arg2;
                final ElapsedTimeSource generationSource = (ElapsedTimeSource) this.arg3;
                final kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.arg4;
                // input is a throwable or null; only a non-null one is logged, as
                // driver.work_cancelled with the driver id, work generation and the throwable's
                // class name.
                final Throwable throwable2 = (Throwable) input;
                if (throwable2 != null) {
                    ThreadLocal context = SyncDiagnostics.currentContext;
                    ObjectPair[] fields = new ObjectPair[3];
                    fields[0] = new ObjectPair("driverId", origin.driver);
                    fields[1] = new ObjectPair("workGeneration", origin.work);
                    fields[2] = new ObjectPair("errorClass", throwable2.getClass().getName());
                    SyncDiagnostics.logEvent("driver.work_cancelled", fields);
                }
                // Under the driver's lock the entry for this generation is removed only if it
                // still holds this job, so a different job stored under the same timestamp stays
                // registered.
                synchronized (driver.lock) {
                    if (driver.workJobs.get(generationSource.getTimestamp()) == job) {
                        driver.workJobs.remove(Long.valueOf(generationSource.getTimestamp()));
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final androidx.lifecycle.MutableLiveData tasksSource = (androidx.lifecycle.MutableLiveData) this.arg1;
                final MonthTaskListDialogFragment fragment = (MonthTaskListDialogFragment) this.arg2;
                final YearMonth month = (YearMonth) this.arg3;
                final LocalDate selectedDay = (LocalDate) this.arg4;
                // The snapshot passed in may be null; it then falls back to the week start in the
                // view model's current UI state, which may itself be absent.
                WeekStartSnapshot weekStartSnapshot = (WeekStartSnapshot) input;
                final List tasks = (List) tasksSource.getValue();
                if (weekStartSnapshot == null) {
                    final DailyNotifierState state = (DailyNotifierState) fragment.getViewModel().uiState.getValue();
                    if (state != null) {
                        weekStartSnapshot = state.weekStart;
                    } else {
                        weekStartSnapshot = null;
                    }
                }
                // Nothing is rebuilt until both the task list and a week start are known.
                if (tasks != null && weekStartSnapshot != null) {
                    final CalendarData calendar = fragment.getViewModel().monthData(month, tasks, weekStartSnapshot.weekStart);
                    // With no month data the fragment releases its listener, increments
                    // loadGeneration and drops its current list.
                    if (calendar == null) {
                        final ViewScopeTaskBinder controller = fragment.stateHolder;
                        if (controller != null) {
                            controller.releaseListener();
                        }
                        fragment.loadGeneration += 1L;
                        fragment.currentTaskList = null;
                    } else {
                        final EmptyList emptyItems = EmptyList.INSTANCE;
                        final Map weekNumbers = (Map) calendar.weekNumbers.getValue();
                        final Map dayStates = (Map) calendar.dayStates.getValue();
                        final Map goalMarkers = (Map) calendar.goalMarkers.getValue();
                        // Dates from all three maps are merged, and each date maps to a Triple of
                        // its three lists, where a map with no entry for that date contributes the
                        // empty list.
                        final Iterable dates = SetsKt.plus(SetsKt.plus(weekNumbers.keySet(), dayStates.keySet()), goalMarkers.keySet());
                        int capacity;
                        // The LinkedHashMap starts with at least 16 slots and keeps the merged
                        // date order.
                        final LinkedHashMap linkedHashMap = new LinkedHashMap((capacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(dates, 10))) < 16 ? 16 : capacity);
                        for (Object next : dates) {
                            final LocalDate date = (LocalDate) next;
                            final List first = (List) weekNumbers.get(date);
                            final List second = (List) dayStates.get(date);
                            final List third = (List) goalMarkers.get(date);
                            linkedHashMap.put(next, new kotlin.Triple(first == null ? emptyItems : first,
                                    second == null ? emptyItems : second,
                                    third == null ? emptyItems : third));
                        }
                        final List mutableList = TaskSupport.newMutableList();
                        final int lengthOfMonth = month.lengthOfMonth();
                        Integer selectedPosition = null;
                        // Walks every day of the month from 1 to lengthOfMonth inclusive, so a
                        // 30-day month adds 30 day titles even for days without entries.
                        if (1 <= lengthOfMonth) {
                            int day = 1;
                            while (true) {
                                final LocalDate atDay = month.atDay(day);
                                kotlin.Triple entries = (kotlin.Triple) linkedHashMap.get(atDay);
                                if (entries == null) {
                                    entries = new kotlin.Triple(emptyItems, emptyItems, emptyItems);
                                }
                                final List secondItems = (List) entries.getSecond();
                                final List firstItems = (List) entries.getFirst();
                                // selectedPosition is the index of the selected day's title in the
                                // flat list; if day 1 has two first items and one second item, day
                                // 2's title sits at index 4.
                                if (ObjectEquality.equalsNullSafe(atDay, selectedDay)) {
                                    selectedPosition = mutableList.size();
                                }
                                // The title's flag is true when the day has no items in either the
                                // first or the second list; those items follow as DayItem rows,
                                // first list before second.
                                mutableList.add(new DayTitle(Objects.requireNonNull(atDay), firstItems.isEmpty() && secondItems.isEmpty()));
                                final ArrayList firstRows = new ArrayList(CollectionSizes.collectionSizeOrDefault(firstItems, 10));
                                for (Object item : firstItems) {
                                    firstRows.add(new DayItem(item));
                                }
                                mutableList.addAll(firstRows);
                                final ArrayList secondRows = new ArrayList(CollectionSizes.collectionSizeOrDefault(secondItems, 10));
                                for (Object item : secondItems) {
                                    secondRows.add(new DayItem(item));
                                }
                                mutableList.addAll(secondRows);
                                if (day == lengthOfMonth) {
                                    break;
                                }
                                ++day;
                            }
                        }
                        // The frozen list is stored on the fragment together with the selected
                        // index before loadTasks receives it.
                        final List freeze = TaskSupport.freezeList(mutableList);
                        freeze.getClass();
                        fragment.currentTaskList = freeze;
                        fragment.selectedDay = selectedPosition;
                        fragment.loadTasks(freeze, weekStartSnapshot);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final SessionStore2 session = (SessionStore2) this.arg1;
                final MutexRunner mutexRunner = (MutexRunner) this.arg2;
                final MutationGateway gateway = (MutationGateway) this.arg3;
                final TaskSyncCoordinator coordinator = (TaskSyncCoordinator) this.arg4;
                final NotificationAccessRecoveryRequest request = (NotificationAccessRecoveryRequest) input;
                request.getClass();
                // The request carries the session identity and the refresh reason that the
                // recovery task is built with.
                final SessionIdentity identity = request.owner;
                final RefreshReason reason = request.reason;
                // The gate tries to run a RecoveryTask built from the session, request, mutex
                // runner, gateway and coordinator; when tryRun returns false the request is
                // instead written through the session writer with false as the flag.
                if (!((TaskGate) session.gate.getValue()).tryRun(new RecoveryTask(session, request, mutexRunner, gateway, identity, coordinator, reason, null))) {
                    session.writer().write(request, false);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                WidgetTodayTasks widget = (WidgetTodayTasks) this.arg2;
                Context context = (Context) this.arg3;
                String string = (String) this.arg1;
                WeekStartSnapshot startSnapshot = (WeekStartSnapshot) this.arg4;
                // input is the session identity; getClass throws on null before any widget object
                // is made.
                SessionIdentity identity = (SessionIdentity) input;
                WidgetHelper dispatcher = WidgetTodayTasks.widgetDispatcher;
                identity.getClass();
                return new WidgetContentSource(
                        new WidgetTasksLoader(widget, context, string, identity, startSnapshot, null, 0),
                        new WidgetActionSuspendLambda(widget, context, null, 19),
                        new WidgetContextLambda(0, context, null)
                );
            }
            default: {
                WidgetTodayTodoTasks widget = (WidgetTodayTodoTasks) this.arg2;
                Context context = (Context) this.arg3;
                String string = (String) this.arg1;
                WeekStartSnapshot startSnapshot = (WeekStartSnapshot) this.arg4;
                SessionIdentity identity = (SessionIdentity) input;
                WidgetHelper2 dispatcher = WidgetTodayTodoTasks.widgetDispatcher;
                identity.getClass();
                return new WidgetContentSource(
                        new WidgetTasksLoader(widget, context, string, identity, startSnapshot, null, 1),
                        new WidgetActionSuspendLambda(widget, context, null, 20),
                        new WidgetContextLambda(1, context, null)
                );
            }
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves invoke unchanged; rethrowUnchecked never
            // returns, and the throw keyword only tells the compiler that this path ends.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Generic form: the slots are filled in order from arg1 to arg4, followed by the case index.
     */
    public TaskLoaderLambda(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
