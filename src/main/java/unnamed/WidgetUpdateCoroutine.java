/*
 * Redraws one family of home-screen widgets per run from a WidgetRenderInput and the widget ids in
 * a WidgetRequest, with widgetType choosing the family. Each branch looks up the saved selection
 * for every id through SearchRouteHelpers.mapCodePoints and builds an update snapshot. It then
 * compares that snapshot with a static one held on the matching widget class to decide whether
 * drawing can be skipped. When it draws, it clears that static snapshot, builds RemoteViews for
 * each widget from the goal list, applies the subscription overlay, checks the refresh epoch and
 * pushes the views through AppWidgetManager. It stores the new snapshot only once every id has
 * been drawn. invoke always goes through create and then invokeSuspend, and invokeSuspend runs
 * straight through without suspending.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.RemoteViews;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.feature.widget_task_progress_trend_config.WidgetTaskProgressTrendConfigActivity;
import com.fenlania.relax.feature.widget_task_weekly_check_in_config.WidgetTaskWeeklyCheckInConfigActivity;
import com.fenlania.relax.feature.widgets.goal_detail.WidgetGoalDetail;
import com.fenlania.relax.feature.widgets.task_detail.WidgetTaskDetail;
import com.fenlania.relax.feature.widgets.task_progress_trend.WidgetTaskProgressTrend;
import com.fenlania.relax.feature.widgets.task_weekly_check_in.WidgetTaskWeeklyCheckIn;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;

// 按 widgetType 刷新目标详情（0）、任务详情（1）、进度趋势（2）或每周打卡（其他）小组件。
public final class WidgetUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Read by create, invoke and invokeSuspend to pick a branch. Values other than 0, 1 and 2 all
     * take the weekly check-in path, and create writes 3 into the copy it builds for any such
     * value, so the copy keeps the same branch.
     */
    public final int widgetType;
    /**
     * Source of the AppWidgetManager, package name, resources and strings, and the context passed
     * to every PendingIntent and builder in the branches.
     */
    public final Context appContext;
    /**
     * Shared data for one run: owner id and epoch, goal list, date, week start and its revision,
     * language, subscription state and refresh reason. Every branch takes its snapshot fields and
     * drawing data from here.
     */
    public final WidgetRenderInput input;
    /**
     * Supplies the widget ids to redraw and the forced flag. An empty id list ends any branch
     * before the lookup, and a forced request disables the unchanged-snapshot skip.
     */
    public final WidgetRequest request;

    /**
     * Stores the captured values as given. create calls this constructor to bind a fresh copy to a
     * new continuation, and the copy's invokeSuspend then does the work.
     */
    public WidgetUpdateCoroutine(
        Context appContext,
        WidgetRenderInput input,
        WidgetRequest request,
        Continuation continuation,
        int widgetType
    ) {
        // Arity 2 matches the Function2 contract: invoke receives the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.widgetType = widgetType;
        this.appContext = appContext;
        this.input = input;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value, which invoke passes as the scope, is not kept. Only the captured
        // context, input, request and the widget type go into the new instance.
        switch (widgetType) {
            case 0:
                return new WidgetUpdateCoroutine(this.appContext, this.input, this.request, continuation, 0);
            case 1:
                return new WidgetUpdateCoroutine(this.appContext, this.input, this.request, continuation, 1);
            case 2:
                return new WidgetUpdateCoroutine(this.appContext, this.input, this.request, continuation, 2);
            default:
                return new WidgetUpdateCoroutine(this.appContext, this.input, this.request, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        // Each call builds a fresh instance through create and runs it with Unit.INSTANCE. The value
        // invokeSuspend returns, null included, is dropped, and Unit.INSTANCE is returned.
        switch (widgetType) {
            case 0:
                ((WidgetUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((WidgetUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((WidgetUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((WidgetUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Each branch checks the resumed value only through throwOnFailure and then runs to the
        // end without suspending. Normal exits, skips included, return Unit.INSTANCE. The branches
        // differ in widget family, selection rule and layouts, but they share the same load,
        // compare, clear, draw and store order.
        switch (widgetType) {
            case 1:
                Unit unit = Unit.INSTANCE;
                // Rethrows when the coroutine was resumed with a failed Result, before any widget
                // or system service is touched.
                ResultKt.throwOnFailure(value);
                WidgetSubscriptionState subscription = input.subscription;
                LocalDate today = input.date;
                Context context = appContext;
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                // The same int array drives the lookup, the snapshot map and the drawing loop, so
                // the request order is also the drawing order.
                int[] updateIds = CollectionsKt.toIntArray(request.appWidgetIds);
                // With no ids there is nothing to look up or draw, and the cached snapshot on
                // WidgetTaskDetail stays as it was.
                if (updateIds.length == 0) {
                    return unit;
                }
                // Looks up the stored selection for all requested ids at once. On success the
                // result carries a map from widget id to a list of UUIDs. The lookup object gets
                // the context, the input and this family's own number.
                LoadResult2 loadState = SearchRouteHelpers.mapCodePoints(
                    updateIds,
                    new WidgetInstanceLookup(context, input, 5)
                );
                // BlockedResult returns without drawing and leaves the cached snapshot as it was.
                // Any other LoadResult2 subtype goes to ErrorThrower.throwDefault.
                if (loadState instanceof LoadSuccess) {
                    // Keys are boxed widget ids. MapsKt.getValue throws when a requested id has no
                    // entry, so the lookup result has to cover every id in updateIds.
                    LinkedHashMap instances = ((LoadSuccess) loadState).values;
                    // Presized from updateIds.length with a floor of 16. For 3 ids, mapCapacity
                    // gives a value under 16, so 16 is used. Only larger id sets get a bigger
                    // table.
                    LinkedHashMap taskRefs = new LinkedHashMap(
                        MapsKt.mapCapacity(updateIds.length) < 16 ? 16 : MapsKt.mapCapacity(updateIds.length)
                    );
                    // Builds one entry per widget in request order, so the snapshot compared below
                    // reflects the selection of each requested widget.
                    for (int widgetId : updateIds) {
                        // singleOrNull yields the task id only when exactly one UUID is stored. An
                        // empty list or several UUIDs give null, and that widget is drawn in the
                        // Empty state.
                        UUID taskId = (UUID) CollectionsKt.singleOrNull((List) MapsKt.getValue(instances, widgetId));
                        taskRefs.put(
                            widgetId,
                            new TaskDetailWidgetInstanceSnapshot(widgetId, taskId)
                        );
                    }
                    // Bundles all inputs that change what is drawn. Its equality with the cached
                    // snapshot is what allows the skip below.
                    TaskDetailWidgetUpdateSnapshot updateState = new TaskDetailWidgetUpdateSnapshot(
                        input.ownerUserId,
                        input.todoDetailGoals,
                        subscription,
                        today,
                        input.startOfWeek,
                        input.language,
                        taskRefs
                    );
                    // Snapshot stored by the last run of this branch that drew every widget. It is
                    // null after this branch cleared it and then stopped early.
                    TaskDetailWidgetUpdateSnapshot sameState = WidgetTaskDetail.sharedState;
                    boolean forced = request.isForced();
                    // The redraw is skipped only when all three hold: input.reason forces no render,
                    // t22.d accepts the cached snapshot against the new one, and the request is
                    // not forced. A forcing reason or a forced request always redraws. The snapshot
                    // holds owner, goal list, subscription, date, week start, language and the
                    // per-widget refs, so a change in any of them leads to a redraw.
                    if (!RefreshReasons.forcesRender(input.reason)
                        && ObjectEquality.areEqual(sameState, updateState)
                        && !forced) {
                        return unit;
                    }
                    // Cleared before drawing. A run cut short by the epoch check or a null guard
                    // then leaves no snapshot, and the next request is compared against null
                    // rather than against a snapshot whose widgets were not all updated.
                    WidgetTaskDetail.sharedState = null;
                    // Draws the widgets one by one. A return inside this loop leaves every later
                    // widget showing its previous views.
                    for (int widgetId : updateIds) {
                        TaskDetailWidgetInstanceSnapshot loadResult =
                            (TaskDetailWidgetInstanceSnapshot) taskRefs.get(widgetId);
                        // A missing map entry and a null selection both give a null task id, which
                        // leads straight to the Empty state.
                        UUID taskId = loadResult != null ? loadResult.selectedTaskId : null;
                        GoalDetail goalItem = null;
                        if (taskId != null) {
                            Iterator iterator = input.todoDetailGoals.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    Object candidate = iterator.next();
                                    if (((GoalDetail) candidate).taskById(taskId) != null) {
                                        goalItem = (GoalDetail) candidate;
                                        break;
                                    }
                                } else break;
                            }
                        }
                        DetailTaskTree detailNode = null;
                        if (goalItem != null) {
                            // The node is taken from the matched goal and feeds both the state
                            // choice below and the layout builders. It stays null when no goal
                            // matched.
                            detailNode = goalItem.taskById(taskId);
                        }
                        boolean hasTarget = goalItem != null && detailNode != null;
                        // The order of checks matters. A missing goal or task gives Empty,
                        // done wins over quantity, and quantity wins over the enabled check.
                        // Everything else is Normal.
                        ScanState scanState = !hasTarget ? ScanState.Empty :
                            detailNode.isDone() ? ScanState.Done :
                                (detailNode.quantityInfo != null) ? ScanState.Quantity :
                                    detailNode.isEnabled() ? ScanState.Loop :
                                        ScanState.Normal;
                        RemoteViews componentHolder;
                        // The cases follow the chosen state: 0 Empty, 1 Done, 2 Quantity, 3 Loop,
                        // 4 Normal. For example, a done task that also has quantityInfo lands in
                        // case 1, because done is tested before quantity.
                        switch (scanState.ordinal()) {
                            case 0: {
                                // Tapping the empty panel opens this widget's configure screen, so
                                // the user can pick a task.
                                PendingIntent configureIntent =
                                    CommonUtils.createConfigurePendingIntent(context, widgetId);
                                componentHolder = new RemoteViews(
                                    context.getPackageName(),
                                    R.layout.widget_task_detail_empty
                                );
                                componentHolder.setOnClickPendingIntent(R.id.taskPanel, configureIntent);
                                break;
                            }
                            case 1:
                                if (detailNode == null) {
                                    CoroutineErrors.logError("Required value was null.");
                                    // These guards return null instead of Unit.INSTANCE, and they stop the
                                    // remaining widgets as well. invoke discards the value either
                                    // way.
                                    return null;
                                }
                                // The done state reuses the shared done builder, tagged
                                // task_detail, with today's date, the task node and the configure
                                // intent.
                                componentHolder = SearchRouteHelpers.buildDoneWidget(
                                    context,
                                    new TaskDetailDoneRemoteViewsRequest(
                                        widgetId,
                                        today,
                                        detailNode,
                                        "task_detail",
                                        CommonUtils.createConfigurePendingIntent(context, widgetId)
                                    )
                                );
                                break;
                            case 2: {
                                if (goalItem == null) {
                                    CoroutineErrors.logError("Required value was null.");
                                    return null;
                                }
                                if (detailNode == null) {
                                    CoroutineErrors.logError("Required value was null.");
                                    return null;
                                }
                                Task quantityTask = detailNode.task;
                                // A quantity check-in opens an activity for today's date and this
                                // task rather than sending a broadcast. The family, action name,
                                // widget id and task id strings are passed with it to
                                // getWidgetActivity.
                                Intent quantityIntent =
                                    TaskIntents.quantityCheckInIntent(context, today, quantityTask.getId());
                                PendingIntent quantityCheckIn = WidgetCalendarUtils.getWidgetActivity(
                                    context,
                                    quantityIntent,
                                    "task_detail",
                                    "quantity_check_in",
                                    String.valueOf(widgetId),
                                    quantityTask.getId().toString()
                                );
                                // Builds the quantity layout from the goal, the node, the check-in
                                // and configure intents, the week start and today's date.
                                componentHolder = AppUtilsKt.createTaskDetailRemoteViews(
                                    widgetId,
                                    goalItem,
                                    detailNode,
                                    quantityCheckIn,
                                    CommonUtils.createConfigurePendingIntent(context, widgetId),
                                    context,
                                    "task_detail",
                                    input.startOfWeek,
                                    today
                                );
                                break;
                            }
                            case 3: {
                                if (goalItem == null) {
                                    CoroutineErrors.logError("Required value was null.");
                                    return null;
                                }
                                if (detailNode == null) {
                                    CoroutineErrors.logError("Required value was null.");
                                    return null;
                                }
                                Task loopTask = detailNode.task;
                                String checkTaskId = loopTask.getId().toString();
                                String userId = loopTask.getUserId();
                                // Packs the week start and its revision so both travel in the
                                // action payload built below.
                                WeekStartSnapshot weekStart =
                                    new WeekStartSnapshot(input.startOfWeek, input.weekStartRevision);
                                // The check action targets WidgetTaskDetail, with the task id as a
                                // string extra. The same id string is also the payload's key
                                // field.
                                Intent checkIntent = new Intent(context, WidgetTaskDetail.class);
                                checkIntent.setAction("ACTION_TASK_DETAIL_CHECK_TASK");
                                checkIntent.putExtra("EXTRA_TASK_ID", checkTaskId);
                                // withPayload can return null. The ternary below then leaves the
                                // loop check-in intent null, and null is what the layout builder
                                // receives.
                                Intent resolvedIntent = WidgetActionRegistry.withPayload(
                                    context,
                                    checkIntent,
                                    new WidgetActionPayload(
                                        "task_detail",
                                        "ACTION_TASK_DETAIL_CHECK_TASK",
                                        checkTaskId,
                                        widgetId,
                                        userId,
                                        null, null,
                                        weekStart,
                                        WidgetActionKind.Mutation,
                                        3, 96
                                    )
                                );
                                // Unlike the quantity path, the loop check-in is a broadcast back
                                // to WidgetTaskDetail, tagged with family, action, widget id and
                                // task id.
                                PendingIntent loopCheckIn = resolvedIntent != null
                                    ? WidgetCalendarUtils.getWidgetBroadcast(
                                        context,
                                        resolvedIntent,
                                        "task_detail",
                                        "loop_check_in",
                                        String.valueOf(widgetId),
                                        checkTaskId
                                    )
                                    : null;
                                componentHolder = TaskDetailWidget.buildRemoteViews(
                                    widgetId,
                                    goalItem,
                                    detailNode,
                                    loopCheckIn,
                                    CommonUtils.createConfigurePendingIntent(context, widgetId),
                                    context,
                                    "task_detail",
                                    input.startOfWeek,
                                    today
                                );
                                break;
                            }
                            case 4: {
                                if (goalItem == null) {
                                    CoroutineErrors.logError("Required value was null.");
                                    return null;
                                }
                                if (detailNode == null) {
                                    CoroutineErrors.logError("Required value was null.");
                                    return null;
                                }
                                // The normal state is built inline: the panel opens the task
                                // detail screen, a colour bar shows the goal theme, and then come
                                // the title, the date and a settings button.
                                componentHolder = new RemoteViews(
                                    context.getPackageName(),
                                    R.layout.widget_task_detail_normal
                                );
                                Task normalTask = detailNode.task;
                                Intent openIntent = TaskTimerWidgetHelper.buildTaskDetailIntent(context, today, normalTask.getId());
                                componentHolder.setOnClickPendingIntent(
                                    R.id.taskPanel,
                                    WidgetCalendarUtils.getWidgetActivity(
                                        context,
                                        openIntent,
                                        "task_detail",
                                        "normal_panel",
                                        String.valueOf(widgetId),
                                        normalTask.getId().toString()
                                    )
                                );
                                // The colour bar drawable is tinted with the goal theme colour and
                                // turned into a bitmap for the ImageView. If the drawable cannot
                                // be loaded, a null bitmap is set.
                                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.theme_color_bar_background);
                                Bitmap bitmap;
                                if (drawable != null) {
                                    GoalColors.tint(
                                        (GradientDrawable) drawable,
                                        goalItem.goal.getThemeColor()
                                    );
                                    // Converts 4 by 15 dp to pixels with the system display
                                    // density, adding 0.5 before truncation. At density 2.0 this
                                    // gives 8 by 30 px, and at 2.75 it gives 11 by 41 px.
                                    bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(
                                        drawable,
                                        (int) (4.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F),
                                        (int) (15.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F), null
                                    );
                                } else {
                                    bitmap = null;
                                }
                                componentHolder.setImageViewBitmap(R.id.taskThemeColorView, bitmap);
                                Resources resources = context.getResources();
                                String taskTitle = normalTask.getTitle();
                                // A null or empty task title falls back to the unnamed string
                                // resource.
                                if (taskTitle == null || taskTitle.length() == 0) {
                                    taskTitle = resources.getString(R.string.unnamed);
                                }
                                componentHolder.setTextViewText(R.id.taskTitle, taskTitle);
                                // The month-day text is formatted with the language tag of the
                                // context's first configured locale.
                                String languageTag = context.getResources().getConfiguration().getLocales().get(0)
                                    .toLanguageTag();
                                componentHolder.setTextViewText(R.id.date, DateTimeUtils.formatMonthDay(languageTag, today));
                                componentHolder.setOnClickPendingIntent(
                                    R.id.settingButton,
                                    CommonUtils.createConfigurePendingIntent(context, widgetId)
                                );
                                break;
                            }
                            default:
                                ErrorThrower.throwDefault();
                                return null;
                        }
                        RemoteViews result = componentHolder;
                        // Applied to every layout whatever its state, so the subscription overlay
                        // is in place before the epoch check and the push.
                        RelaxUtils.applyProOverlay(
                            context,
                            result,
                            subscription,
                            "task_detail",
                            String.valueOf(widgetId)
                        );
                        // Checked right before each push. If the owner epoch is no longer current,
                        // the run stops: later widgets keep their old views and the snapshot stays
                        // cleared.
                        if (!WidgetRefreshEpoch.isCurrentEpoch(context, input.ownerEpoch)) {
                            return unit;
                        }
                        // Replaces the widget's views with the fully built layout.
                        appWidgetManager.updateAppWidget(widgetId, result);
                    }
                    // Stored only after every id has been drawn, so an identical later request
                    // that is neither forced nor driven by a forcing reason can skip.
                    WidgetTaskDetail.sharedState = updateState;
                    return unit;
                } else if (loadState instanceof BlockedResult) {
                    return unit;
                } else {
                    ErrorThrower.throwDefault();
                    return null;
                }
            case 2:
                Unit unit2 = Unit.INSTANCE;
                ResultKt.throwOnFailure(value);
                WidgetSubscriptionState subscription2 = input.subscription;
                LocalDate today2 = input.date;
                List todoDetailGoals2 = input.todoDetailGoals;
                Context context2 = appContext;
                AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(context2);
                // Same id handling as the task detail branch. An empty list returns before the
                // lookup and leaves WidgetTaskProgressTrend.stateHolder untouched.
                int[] updateIds2 = CollectionsKt.toIntArray(request.appWidgetIds);
                if (updateIds2.length == 0) {
                    return unit2;
                }
                // Same lookup as the other branches, built with this family's own number. The
                // outcome is handled the same way: success draws, BlockedResult returns Unit, and
                // anything else goes to throwDefault.
                LoadResult2 licenseLoadResult = SearchRouteHelpers.mapCodePoints(
                    updateIds2,
                    new WidgetInstanceLookup(context2, input, 6)
                );
                if (licenseLoadResult instanceof LoadSuccess) {
                    LinkedHashMap instances2 = ((LoadSuccess) licenseLoadResult).values;
                    LinkedHashMap taskRefsByWidgetId = new LinkedHashMap(
                        MapsKt.mapCapacity(updateIds2.length) < 16 ? 16 : MapsKt.mapCapacity(updateIds2.length)
                    );
                    for (int widgetId : updateIds2) {
                        // Same selection rule: exactly one stored UUID selects a task. Otherwise
                        // the id is null and the widget ends up Empty.
                        UUID taskId2 = (UUID) CollectionsKt.singleOrNull((List) MapsKt.getValue(instances2, widgetId));
                        taskRefsByWidgetId.put(
                            widgetId,
                            new TaskRefWithId(widgetId, taskId2)
                        );
                    }
                    // Uses the same GoalWidgetState type as the goal detail branch, but with
                    // TaskRefWithId values. It is compared only with
                    // WidgetTaskProgressTrend.stateHolder.
                    GoalWidgetState state = new GoalWidgetState(
                        input.ownerUserId,
                        input.todoDetailGoals,
                        subscription2,
                        today2,
                        input.startOfWeek,
                        input.language,
                        taskRefsByWidgetId
                    );
                    GoalWidgetState sameTrendState = WidgetTaskProgressTrend.stateHolder;
                    boolean forced2 = request.isForced();
                    // Same three-part skip rule as the task detail branch, checked against this
                    // family's cached snapshot.
                    if (!RefreshReasons.forcesRender(input.reason)
                        && ObjectEquality.areEqual(sameTrendState, state)
                        && !forced2) {
                        return unit2;
                    }
                    // Flattened once before the loop into TaskCheckState entries, and every
                    // widget's search below reuses this one list.
                    List preparedGoalData = DecompiledHelpers.flattenEntries(todoDetailGoals2);
                    // Cleared before drawing for the same reason as in the task detail branch: a
                    // run that stops early leaves no stored snapshot.
                    WidgetTaskProgressTrend.stateHolder = null;
                    for (int widgetId : updateIds2) {
                        TaskRefWithId preparedState = (TaskRefWithId) taskRefsByWidgetId.get(widgetId);
                        UUID taskId2 = preparedState != null ? preparedState.taskId : null;
                        Iterator<TaskCheckState> preparedIterator = preparedGoalData.iterator();
                        TaskCheckState preparedTrendState = null;
                        // Takes the first flattened entry whose task id matches and which is a
                        // quantity task. A selected task that is not a quantity task finds no
                        // match and is drawn Empty.
                        while (preparedIterator.hasNext()) {
                            TaskCheckState candidate = preparedIterator.next();
                            if (ObjectEquality.areEqual(candidate.ref.taskId, taskId2)
                                && candidate.shape.isQuantityTask) {
                                preparedTrendState = candidate;
                                break;
                            }
                        }
                        TaskCheckRef entry = preparedTrendState != null ? preparedTrendState.ref : null;
                        // Worked cases: a matching quantity entry with done true gives Done, with
                        // done false gives QuantityContent, and no matching entry gives Empty.
                        ProgressStatusKind fkTrendState = preparedTrendState == null ? ProgressStatusKind.Empty :
                            preparedTrendState.done ? ProgressStatusKind.Done : ProgressStatusKind.QuantityContent;
                        WidgetTaskRenderPayload trendPayload = null;
                        // The render payload is found separately, first by goal id in the goal
                        // list and then by task id in that goal. If the goal is found but the task
                        // is not, the payload stays null and the Done or QuantityContent case hits
                        // its guard.
                        if (entry != null) {
                            Iterator iterator = todoDetailGoals2.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    if (ObjectEquality.areEqual(((GoalDetail) next).goal.getId(), entry.goalId)) {
                                        GoalDetail indexedTrendState = (GoalDetail) next;
                                        if (indexedTrendState != null) {
                                            DetailTaskTree previousTrendState = indexedTrendState.taskById(
                                                entry.taskId
                                            );
                                            if (previousTrendState != null) {
                                                trendPayload = new WidgetTaskRenderPayload(
                                                    indexedTrendState,
                                                    previousTrendState
                                                );
                                            }
                                        }
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // Uses the standard widget configure action and the appWidgetId extra, so
                        // the config activity receives this widget's id. The one intent serves the
                        // empty panel and is passed to the done and quantity layouts.
                        Intent intent = new Intent(context2, WidgetTaskProgressTrendConfigActivity.class);
                        intent.setAction("android.appwidget.action.APPWIDGET_CONFIGURE");
                        intent.putExtra("appWidgetId", widgetId);
                        PendingIntent configPendingIntent = WidgetCalendarUtils.getWidgetActivity(
                            context2,
                            intent,
                            "task_progress_trend",
                            "configure",
                            String.valueOf(widgetId)
                        );
                        RemoteViews component;
                        // The cases follow the state chosen above: 0 Empty, 1 Done, 2
                        // QuantityContent.
                        switch (fkTrendState.ordinal()) {
                            case 0:
                                component = new RemoteViews(
                                    context2.getPackageName(),
                                    R.layout.widget_task_detail_empty
                                );
                                component.setOnClickPendingIntent(R.id.taskPanel, configPendingIntent);
                                break;
                            case 1:
                                if (trendPayload == null) {
                                    CoroutineErrors.logError("Required value was null.");
                                    return null;
                                }
                                // The done layout comes from the same builder as in the task
                                // detail branch, tagged task_progress_trend, with the trend config
                                // intent as its configure action.
                                component = SearchRouteHelpers.buildDoneWidget(
                                    context2,
                                    new TaskDetailDoneRemoteViewsRequest(
                                        widgetId,
                                        today2,
                                        trendPayload.detailTaskTree,
                                        "task_progress_trend",
                                        configPendingIntent
                                    )
                                );
                                break;
                            case 2: {
                                if (trendPayload == null) {
                                    CoroutineErrors.logError("Required value was null.");
                                    return null;
                                }
                                Task trendTask = trendPayload.detailTaskTree.task;
                                // Same quantity check-in activity as the task detail branch, but
                                // tagged task_progress_trend. The configure intent here points at
                                // the trend config activity.
                                Intent quantityIntent =
                                    TaskIntents.quantityCheckInIntent(context2, today2, trendTask.getId());
                                PendingIntent quantityCheckIn = WidgetCalendarUtils.getWidgetActivity(
                                    context2,
                                    quantityIntent,
                                    "task_progress_trend",
                                    "quantity_check_in",
                                    String.valueOf(widgetId),
                                    trendTask.getId().toString()
                                );
                                component = AppUtilsKt.createTaskDetailRemoteViews(
                                    widgetId,
                                    trendPayload.detailGoal,
                                    trendPayload.detailTaskTree,
                                    quantityCheckIn,
                                    configPendingIntent,
                                    context2,
                                    "task_progress_trend",
                                    input.startOfWeek,
                                    today2
                                );
                                break;
                            }
                            default:
                                ErrorThrower.throwDefault();
                                return null;
                        }
                        RemoteViews component2 = component;
                        // Applied to every built layout before the epoch check, as in the other
                        // branches.
                        RelaxUtils.applyProOverlay(
                            context2,
                            component2,
                            subscription2,
                            "task_progress_trend",
                            String.valueOf(widgetId)
                        );
                        // Same per-widget epoch check: once the epoch has moved on, the remaining
                        // widgets are left as they were and stateHolder stays null.
                        if (!WidgetRefreshEpoch.isCurrentEpoch(context2, input.ownerEpoch)) {
                            return unit2;
                        }
                        appWidgetManager2.updateAppWidget(widgetId, component2);
                    }
                    // Stored only after the whole loop completed, which re-enables the skip for an
                    // identical later request.
                    WidgetTaskProgressTrend.stateHolder = state;
                    return unit2;
                } else if (licenseLoadResult instanceof BlockedResult) {
                    return unit2;
                } else {
                    ErrorThrower.throwDefault();
                    return null;
                }
            default:
                // Same flow as the other branches, but it returns Unit.INSTANCE directly instead
                // of keeping a local.
                ResultKt.throwOnFailure(value);
                WidgetSubscriptionState subscription3 = input.subscription;
                LocalDate today3 = input.date;
                List todoDetailGoals3 = input.todoDetailGoals;
                Context context3 = appContext;
                AppWidgetManager appWidgetManager3 = AppWidgetManager.getInstance(context3);
                int[] updateIds3 = CollectionsKt.toIntArray(request.appWidgetIds);
                if (updateIds3.length == 0) {
                    return Unit.INSTANCE;
                }
                // Same lookup as the other branches, built with this family's own number.
                LoadResult2 attempt = SearchRouteHelpers.mapCodePoints(
                    updateIds3,
                    new WidgetInstanceLookup(context3, input, 8)
                );
                if (attempt instanceof LoadSuccess) {
                    LinkedHashMap taskIds = ((LoadSuccess) attempt).values;
                    LinkedHashMap instanceMap = new LinkedHashMap(
                        MapsKt.mapCapacity(updateIds3.length) < 16 ? 16 : MapsKt.mapCapacity(updateIds3.length)
                    );
                    for (int widgetId : updateIds3) {
                        // Same singleOrNull rule: exactly one stored UUID becomes the selected
                        // task, and anything else gives null.
                        UUID taskId = (UUID) CollectionsKt.singleOrNull((List) MapsKt.getValue(taskIds, widgetId));
                        instanceMap.put(
                            widgetId,
                            new TaskRefWithId(widgetId, taskId)
                        );
                    }
                    // Snapshot for this family, compared only with WidgetTaskWeeklyCheckIn.scope.
                    TaskWeeklyCheckInWidgetUpdateSnapshot newState = new TaskWeeklyCheckInWidgetUpdateSnapshot(
                        input.ownerUserId,
                        input.todoDetailGoals,
                        subscription3,
                        today3,
                        input.startOfWeek,
                        input.language,
                        instanceMap
                    );
                    TaskWeeklyCheckInWidgetUpdateSnapshot previousNewState = WidgetTaskWeeklyCheckIn.scope;
                    boolean forced3 = request.isForced();
                    if (!RefreshReasons.forcesRender(input.reason)
                        && ObjectEquality.areEqual(previousNewState, newState)
                        && !forced3) {
                        return Unit.INSTANCE;
                    }
                    // Flattened once and reused for every widget's search below, as in the trend
                    // branch.
                    List goalTaskPairs = DecompiledHelpers.flattenEntries(todoDetailGoals3);
                    // Cleared before drawing, so an early stop leaves no stored snapshot.
                    WidgetTaskWeeklyCheckIn.scope = null;
                    for (int widgetId : updateIds3) {
                        TaskRefWithId previousSnapshot = (TaskRefWithId) instanceMap.get(widgetId);
                        UUID checkTaskId = previousSnapshot != null ? previousSnapshot.taskId : null;
                        Iterator<TaskCheckState> goalIterator = goalTaskPairs.iterator();
                        TaskCheckState loopState = null;
                        while (goalIterator.hasNext()) {
                            TaskCheckState candidate = goalIterator.next();
                            // Only loop tasks that are not quantity tasks match. A selected
                            // quantity task, looping or not, draws Empty in this widget.
                            if (ObjectEquality.areEqual(candidate.ref.taskId, checkTaskId)
                                && candidate.shape.isLoopTask && !candidate.shape.isQuantityTask) {
                                loopState = candidate;
                                break;
                            }
                        }
                        TaskCheckRef loopRef = loopState != null ? loopState.ref : null;
                        // Worked cases: a matching loop entry with done true gives Done, with done
                        // false gives LoopContent, and no match gives Empty.
                        LoopContentState loopStateSnapshot = loopState == null ? LoopContentState.Empty :
                            loopState.done ? LoopContentState.Done : LoopContentState.LoopContent;
                        WidgetTaskRenderPayload loopPayload = null;
                        if (loopRef != null) {
                            // Finds the first goal whose id equals the entry's goal id. The
                            // payload is set only if that goal also yields the task node, so a
                            // missing node leaves it null.
                            Iterator detailIterator = todoDetailGoals3.iterator();
                            Object matchedGoal = null;
                            while (true) {
                                if (detailIterator.hasNext()) {
                                    Object item = detailIterator.next();
                                    boolean sameGoal2 = ObjectEquality.areEqual(((GoalDetail) item).goal.getId(), loopRef.goalId);
                                    if (sameGoal2) {
                                        matchedGoal = item;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            GoalDetail goalItem = (GoalDetail) matchedGoal;
                            if (goalItem != null) {
                                DetailTaskTree detailNode = goalItem.taskById(loopRef.taskId);
                                if (detailNode != null) {
                                    loopPayload = new WidgetTaskRenderPayload(goalItem, detailNode);
                                }
                            }
                        }
                        // Configure intent for this family's config activity, with the standard
                        // configure action and appWidgetId extra. It is used by the empty panel,
                        // the done layout and the loop layout.
                        Intent configIntent = new Intent(context3, WidgetTaskWeeklyCheckInConfigActivity.class);
                        configIntent.setAction("android.appwidget.action.APPWIDGET_CONFIGURE");
                        configIntent.putExtra("appWidgetId", widgetId);
                        PendingIntent configureAction = WidgetCalendarUtils.getWidgetActivity(
                            context3,
                            configIntent,
                            "task_weekly_check_in",
                            "configure",
                            String.valueOf(widgetId)
                        );
                        RemoteViews widget;
                        // The cases follow the state chosen above: 0 Empty, 1 Done, 2 LoopContent.
                        switch (loopStateSnapshot.ordinal()) {
                            case 0:
                                widget = new RemoteViews(
                                    context3.getPackageName(),
                                    R.layout.widget_task_detail_empty
                                );
                                widget.setOnClickPendingIntent(R.id.taskPanel, configureAction);
                                break;
                            case 1:
                                if (loopPayload == null) {
                                    CoroutineErrors.logError("Required value was null.");
                                    return null;
                                }
                                widget = SearchRouteHelpers.buildDoneWidget(
                                    context3,
                                    new TaskDetailDoneRemoteViewsRequest(
                                        widgetId,
                                        today3,
                                        loopPayload.detailTaskTree,
                                        "task_weekly_check_in",
                                        configureAction
                                    )
                                );
                                break;
                            case 2:
                                if (loopPayload == null) {
                                    CoroutineErrors.logError("Required value was null.");
                                    return null;
                                }
                                GoalDetail loopGoal = loopPayload.detailGoal;
                                DetailTaskTree loopTask = loopPayload.detailTaskTree;
                                UUID taskId = loopTask.task.getId();
                                String findSpinnerPosition = taskId.toString();
                                String userId = loopTask.task.getUserId();
                                // Week start and its revision travel in the check payload, as in
                                // the task detail branch's loop case.
                                WeekStartSnapshot startOfWeek = new WeekStartSnapshot(input.startOfWeek, input.weekStartRevision);
                                Intent configureActivity = new Intent(
                                    context3,
                                    WidgetTaskWeeklyCheckIn.class
                                );
                                // The check-in action targets WidgetTaskWeeklyCheckIn, with the
                                // task id string as its extra and as the payload key.
                                configureActivity.setAction("ACTION_TASK_WEEKLY_CHECK_IN_CHECK_TASK");
                                configureActivity.putExtra("EXTRA_TASK_ID", findSpinnerPosition);
                                Intent broadcastIntent = WidgetActionRegistry.withPayload(
                                    context3,
                                    configureActivity,
                                    new WidgetActionPayload(
                                        "task_weekly_check_in",
                                        "ACTION_TASK_WEEKLY_CHECK_IN_CHECK_TASK",
                                        findSpinnerPosition,
                                        widgetId,
                                        userId,
                                        null, null,
                                        startOfWeek,
                                        WidgetActionKind.Mutation,
                                        3, 96
                                    )
                                );
                                // Stays null when withPayload returns null, and the layout builder
                                // then receives no check-in intent.
                                PendingIntent loopCheckInPendingIntent = null;
                                if (broadcastIntent != null) {
                                    loopCheckInPendingIntent = WidgetCalendarUtils.getWidgetBroadcast(
                                        context3,
                                        broadcastIntent,
                                        "task_weekly_check_in",
                                        "loop_check_in",
                                        String.valueOf(widgetId),
                                        findSpinnerPosition
                                    );
                                }
                                // Same loop layout builder as the task detail branch, tagged
                                // task_weekly_check_in, with this family's configure intent.
                                widget = TaskDetailWidget.buildRemoteViews(
                                    widgetId,
                                    loopGoal,
                                    loopTask,
                                    loopCheckInPendingIntent,
                                    configureAction,
                                    context3,
                                    "task_weekly_check_in",
                                    input.startOfWeek,
                                    today3
                                );
                                break;
                            default:
                                ErrorThrower.throwDefault();
                                return null;
                        }
                        RemoteViews component3 = widget;
                        // Subscription overlay applied to each layout before the epoch check.
                        RelaxUtils.applyProOverlay(
                            context3,
                            component3,
                            subscription3,
                            "task_weekly_check_in",
                            String.valueOf(widgetId)
                        );
                        // Once the owner epoch has moved on, the run stops here: remaining widgets
                        // keep their views and scope stays null.
                        if (!WidgetRefreshEpoch.isCurrentEpoch(context3, input.ownerEpoch)) {
                            return Unit.INSTANCE;
                        }
                        appWidgetManager3.updateAppWidget(widgetId, component3);
                    }
                    // Stored only after every widget was pushed.
                    WidgetTaskWeeklyCheckIn.scope = newState;
                    return Unit.INSTANCE;
                } else if (attempt instanceof BlockedResult) {
                    return Unit.INSTANCE;
                } else {
                    ErrorThrower.throwDefault();
                    return null;
                }
            case 0:
                Unit unit4 = Unit.INSTANCE;
                ResultKt.throwOnFailure(value);
                WidgetSubscriptionState subscription4 = input.subscription;
                LocalDate today4 = input.date;
                Context context4 = appContext;
                AppWidgetManager appWidgetManager4 = AppWidgetManager.getInstance(context4);
                // Same id handling as the other branches: an empty list returns before the lookup
                // and leaves WidgetGoalDetail.lastState untouched.
                int[] updateIds4 = CollectionsKt.toIntArray(request.appWidgetIds);
                if (updateIds4.length == 0) {
                    return unit4;
                }
                // Same lookup call, built with this family's own number. The single stored UUID is
                // read back below as a goal id.
                LoadResult2 repoLoadResult = SearchRouteHelpers.mapCodePoints(
                    updateIds4,
                    new WidgetInstanceLookup(context4, input, 2)
                );
                if (repoLoadResult instanceof LoadSuccess) {
                    LinkedHashMap instances4 = ((LoadSuccess) repoLoadResult).values;
                    LinkedHashMap targets = new LinkedHashMap(
                        MapsKt.mapCapacity(updateIds4.length) < 16 ? 16 : MapsKt.mapCapacity(updateIds4.length)
                    );
                    for (int widgetId : updateIds4) {
                        // Exactly one stored UUID becomes the widget's goal id. Any other count
                        // gives null and an empty widget.
                        UUID taskId2 = (UUID) CollectionsKt.singleOrNull((List) MapsKt.getValue(instances4, widgetId));
                        targets.put(
                            widgetId,
                            new GoalWidgetTarget(widgetId, taskId2)
                        );
                    }
                    // Holds GoalWidgetTarget values, and is compared with
                    // WidgetGoalDetail.lastState for the skip.
                    GoalWidgetState targetState = new GoalWidgetState(
                        input.ownerUserId,
                        input.todoDetailGoals,
                        subscription4,
                        today4,
                        input.startOfWeek,
                        input.language,
                        targets
                    );
                    GoalWidgetState steadyState = WidgetGoalDetail.lastState;
                    boolean forced4 = request.isForced();
                    if (!RefreshReasons.forcesRender(input.reason)
                        && ObjectEquality.areEqual(steadyState, targetState)
                        && !forced4) {
                        return unit4;
                    }
                    // Cleared before drawing, so a run stopped by the epoch check or a guard
                    // leaves no stored snapshot.
                    WidgetGoalDetail.lastState = null;
                    for (int widgetId : updateIds4) {
                        GoalWidgetTarget widgetTarget = (GoalWidgetTarget) targets.get(widgetId);
                        UUID goalId = widgetTarget != null ? widgetTarget.goalId : null;
                        Object matchedGoal = null;
                        // Takes the first goal whose id matches. With no goal id, or no matching
                        // goal, goal stays null and the widget is drawn empty.
                        if (goalId != null) {
                            Iterator goalIterator2 = input.todoDetailGoals.iterator();
                            while (true) {
                                if (goalIterator2.hasNext()) {
                                    Object item = goalIterator2.next();
                                    GoalDetail goalDetailItem = (GoalDetail) item;
                                    boolean sameGoal3 = ObjectEquality.areEqual(goalDetailItem.goal.getId(), goalId);
                                    if (sameGoal3) {
                                        matchedGoal = item;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        GoalDetail goal = (GoalDetail) matchedGoal;
                        GoalDetailWidgetFacts goalDetailFacts2 = null;
                        if (goal != null) {
                            Resources res = context4.getResources();
                            String goalTitle = goal.goal.getTitle();
                            // A null or empty goal title falls back to the unnamed string
                            // resource.
                            String titleToDisplay = goalTitle != null && goalTitle.length() != 0 ? goalTitle :
                                res.getString(R.string.unnamed);
                            Goal g = goal.goal;
                            // Completion percentage for today's date and the configured week
                            // start, which is then rounded to an int.
                            double percent = goal.completionPercent(today4, input.startOfWeek);
                            // NaN is tested first because it fails both range comparisons below.
                            // Hitting it logs a warning and stops the whole run, like the null
                            // guards.
                            if (Double.isNaN(percent)) {
                                CoroutineErrors.logWarning("Cannot round NaN value.");
                                return null;
                            }
                            int roundedPercent;
                            // Saturates to the int range before rounding: 3.0E9 gives
                            // Integer.MAX_VALUE, -3.0E9 gives Integer.MIN_VALUE, and 66.5 becomes
                            // 67 through Math.round.
                            if (percent > 2.147483647E9) {
                                roundedPercent = Integer.MAX_VALUE;
                            } else {
                                roundedPercent = (!(percent < -2.147483648E9))
                                    ? (int) Math.round(percent)
                                    : Integer.MIN_VALUE;
                            }
                            LocalDate endDate = g.getEndDate();
                            GoalThemeColor widgetThemeColor = g.getThemeColor();
                            // The theme colour is kept as a boxed ARGB int, or null when the goal
                            // has none. The default colour is applied when the panel is built.
                            goalDetailFacts2 = new GoalDetailWidgetFacts(
                                titleToDisplay,
                                roundedPercent,
                                endDate,
                                widgetThemeColor != null ? Integer.valueOf(widgetThemeColor.getArgb()) : null
                            );
                        }
                        Object fkPanel;
                        if (goalDetailFacts2 != null && goalDetailFacts2.title != null) {
                            // The percent is clamped to 0–100, so 130 shows 100 and -5 shows 0.
                            // Remaining days are the day difference plus one, held at zero or
                            // above. With today the 10th and the end date the 12th, that is 2 + 1
                            // = 3. An end date of today gives 1 and yesterday gives 0. A missing
                            // end date gives null, and a missing colour gives the fixed fallback.
                            fkPanel = new GoalContent(
                                goalDetailFacts2.title,
                                RangesKt.coerceIn(goalDetailFacts2.progressPercent, 0, 100),
                                goalDetailFacts2.endDate != null
                                    ? Integer.valueOf(
                                    Math.max(0, (int) ChronoUnit.DAYS.between(today4, goalDetailFacts2.endDate) + 1)
                                )
                                    : null,
                                goalDetailFacts2.endDate,
                                goalDetailFacts2.backgroundColorArgb != null ? goalDetailFacts2.backgroundColorArgb : -9663233
                            );
                        } else {
                            fkPanel = EmptyGoalWidgetState.INSTANCE;
                        }
                        // Read before branching and used only when the goal has no due date.
                        String fallbackDueDate = context4.getString(R.string.widget_goal_detail_no_due_date);
                        Object panelViews;
                        // Two steps: the panel state first becomes either NoDataMarker or a
                        // GoalWidgetViews holder of display strings, and the layout is then chosen
                        // from that.
                        if (fkPanel.equals(EmptyGoalWidgetState.INSTANCE)) {
                            panelViews = NoDataMarker.INSTANCE;
                        } else {
                            if (!(fkPanel instanceof GoalContent)) {
                                ErrorThrower.throwDefault();
                                return null;
                            }

                            String panelTitle = ((GoalContent) fkPanel).title;
                            int progressPercent = ((GoalContent) fkPanel).progressPercent;
                            Integer remaining = ((GoalContent) fkPanel).remainingDays;
                            // A goal without an end date shows ∞ instead of a day count.
                            String remainingDaysText = remaining != null ? remaining.toString() : "∞";

                            // Get DueDate
                            LocalDate dueDate = ((GoalContent) fkPanel).dueDate;
                            // The due date uses the shared DATE_FORMATTER. Without one, the
                            // no-due-date string read above is shown.
                            String dueDateText = dueDate != null
                                    ? dueDate.format(DateFormats.DATE_FORMATTER)
                                    : fallbackDueDate;

                            // Get Goal's background Color Arg
                            int backgroundColorArgb = ((GoalContent) fkPanel).backgroundColorArgb;
                            // The clamped percent is passed twice: once as the progress bar value
                            // and once for the percentage text.
                            panelViews = new GoalWidgetViews(panelTitle, progressPercent, progressPercent, remainingDaysText, dueDateText, backgroundColorArgb);
                        }

                        RemoteViews component4;
                        // Empty goal layout: tapping the panel opens this widget's goal configure
                        // screen.
                        if (panelViews.equals(NoDataMarker.INSTANCE)) {
                            component4 = new RemoteViews(
                                context4.getPackageName(),
                                R.layout.widget_goal_detail_empty
                            );
                            component4.setOnClickPendingIntent(
                                R.id.goalPanel,
                                GoalWidgetIntents.createConfigurePendingIntent(context4, widgetId)
                            );
                        } else {
                            if (!(panelViews instanceof GoalWidgetViews)) {
                                ErrorThrower.throwDefault();
                                return null;
                            }
                            if (goal == null) {
                                CoroutineErrors.logError("Required value was null.");
                                return null;
                            }
                            Goal goalModel = goal.goal;
                            GoalWidgetViews goalViews = (GoalWidgetViews) panelViews;
                            component4 = new RemoteViews(context4.getPackageName(), R.layout.widget_goal_detail);
                            // Tints the background image by calling setColorFilter with the goal's
                            // ARGB value or the fallback colour.
                            component4.setInt(R.id.backgroundImage, "setColorFilter", goalViews.backgroundColorArgb);
                            component4.setTextViewText(R.id.titleText, goalViews.title);
                            // A maximum of 100 matches the 0–100 clamp, and the bar is drawn as
                            // determinate.
                            component4.setProgressBar(R.id.progressBar, 100, goalViews.progressValue, false);
                            component4.setTextViewText(
                                R.id.progressText,
                                context4.getString(R.string.widget_goal_detail_progress_percent, goalViews.progressPercent)
                            );
                            component4.setTextViewText(R.id.remainingDaysText, goalViews.remainingDaysText);
                            component4.setTextViewText(R.id.remainingDaysUnitText, "天");
                            component4.setTextViewText(R.id.dueDateText, goalViews.dueDateText);
                            // Opens the goal details route with the goal id as its argument.
                            // FLAG_ACTIVITY_SINGLE_TOP lets an activity already on top receive the
                            // intent instead of stacking a new instance.
                            Intent openGoalIntent = SearchRouteHelpers.buildWidgetIntent(
                                context4,
                                GoalDetailsContract.ROUTE,
                                new GoalDetailsArgs(goalModel.getId().toString())
                            );
                            openGoalIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            component4.setOnClickPendingIntent(
                                R.id.goalPanel,
                                WidgetCalendarUtils.getWidgetActivity(
                                    context4,
                                    openGoalIntent,
                                    "goal_detail",
                                    "open_goal",
                                    String.valueOf(widgetId),
                                    goalModel.getId().toString()
                                )
                            );
                            // The settings button opens the same goal configure screen as the
                            // empty panel.
                            component4.setOnClickPendingIntent(
                                R.id.settingButton,
                                GoalWidgetIntents.createConfigurePendingIntent(context4, widgetId)
                            );
                        }
                        // Subscription overlay applied to the empty and content layouts alike,
                        // before the epoch check.
                        RelaxUtils.applyProOverlay(
                            context4,
                            component4,
                            subscription4,
                            "goal_detail",
                            String.valueOf(widgetId)
                        );
                        // Once the owner epoch is no longer current, the run stops, later widgets
                        // keep their views, and lastState stays null.
                        if (!WidgetRefreshEpoch.isCurrentEpoch(context4, input.ownerEpoch)) {
                            return unit4;
                        }
                        appWidgetManager4.updateAppWidget(widgetId, component4);
                    }
                    // Stored only after every id was drawn, so an identical later request that is
                    // neither forced nor driven by a forcing reason can skip.
                    WidgetGoalDetail.lastState = targetState;
                    return unit4;
                } else if (repoLoadResult instanceof BlockedResult) {
                    return unit4;
                } else {
                    ErrorThrower.throwDefault();
                    return null;
                }

        }
    }
}
