/*
 * Packs many unrelated callbacks into one ResultMapper. `invoke(res)` switches on `caseId`, casts
 * `first`, `second` and the argument to the types that branch expects, and runs that branch's
 * work. The work ranges from list and view updates, dialogs and navigation to SQLite reads and
 * inserts on a passed connection. Cases 0 to 28 each have their own branch, and any other `caseId`
 * falls to the default insert branch, so the creator must pair each `caseId` with matching
 * captured objects or a ClassCastException follows. Most branches return `UnitValue.INSTANCE`; a
 * few return a built object, a Boolean, a query result or null. Every throwable raised inside a
 * branch passes through `rethrow`, so checked exceptions leave `invoke` unwrapped.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.CollectionsKt;
import com.fenlania.relax.domain.model.ProSubscription;

import androidx.room.util.SQLiteStatementUtil;
import com.fenlania.relax.utils.UiUtils;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import com.fenlania.relax.data.db.converter.ColorConverter;
import kotlin.jvm.functions.Function0;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.core.notification.effects.NotificationEffectRecord;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;
import com.fenlania.relax.activity.my_account.DeleteAccountActivity;
import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;
import com.fenlania.relax.activity.reset_password.ResetPasswordActivity;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Single-argument callback that runs one of several captured actions, selected by {@code caseId}.
 */
public final class CaptureLambda implements ResultMapper {
    /**
     * Selects the branch in `invoke`; values 0 to 28 have dedicated cases and every other value
     * runs the default branch.
     */
    public final int caseId;
    /**
     * First captured object, whose type depends entirely on `caseId`; each branch casts it, so a
     * mismatched pairing fails with ClassCastException when the callback runs, not when it is
     * built.
     */
    public final Object first;
    /**
     * Second captured object, cast per branch like `first`; some branches treat it as data (a
     * list, an id, a month), others as a collaborator to call.
     */
    public final Object second;

    /**
     * The argument order (first, caseId, second) differs from the field order, so a call site that
     * swaps them compiles but builds a callback that casts the wrong objects.
     */
    public CaptureLambda(Object first, int caseId, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object res) {
        // The whole switch sits in one try so that any throwable from any branch reaches the
        // single catch at the end.
        try {
            // Shared return value for the branches that only perform side effects.
            UnitValue unit = UnitValue.INSTANCE;
            switch (caseId) {
                case 0: {
                    // Builds a DeviceSessionRunner from the creation extras; `isPocTest` is
                    // invoked on every call, so each runner sees the flag's value at creation
                    // time, not a cached one.
                    FunctionReferenceAdapter isPocTest = (FunctionReferenceAdapter) first;
                    AgreementMigrationTask runLocalPocDemo = (AgreementMigrationTask) second;
                    CreationExtras key = (CreationExtras) res;
                    // `getClass()` on the argument works as a null check: a null argument throws
                    // NullPointerException here, before any work starts. The same idiom recurs in
                    // later branches.
                    key.getClass();
                    DeviceProfile profile = ProfileLoader.load(key);
                    boolean pocTest = (Boolean) isPocTest.invoke();
                    // A new SingletonFactory is made for every runner, so runners never share this
                    // navigation callback instance.
                    SingletonFactory navigationCallback = new SingletonFactory(0);
                    return new DeviceSessionRunner(profile, pocTest, runLocalPocDemo, navigationCallback);
                }
                case 1: {
                    CoroutineBody callback = (CoroutineBody) first;
                    com.fenlania.relax.shared.notification.NotificationEffectDispatcher dispatcher =
                            (com.fenlania.relax.shared.notification.NotificationEffectDispatcher) second;
                    NotificationEffectRecord effect = (NotificationEffectRecord) res;
                    effect.getClass();
                    // Parses the effect's payload through the dispatcher's item cache and returns
                    // the negation of the callback's answer, so a callback returning false yields
                    // true.
                    return !(Boolean) callback.invoke(dispatcher.itemCache.fromJson(effect.getPayload()));
                }
                case 2: {
                    SwitchedLambda lambda = (SwitchedLambda) first;
                    DetailTaskTree detailTaskTree = (DetailTaskTree) second;
                    LocalDate date = (LocalDate) res;
                    date.getClass();
                    lambda.invoke(date, detailTaskTree.isDone() ? TaskStatus.DONE : TaskStatus.TODO);
                    return unit;
                }
                case 3: {
                    LocalStore onReadCompleted = (LocalStore) first;
                    ClientVersion channel = (ClientVersion) second;
                    SQLiteConnection managedDatabase = (SQLiteConnection) res;
                    managedDatabase.getClass();
                    // Inserts the captured ClientVersion through the store's cache on the
                    // connection passed in, so the write joins whatever connection the caller
                    // supplies.
                    onReadCompleted.cache.insert(managedDatabase, channel);
                    return unit;
                }
                case 4: {
                    LogItemAdapter logItemAdapter = (LogItemAdapter) first;
                    TaskDetailsScreen taskDetailsScreen = (TaskDetailsScreen) second;
                    TimeLogsDisplayData timeLogsDisplayData = (TimeLogsDisplayData) res;
                    // A null display-data argument is treated as an empty log list, which leads to
                    // hiding the list and showing the placeholder container below.
                    List logs = EmptyList.INSTANCE;
                    if (timeLogsDisplayData != null) {
                        logs = timeLogsDisplayData.timeLogs;
                    }
                    // Initial capacity comes from CollectionSizes.sizeOrDefault given the list and
                    // 10.
                    ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(logs, 10));
                    Iterator iterator = logs.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // The index can only go negative after int overflow; `throwIndexOverflow`
                        // handles that, and the following `throw null` ends the path with a
                        // NullPointerException if that call returns.
                        if (index < 0) {
                            TaskSupport.throwIndexOverflow();
                            throw null;
                        }
                        TimeLogData log = (TimeLogData) item;
                        // Marks the edge items so rows can draw rounded ends. For three logs the
                        // flags are (first, not last), (neither), (not first, last); a single log
                        // is both first and last.
                        boolean isFirst = index == 0;
                        boolean isLast = index == logs.size() - 1;
                        items.add(new TimeLogListItem(log, isFirst, isLast));
                        index = nextIndex;
                    }
                    logItemAdapter.submitList(items);
                    DialogBinding dialogBinding = taskDetailsScreen.binding;
                    dialogBinding.getClass();
                    // 8 is View.GONE and 0 is View.VISIBLE, so the list and the container below
                    // are shown in opposite states: an empty log list hides the list and shows the
                    // container.
                    dialogBinding.list.setVisibility(logs.isEmpty() ? 8 : 0);
                    DialogBinding dialogBinding2 = taskDetailsScreen.binding;
                    dialogBinding2.getClass();
                    dialogBinding2.container.setVisibility(logs.isEmpty() ? 0 : 8);
                    return unit;
                }
                case 5: {
                    TaskProgressScreen progressScreen = (TaskProgressScreen) first;
                    LogItemAdapter progressAdapter = (LogItemAdapter) second;
                    TaskSnapshot snapshot = (TaskSnapshot) res;
                    DetailTaskTree taskTree;
                    // A null snapshot and a snapshot without a detail tree lead to the same path.
                    if (snapshot != null) {
                        taskTree = snapshot.detailTree();
                    } else {
                        taskTree = null;
                    }
                    // With no task tree, the screen's lazily created view model is asked to reduce
                    // a PeriodCleared, and the adapter and views are left as they were.
                    if (taskTree == null) {
                        ((QuantityResetViewModel) progressScreen.viewModelLazy.getValue()).reduce(new PeriodCleared());
                    } else {
                        // Recent log items come from ReleaseHelper; each is mapped to a
                        // ProgressItem carrying its log content, label and edge flags, computed as
                        // in the time-log branch.
                        List progressEntries = ReleaseHelper.recentLogItems(taskTree);
                        ArrayList progressItems = new ArrayList<>(CollectionSizes.sizeOrDefault(progressEntries, 10));
                        Iterator iterator = progressEntries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                TaskSupport.throwIndexOverflow();
                                throw null;
                            }
                            LogDisplayItem progress = (LogDisplayItem) item;
                            LogItemContent icon = progress.log;
                            String title = progress.label;
                            boolean isFirst = index == 0;
                            boolean isLast = index == progressEntries.size() - 1;
                            progressItems.add(new ProgressItem(icon, title, isFirst, isLast));
                            index = nextIndex;
                        }
                        progressAdapter.submitList(progressItems);
                        DialogBinding dialogBinding = progressScreen.binding;
                        dialogBinding.getClass();
                        // Visibility is decided by the mapped list, which has the same size as
                        // `progressEntries`; an empty result hides the list (GONE, 8) and shows
                        // the container (VISIBLE, 0).
                        dialogBinding.list.setVisibility(progressItems.isEmpty() ? 8 : 0);
                        DialogBinding dialogBinding2 = progressScreen.binding;
                        dialogBinding2.getClass();
                        dialogBinding2.container.setVisibility(progressItems.isEmpty() ? 0 : 8);
                    }
                    return unit;
                }
                case 6: {
                    CreateEditQuantityLogActivity activity = (CreateEditQuantityLogActivity) first;
                    ZoneId zoneId = (ZoneId) second;
                    // The argument is an epoch-millisecond Long; unboxing a null here throws
                    // NullPointerException.
                    long dateValue = (Long) res;
                    Presenter viewModel = activity.getViewModel();
                    // Converts the millis to a calendar date in the captured zone, so the same
                    // instant can give different dates for different zones.
                    LocalDate date = DateTimeUtils.toLocalDate(dateValue, zoneId);
                    viewModel.dispatch(new DateFormChange(date));
                    return unit;
                }
                case 7: {
                    CustomFrequencyDialog datePickerAction = (CustomFrequencyDialog) first;
                    ResultMapper action = (ResultMapper) second;
                    long millis = (Long) res;
                    // While `sessionRestored` is true the pick is dropped and `action` is not
                    // called.
                    if (!datePickerAction.sessionRestored) {
                        // The picked millis are converted to an int by UiUtils before being handed
                        // to the captured action.
                        action.invoke(UiUtils.INSTANCE.decodeIntFromYearTimeStampRelativeTo2000(millis));
                    }
                    return unit;
                }
                case 8: {
                    ZoneId zoneId = (ZoneId) first;
                    DateRangePickerDialog dialog = (DateRangePickerDialog) second;
                    long selected = (Long) res;
                    // Converts the picked millis to a LocalDate in the captured zone.
                    LocalDate selectedDate = DateTimeUtils.toLocalDate(selected, zoneId);
                    // Writes the date only when it differs from the stored value, including
                    // null-safe comparison, so picking the same day again does not write an equal
                    // value back.
                    if (!ObjectEquality.equalsNullSafe(dialog.getViewModel().dateState.getValue(), selectedDate)) {
                        dialog.getViewModel().dateState.setValue(selectedDate);
                    }
                    return unit;
                }
                case 9: {
                    // Handles a batch of delete-account events, then appends the whole batch to
                    // the work's result LiveData.
                    DeleteAccountWork runWithFailure = (DeleteAccountWork) first;
                    Activity activity = (DeleteAccountActivity) second;
                    List actions = (List) res;
                    actions.getClass();
                    for (DeleteAccountEvent deleteAccountEvent : (List<DeleteAccountEvent>) actions) {
                        deleteAccountEvent.getClass();
                        // A ConfirmEvent starts a SuspendStep coroutine in the work's view-model
                        // scope and goes on to the next event without finishing the activity.
                        if (deleteAccountEvent.equals(ConfirmEvent.INSTANCE)) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(runWithFailure), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStep(runWithFailure, null, 6));
                            continue;
                        }
                        // Any event other than Confirm or Cancel goes to
                        // ErrorThrower.throwDefault, and the method returns null after it without
                        // touching the LiveData.
                        if (!deleteAccountEvent.equals(CancelEvent.INSTANCE)) {
                            ErrorThrower.throwDefault();
                            return null;
                        }
                        // A CancelEvent closes the activity; later events in the same batch are
                        // still processed.
                        activity.finish();
                    }
                    androidx.lifecycle.MutableLiveData resultLiveData = runWithFailure.resultLiveData;
                    // An empty batch leaves the LiveData untouched. Otherwise the stored list (or
                    // an empty list when none is stored) gets the batch appended, e.g. stored [A]
                    // plus batch [B, C] gives [A, B, C].
                    if (!actions.isEmpty()) {
                        List current = EmptyList.INSTANCE;
                        List stored = (List) resultLiveData.getValue();
                        if (stored != null) {
                            current = stored;
                        }
                        List next = CollectionsKt.plus(current, CollectionsKt.toList(actions));
                        // setValue runs only when the combined list differs from the stored one,
                        // so observers are notified only for an actual change.
                        if (!next.equals(current)) {
                            resultLiveData.setValue(next);
                        }
                    }
                    return unit;
                }
                case 10: {
                    Function0 answer = (Function0) first;
                    ResultMapper dailyNoteWatcher = (ResultMapper) second;
                    DayLog dailyLog = (DayLog) res;
                    dailyLog.getClass();
                    // `answer` runs first, for its side effects only, before the watcher is asked
                    // about the day log.
                    answer.invoke();
                    // The watcher's result is returned as is; a null result fails the following
                    // getClass null check.
                    Boolean bool = (Boolean) dailyNoteWatcher.invoke(dailyLog);
                    bool.getClass();
                    return bool;
                }
                case 11: {
                    DiffListAdapter asyncDiffer = (DiffListAdapter) first;
                    List list = (List) second;
                    // The diff result must be non-null; the list to apply is the captured
                    // `second`, not the argument.
                    androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = (androidx.recyclerview.widget.DiffUtil.DiffResult) res;
                    diffResult.getClass();
                    // pendingList is set before the diff is applied, and the pending flag is
                    // cleared only afterwards. An exception from applyDiffResult leaves the flag set.
                    asyncDiffer.pendingList = list;
                    asyncDiffer.applyDiffResult(list, diffResult);
                    asyncDiffer.pendingUpdate = false;
                    return null;
                }
                // Loads one goal and its related goal statuses, tasks and pause periods from the
                // passed connection, or returns null when no matching row exists.
                case 12: {
                    UUID idToLoad = (UUID) first;
                    TaskRelationDao taskRelationDao = (TaskRelationDao) second;
                    SQLiteConnection ds = (SQLiteConnection) res;
                    ds.getClass();
                    // The filter excludes rows whose `deleted` column is 1 but keeps rows where it
                    // is null or any other value.
                    SQLiteStatement prepare = ds.prepare("SELECT * FROM goal_table WHERE id=? and (deleted IS NULL OR deleted!=1)");
                    GoalModel goalModel;
                    try {
                        String idString;
                        // A null id is bound as SQL NULL; since `id=NULL` never matches in SQL,
                        // that query returns no rows and the method returns null.
                        if (idToLoad != null) {
                            idString = idToLoad.toString();
                        } else {
                            idString = null;
                        }
                        if (idString == null) {
                            prepare.bindNull(1);
                        } else {
                            prepare.bindText(1, idString);
                        }
                        // Each lookup throws when the column is absent from the result, so a
                        // schema without any of these columns fails before reading rows.
                        int cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "userId");
                        int cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                        int cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "createdAt");
                        int cursorIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "serverVersion");
                        int cursorIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "lastUpdatedAt");
                        int cursorIndexOfClientVersion = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "clientVersion");
                        int cursorIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "deleted");
                        int cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "title");
                        int cursorIndexOfGoalDescription = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "goalDescription");
                        int cursorIndexOfThemeColor = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "themeColor");
                        int cursorIndexOfStartDateString = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "startDateString");
                        int cursorIndexOfEndDateString = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "endDateString");
                        int cursorIndexOfTaskSortType = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "taskSortType");
                        int cursorIndexOfOrderID = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "orderID");
                        int cursorIndexOfUnknownFields = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "unknownFields");
                        // Three maps keyed by goal id collect the related rows. They start empty
                        // and get one empty list per goal id in the first pass below.
                        androidx.collection.ArrayMap collectionGoalStatusModel = new androidx.collection.ArrayMap(0);
                        androidx.collection.ArrayMap collectionTasksModel = new androidx.collection.ArrayMap(0);
                        androidx.collection.ArrayMap collectionTimerPausePeriodModel = new androidx.collection.ArrayMap(0);
                        // First pass over all rows only registers goal ids, so the loader calls
                        // below know which ids to fetch for; a duplicate id keeps its existing
                        // list.
                        while (prepare.step()) {
                            String item = prepare.getText(cursorIndexOfId);
                            if (!collectionGoalStatusModel.containsKey(item)) {
                                collectionGoalStatusModel.put(item, new ArrayList<>());
                            }
                            String item2 = prepare.getText(cursorIndexOfId);
                            if (!collectionTasksModel.containsKey(item2)) {
                                collectionTasksModel.put(item2, new ArrayList<>());
                            }
                            String item3 = prepare.getText(cursorIndexOfId);
                            if (!collectionTimerPausePeriodModel.containsKey(item3)) {
                                collectionTimerPausePeriodModel.put(item3, new ArrayList<>());
                            }
                        }
                        // Rewinds the statement so the row read below starts again from the first
                        // result row.
                        prepare.reset();
                        // The three loaders receive the same connection and the pre-seeded maps.
                        taskRelationDao.loadGoalStatuses(ds, collectionGoalStatusModel);
                        taskRelationDao.loadTasksByGoal(ds, collectionTasksModel);
                        taskRelationDao.loadPausedPeriods(ds, collectionTimerPausePeriodModel);
                        // Only the first result row is turned into a model; any further rows are
                        // ignored.
                        if (prepare.step()) {
                            String userId = prepare.getText(cursorIndexOfUserId);
                            String id;
                            if (prepare.isNull(cursorIndexOfId)) {
                                id = null;
                            } else {
                                id = prepare.getText(cursorIndexOfId);
                            }
                            UUID goalUuid;
                            if (id != null) {
                                // A non-UUID string in `id` makes UUID.fromString throw
                                // IllegalArgumentException.
                                goalUuid = UUID.fromString(id);
                            } else {
                                goalUuid = null;
                            }
                            // A null id cannot produce a model, so this fails with
                            // IllegalStateException instead of building a goal with a null key.
                            if (goalUuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                            }
                            long createdAt = prepare.getLong(cursorIndexOfCreatedAt);
                            // The stored long is narrowed to int; values outside the int range
                            // wrap around.
                            int serverVersion = (int) prepare.getLong(cursorIndexOfServerVersion);
                            Long lastUpdatedAt = prepare.isNull(cursorIndexOfLastUpdatedAt) ? null : Long.valueOf(prepare.getLong(cursorIndexOfLastUpdatedAt));
                            Integer clientVersion = prepare.isNull(cursorIndexOfClientVersion) ? null : Integer.valueOf((int) prepare.getLong(cursorIndexOfClientVersion));
                            Number deletedValue;
                            if (prepare.isNull(cursorIndexOfDeleted)) {
                                deletedValue = null;
                            } else {
                                deletedValue = (int) prepare.getLong(cursorIndexOfDeleted);
                            }
                            // Any non-zero stored value maps to true, 0 to false, and NULL stays
                            // null, so 1 and 2 both read as deleted.
                            Boolean deleted = deletedValue != null ? Boolean.valueOf(deletedValue.intValue() != 0) : null;
                            String title = prepare.isNull(cursorIndexOfTitle) ? null : prepare.getText(cursorIndexOfTitle);
                            String goalDescription = prepare.isNull(cursorIndexOfGoalDescription) ? null : prepare.getText(cursorIndexOfGoalDescription);
                            // Theme color and both date strings go through their converters, which
                            // receive null when the column is NULL.
                            Color themeColor = ColorConverter.toColor(prepare.isNull(cursorIndexOfThemeColor) ? null : prepare.getText(cursorIndexOfThemeColor));
                            String startDateString = prepare.isNull(cursorIndexOfStartDateString) ? null : prepare.getText(cursorIndexOfStartDateString);
                            LocalDate startDate = AppUtils2.parseLocalDate(startDateString);
                            LocalDate endDate = AppUtils2.parseLocalDate(prepare.isNull(cursorIndexOfEndDateString) ? null : prepare.getText(cursorIndexOfEndDateString));
                            Number sortCode;
                            if (prepare.isNull(cursorIndexOfTaskSortType)) {
                                sortCode = null;
                            } else {
                                sortCode = (int) prepare.getLong(cursorIndexOfTaskSortType);
                            }
                            TaskSortDbType taskSortType;
                            // Codes 1 to 9 map to fixed sort singletons, e.g. 4 gives
                            // `EndTimeAscendingOrder.endTimeAscending` and 8 gives
                            // `TitleAscending.INSTANCE`; any other code, such as 0 or 12, is kept
                            // as a CustomTaskSortDbType carrying that code.
                            if (sortCode != null) {
                                int code = sortCode.intValue();
                                switch (code) {
                                    case 1:
                                        taskSortType = CreationTimeDescendingSort.INSTANCE;
                                        break;
                                    case 2:
                                        taskSortType = StartTimeAscendingSort.INSTANCE;
                                        break;
                                    case 3:
                                        taskSortType = FreeOrderSort.INSTANCE;
                                        break;
                                    case 4:
                                        taskSortType = EndTimeAscendingOrder.endTimeAscending;
                                        break;
                                    case 5:
                                        taskSortType = CreationTimeAscendingSort.INSTANCE;
                                        break;
                                    case 6:
                                        taskSortType = StartTimeDescendingOrder.DESCENDING;
                                        break;
                                    case 7:
                                        taskSortType = EndTimeDescendingSort.INSTANCE;
                                        break;
                                    case 8:
                                        taskSortType = TitleAscending.INSTANCE;
                                        break;
                                    case 9:
                                        taskSortType = TitleDescendingSort.INSTANCE;
                                        break;
                                    default:
                                        taskSortType = new CustomTaskSortDbType(code);
                                        break;
                                }
                            } else {
                                taskSortType = null;
                            }
                            // A NULL sort column leaves the type null, which fails here with
                            // IllegalStateException.
                            if (taskSortType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskSortDbType', but it was NULL.");
                            }
                            int orderId = (int) prepare.getLong(cursorIndexOfOrderID);
                            String extraFields = prepare.isNull(cursorIndexOfUnknownFields) ? null : prepare.getText(cursorIndexOfUnknownFields);
                            GoalEntity goalEntity = new GoalEntity(userId, goalUuid, createdAt, serverVersion, lastUpdatedAt, clientVersion,
                                    deleted, title, goalDescription, themeColor, startDate, endDate, taskSortType, orderId, extraFields);
                            // MapsKt.getValue throws NoSuchElementException for a missing key, but
                            // every id read here was registered in the first pass, so the lookups
                            // find their lists.
                            Object goalStatuses = MapsKt.getValue(collectionGoalStatusModel, prepare.getText(cursorIndexOfId));
                            goalStatuses.getClass();
                            Object tasks = MapsKt.getValue(collectionTasksModel, prepare.getText(cursorIndexOfId));
                            tasks.getClass();
                            Object pausePeriods = MapsKt.getValue(collectionTimerPausePeriodModel, prepare.getText(cursorIndexOfId));
                            pausePeriods.getClass();
                            goalModel = new GoalModel(goalEntity, (List) goalStatuses, (List) tasks, (List) pausePeriods);
                        } else {
                            goalModel = null;
                        }
                    } finally {
                        // The statement is closed on every path, including the throws above.
                        prepare.close();
                    }
                    return goalModel;
                }
                case 13: {
                    ActionRunner isAction = (ActionRunner) first;
                    ResultMapper action = (ResultMapper) second;
                    ActionConfirmation confirmation = (ActionConfirmation) res;
                    confirmation.getClass();
                    // The action runs only when `isAction` answers true at call time; otherwise
                    // the confirmation is dropped.
                    if ((Boolean) isAction.invoke()) {
                        action.invoke(confirmation);
                    }
                    return unit;
                }
                case 14: {
                    GoalDetailsActivity goalDetailsActivity = (GoalDetailsActivity) first;
                    EffectEvent request = (EffectEvent) second;
                    GoalIdentifier goalId = (GoalIdentifier) res;
                    goalId.getClass();
                    // Pairs the goal id with the request id captured when the callback was built.
                    goalDetailsActivity.getViewModel().submitOperation(goalId, request.requestId);
                    return unit;
                }
                case 15: {
                    GoalDetailsViewModel goalDetailsViewModel = (GoalDetailsViewModel) first;
                    GoalObservation record = (GoalObservation) second;
                    GoalEvent event = (GoalEvent) res;
                    GoalDetailsReducer stateReducer = goalDetailsViewModel.stateHolder;
                    // Records whether a drag session was active before the event, as 1 or 0, for
                    // the refresh check below.
                    int beforeDragging = ((GoalDetailsState) stateReducer.state).dragSession != null ? 1 : 0;
                    long id = record.requestId;
                    // Each known event becomes an action tagged with the record's request id;
                    // Deselect reuses SelectAction with a null detail, and an unknown event goes
                    // to ErrorThrower.throwDefault, after which the method returns null without
                    // refreshing.
                    if (ObjectEquality.equalsNullSafe(event, ClearEvent.INSTANCE)) {
                        stateReducer.reduceAction(new ClearAction(id));
                    } else if (event instanceof SelectEvent) {
                        GoalDetail detail = ((SelectEvent) event).detail;
                        stateReducer.reduceAction(new SelectAction(id, detail));
                    } else if (ObjectEquality.equalsNullSafe(event, DeselectEvent.INSTANCE)) {
                        stateReducer.reduceAction(new SelectAction(id, null));
                    } else {
                        if (!ObjectEquality.equalsNullSafe(event, GoalRefreshEvent.INSTANCE)) {
                            ErrorThrower.throwDefault();
                            return null;
                        }
                        stateReducer.reduceAction(new GoalRefreshAction(id));
                    }
                    GoalDetailsState after = (GoalDetailsState) stateReducer.state;
                    // Refreshes only when the reduced state still belongs to this request and no
                    // drag is in progress across the event. For example, a drag active before and
                    // after blocks the refresh, while a drag that ended or was never active allows
                    // it.
                    if (after.routeGeneration == id && (beforeDragging == 0 || after.dragSession == null)) {
                        goalDetailsViewModel.refreshState();
                    }
                    return unit;
                }
                case 16: {
                    CoroutineContext3 inFlight = (CoroutineContext3) first;
                    CacheSyncTask token = (CacheSyncTask) second;
                    // The throwable only signals completion; the captured token's callbacks are
                    // removed from the handler either way.
                    Throwable th = (Throwable) res;
                    inFlight.handler.removeCallbacks(token);
                    return unit;
                }
                case 17: {
                    LoopDataDialogFragment loopDataDialogFragment = (LoopDataDialogFragment) first;
                    MonthRange monthRange = (MonthRange) second;
                    com.kizitonwose.calendar.core.CalendarMonth lastAction = (com.kizitonwose.calendar.core.CalendarMonth) res;
                    lastAction.getClass();
                    // Stores the newly shown month on the fragment before updating the header and
                    // arrows.
                    YearMonth updated = lastAction.getYearMonth();
                    loopDataDialogFragment.currentMonth = updated;
                    LoopDataDialogContentBinding crashReportManager = loopDataDialogFragment.binding;
                    crashReportManager.getClass();
                    TextView textView = (TextView) crashReportManager.yearMonth;
                    LocalDate atDay = updated.atDay(1);
                    // The month title is formatted for the first locale in the current
                    // configuration, using the first day of the month.
                    String language = loopDataDialogFragment.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                    language.getClass();
                    textView.setText(DateTimeUtils.formatMonthYear(language, atDay));
                    // The previous arrow is hidden (GONE, 8) at the range's start month and the
                    // next arrow below is hidden at its end month, so the user cannot page outside
                    // the range.
                    LoopDataDialogContentBinding crashReportManager2 = loopDataDialogFragment.binding;
                    crashReportManager2.getClass();
                    ((ImageButton) crashReportManager2.prevMonthButton).setVisibility(updated.equals(monthRange.start) ? 8 : 0);
                    LoopDataDialogContentBinding crashReportManager3 = loopDataDialogFragment.binding;
                    crashReportManager3.getClass();
                    ((ImageButton) crashReportManager3.nextMonthButton).setVisibility(!updated.equals(monthRange.end) ? 0 : 8);
                    return unit;
                }
                case 18: {
                    LogItemAdapter logItemAdapter = (LogItemAdapter) first;
                    TimerDataDialogFragment sender = (TimerDataDialogFragment) second;
                    TimeLogsDisplayData displayData = (TimeLogsDisplayData) res;
                    // Shows at most four logs; a null argument yields an empty list. The count
                    // picks the set of backgrounds from RelaxUtils.createLayoutSteps.
                    List logs = CollectionsKt.take(displayData != null ? displayData.timeLogs : EmptyList.INSTANCE, 4);
                    RecentListShapes drawableIds = RelaxUtils.createLayoutSteps(logs.size());
                    ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(logs, 10));
                    Iterator iterator = logs.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            TaskSupport.throwIndexOverflow();
                            throw null;
                        }
                        TimeLogData log = (TimeLogData) item;
                        // Edge flags come from the drawable chosen for each index: the single-item
                        // background marks an item both first and last, the top variant first
                        // only, the bottom variant last only.
                        int bgRes = ((Number) drawableIds.itemBackgrounds.get(index)).intValue();
                        boolean isFirst = bgRes == R.drawable.task_details_data_list_item_background
                                || bgRes == R.drawable.task_details_data_list_item_background_top;
                        boolean isLast = bgRes == R.drawable.task_details_data_list_item_background
                                || bgRes == R.drawable.task_details_data_list_item_background_bottom;
                        items.add(new TimeLogListItem(log, isFirst, isLast));
                        index = nextIndex;
                    }
                    logItemAdapter.submitList(items);
                    // With no view-all background the button keeps its current background and
                    // foreground.
                    Integer cardBackground = drawableIds.viewAllBackground;
                    if (cardBackground != null) {
                        int bgRes = cardBackground;
                        TimerDataDialogBinding binding = sender.binding;
                        binding.getClass();
                        View cardView = (RelativeLayout) binding.viewAllButton;
                        // The ripple foreground is chosen to match the background's position: any
                        // top variant gives the top ripple, any bottom variant the bottom ripple,
                        // any middle variant the middle ripple, and every other background the
                        // plain ripple.
                        cardView.setBackground(ProfileUtils.loadDrawable(cardView.getContext(), bgRes));
                        cardView.setForeground(ProfileUtils.loadDrawable(cardView.getContext(),
                                bgRes != R.drawable.card_background_top
                                && bgRes != R.drawable.card_inactive_background_top
                                && bgRes != R.drawable.task_details_card_background_top
                                && bgRes != R.drawable.task_details_data_list_item_background_top
                                ? bgRes != R.drawable.card_background_bottom
                                && bgRes != R.drawable.card_inactive_background_bottom
                                && bgRes != R.drawable.task_details_card_background_bottom
                                && bgRes != R.drawable.task_details_data_list_item_background_bottom
                                ? bgRes != R.drawable.card_background_middle
                                && bgRes != R.drawable.card_inactive_background_middle
                                && bgRes != R.drawable.task_details_card_background_middle
                                && bgRes != R.drawable.task_details_data_list_item_background_middle
                                ? R.drawable.card_ripple_foreground : R.drawable.card_ripple_foreground_middle
                                : R.drawable.card_ripple_foreground_bottom : R.drawable.card_ripple_foreground_top));
                    }
                    TimerDataDialogBinding binding = sender.binding;
                    binding.getClass();
                    // The chart is redrawn for the currently selected tab with the full display
                    // data, not the four-item subset.
                    sender.renderChart(((SegmentedButtonGroup) binding.tabToggler).getPosition(), displayData);
                    return unit;
                }
                case 19: {
                    Context context = (Context) first;
                    DialogHolder dialogHolder = (DialogHolder) second;
                    ActionConfirmation confirmation = (ActionConfirmation) res;
                    confirmation.getClass();
                    // Shows the confirmation dialog with the holder's current state.
                    TaskAppUtils.showDialog(context, confirmation, dialogHolder.state);
                    return unit;
                }
                case 20: {
                    YearMonth pendingMonth = (YearMonth) first;
                    TaskLoaderLambda fn = (TaskLoaderLambda) second;
                    // The loader runs, with null, only when the argument equals the captured
                    // pending month; null-safe comparison means two nulls also match.
                    if (ObjectEquality.equalsNullSafe((YearMonth) res, pendingMonth)) {
                        fn.invoke(null);
                    }
                    return unit;
                }
                case 21: {
                    MonthTaskListDialogFragment fragment = (MonthTaskListDialogFragment) first;
                    TaskLoaderLambda taskLoader = (TaskLoaderLambda) second;
                    MonthSelection monthSelected = (MonthSelection) res;
                    Long saved = fragment.pendingSelection;
                    long id = monthSelected.id;
                    // Skips reloading when the same id is already pending. For example, pending 5
                    // and a new selection with id 5 do nothing, while id 6 becomes pending and
                    // loads its value.
                    if (saved == null || saved.longValue() != id) {
                        fragment.pendingSelection = monthSelected.id;
                        taskLoader.invoke(monthSelected.value);
                    }
                    return unit;
                }
                // Passes the captured data together with the subscription argument to the
                // mediator's update.
                case 22:
                    ((AttachmentListMediator) first).update((AttachmentListData) second, (ProSubscription) res);
                    return unit;
                case 23: {
                    Ref.ObjectRef cacheHolder = (Ref.ObjectRef) first;
                    NoneQuantityLoopTaskLastDayDoneDialog dialog = (NoneQuantityLoopTaskLastDayDoneDialog) second;
                    ActionConfirmation confirmation = (ActionConfirmation) res;
                    // Shows the dialog only for a non-null confirmation that differs from the last
                    // one shown, stored in `cacheHolder`, so repeated emissions of the same
                    // confirmation open one dialog.
                    if (confirmation != null && !confirmation.equals(cacheHolder.element)) {
                        cacheHolder.element = confirmation;
                        Context context = dialog.requireContext();
                        TimerViewModel2 viewModel = dialog.getViewModel();
                        // Bound references to the view model's confirm and cancel methods become
                        // the dialog's button callbacks through BridgeCallbackHolder.
                        ActionDispatcher5 confirmAction = new ActionDispatcher5(1, viewModel, TimerViewModel2.class, "confirmConfirmation",
                                "confirmConfirmation(Lcom/fenlania/relax/core/task/action/TaskActionConfirmation;)V",
                                0, 20);
                        TimerViewModel2 viewModel2 = dialog.getViewModel();
                        ActionDispatcher5 cancelAction = new ActionDispatcher5(1, viewModel2, TimerViewModel2.class, "cancelConfirmation",
                                "cancelConfirmation(Lcom/fenlania/relax/core/task/action/TaskActionConfirmation;)V",
                                0, 21);
                        TaskAppUtils.showConfirmDialog(new SharedAlertDialog(context), context, confirmation,
                                new BridgeCallbackHolder(confirmation, confirmAction, cancelAction));
                    }
                    return unit;
                }
                case 24: {
                    QuantityLogEditorDomainAdapter completeLog = (QuantityLogEditorDomainAdapter) first;
                    String itemId = (String) second;
                    SessionIdentity identity = (SessionIdentity) res;
                    identity.getClass();
                    // Queries the notification state for this identity and item id.
                    NotificationDiagnosticState result = ((com.fenlania.relax.shared.notification.NotificationQueryService) completeLog.queryService)
                            .queryBySemantic(identity, itemId);
                    // When the state belongs to this identity, is Cancelled and has no instance
                    // id, a second check is run through BlockingRunner and its result replaces the
                    // first.
                    if (ObjectEquality.equalsNullSafe(result.owner, identity) && result.status == MessageSendState.Cancelled
                            && result.instanceId == null) {
                        com.fenlania.relax.shared.notification.NotificationQueryService queryService =
                                (com.fenlania.relax.shared.notification.NotificationQueryService) completeLog.queryService;
                        result = (NotificationDiagnosticState) BlockingRunner.INSTANCE.run(new NotificationDiagnosticCheck(queryService, identity, 1));
                    }
                    return result;
                }
                case 25: {
                    PendingSyncResourceDao changeCache = (PendingSyncResourceDao) first;
                    PendingSyncResource pendingChanges = (PendingSyncResource) second;
                    SQLiteConnection ds = (SQLiteConnection) res;
                    ds.getClass();
                    // Inserts the captured pending change through the DAO's cache on the
                    // connection passed in.
                    changeCache.cache.insert(ds, pendingChanges);
                    return unit;
                }
                case 26: {
                    ResetPasswordActivity activity = (ResetPasswordActivity) first;
                    CalendarViewModel2 viewModel = (CalendarViewModel2) second;
                    List actions = (List) res;
                    actions.getClass();
                    // Each event triggers analytics, navigation to sign-in and finishing the
                    // activity; a null element goes to ErrorThrower.throwDefault and the method
                    // returns null.
                    for (NavigateToSignIn auth : (Iterable<NavigateToSignIn>) actions) {
                        if (auth == null) {
                            ErrorThrower.throwDefault();
                            return null;
                        }
                        AnalyticsUtils.logEvent(activity, "reset_password", null);
                        TalkingDataTracker.trackEvent(activity, "reset_password", null);
                        String phoneNumber = auth.phoneNumber;
                        phoneNumber.getClass();
                        RouteNavigator activityKey = SignInKeys.signInKey;
                        // The sign-in route carries the phone number from the event and is
                        // serialized into the intent's route-envelope extra with an in-app source.
                        SignInRoute envelope = new SignInRoute(phoneNumber, 2);
                        activityKey.getClass();
                        Class activityClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(activityKey.activity);
                        activityClass.getClass();
                        Intent intent = new Intent(activity, activityClass);
                        Intent putExtra = intent.putExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE",
                                RouteParser.serialize(activityKey.spec.buildEnvelope(envelope, RouteSource.InApp, null)));
                        putExtra.getClass();
                        activity.startActivity(putExtra, null);
                        activity.finish();
                        // Removes the handled event from the view model's event list, so it is not
                        // handled again; a missing or absent list leaves the LiveData unchanged.
                        androidx.lifecycle.MutableLiveData uiEvents = viewModel.events;
                        List list = (List) uiEvents.getValue();
                        if (list == null) {
                            list = EmptyList.INSTANCE;
                        }
                        if (list.contains(auth)) {
                            uiEvents.setValue(CollectionsKt.minus(list, auth));
                        }
                    }
                    return unit;
                }
                case 27: {
                    // The Long argument is only null-checked; the tick uses the cooldown's
                    // deadline and the view model's current-time provider instead.
                    CalendarViewModel2 viewModel = (CalendarViewModel2) first;
                    VerificationCodeCooldown cooldown = (VerificationCodeCooldown) second;
                    ((Long) res).getClass();
                    PasswordResetController verificationCodeManager = viewModel.calendarRepository;
                    long deadline = cooldown.deadlineMillis;
                    long now = ((Number) viewModel.currentTimeProvider.invoke()).longValue();
                    // The controller's result for the CooldownTick is applied to the view model.
                    viewModel.applyUpdate(verificationCodeManager.dispatch(new CooldownTick(deadline, now)));
                    return unit;
                }
                case 28: {
                    RetryBlockTypes.DispatchRequest scopeHolder = (RetryBlockTypes.DispatchRequest) first;
                    RetryBlockTypes.ReminderGate publisher = (RetryBlockTypes.ReminderGate) second;
                    TaskActionPublication actionEvent = (TaskActionPublication) res;
                    actionEvent.getClass();
                    // Each publication starts its own RetryBlock coroutine in the captured scope;
                    // the callback returns without waiting for it.
                    BuildersKt.launch(scopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryBlock(publisher, actionEvent, scopeHolder, null, 3));
                    return unit;
                }
                default: {
                    // Reached for every caseId outside 0 to 28; inserts the captured ServerVersion
                    // on the passed connection.
                    ActionExecutor actionExecutor = (ActionExecutor) first;
                    ServerVersion channel = (ServerVersion) second;
                    SQLiteConnection managedDatabase = (SQLiteConnection) res;
                    managedDatabase.getClass();
                    actionExecutor.channel.insert(managedDatabase, channel);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // `rethrow` never returns, so this `throw` only tells the compiler the branch ends;
            // the original throwable is what propagates.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T does not check anything at run time, which lets a
        // checked throwable leave without being declared or wrapped.
        throw (T) thrown;
    }
}
