/*
 * Static helpers for routing, color picking, widgets, emoji data, saved state and the goal editor.
 * Route intents go out through buildWidgetIntent, which checks the source in createRouteRequest
 * and encodes the envelope in buildExternalRouteIntent. They come back through parseExternalRoute,
 * which reads the same action prefix and extra key. The goal editor reducer takes a state and an
 * event and returns the next state, an optional command, a list of effects and an optional error.
 * applyCorrelation and withUpdatedDetails are steps it shares.
 */
package unnamed;

import unnamed.SearchRouteHelpersTypes.WorkerPool;
import com.fenlania.relax.feature.create_edit_goal.DateInfo;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.navigation.ExternalRouteGatewayActivity;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.ColorPickerViewAccess;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public abstract class SearchRouteHelpers implements SurfacePainter {
    public static TaskTimerWidgetHelper intentFactory;
    /**
     * Created once when the class loads and shared by every caller through this static field.
     */
    public static final WorkerPool workerPool = new WorkerPool(2);

    /**
     * False for a null action. The prefix must be followed by a dot, so
     * "com.fenlania.relax.route.NOTIFICATION.42" matches but the bare prefix or "...NOTIFICATIONS"
     * does not. Matching is case-sensitive.
     */
    public static boolean hasRoutePrefix(String str, String str2) {
        return str != null && StringsKt.startsWith(str, str2.concat("."), false);
    }

    /**
     * Only Notification and WidgetSigned sources are accepted; any other source goes to the
     * illegal-argument helper. Each call passes a newly generated random UUID string to
     * buildEnvelope, so two requests for the same spec and argument still differ.
     */
    public static final RouteEnvelope2 createRouteRequest(RouteSpec routeSpec, Object obj, RouteSource routeSource) {
        if (routeSource != RouteSource.Notification && routeSource != RouteSource.WidgetSigned) {
            CoroutineErrors.throwIllegalArgument("Failed requirement.");
            return null;
        }
        return routeSpec.buildEnvelope(obj, routeSource, UUID.randomUUID().toString());
    }

    // Bisects between the two points until they are at most 3px apart, moving toward the palette edge.
    public static Point findEdgePoint(ColorPickerView colorPickerView, Point point, Point point2) {
        // Straight-line distance between the points, truncated to an int. For example, (0,0) and
        // (3,2) give sqrt(13) ≈ 3.6, which truncates to 3, so the recursion stops and returns the
        // second point.
        int abs = Math.abs(point2.x - point.x);
        int i = Math.abs(point2.x - point.x) * abs;
        int abs1 = Math.abs(point2.y - point.y);
        if ((int) Math.sqrt(Math.abs(point2.y - point.y) * abs1 + i) <= 3) {
            return point2;
        }
        Point middle = new Point((point2.x + point.x) / 2, (point2.y + point.y) / 2);
        // A colour of 0 at the midpoint means it lies off the palette, so the search keeps the
        // second point and moves the first in. Otherwise it keeps the first and moves the second.
        // The second point stays on the colored side, as it is when clampPointToWheel starts it at
        // the view center.
        if (ColorPickerViewAccess.getColorFromBitmap(colorPickerView, middle.x, middle.y) == 0) {
            return findEdgePoint(colorPickerView, middle, point2);
        }
        return findEdgePoint(colorPickerView, point, middle);
    }

    /**
     * Builds the "task done" widget view. Tapping the task panel opens the detail screen for the
     * request's date and task. The settings button fires the configure intent that the caller
     * supplies.
     */
    public static final RemoteViews buildDoneWidget(Context context, TaskDetailDoneRemoteViewsRequest taskDetailDoneRemoteViewsRequest) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_task_detail_done);
        LocalDate date = taskDetailDoneRemoteViewsRequest.date;
        Task task = taskDetailDoneRemoteViewsRequest.detailTaskTree.task;
        Intent intent = TaskTimerWidgetHelper.buildTaskDetailIntent(context, date, task.getId());
        // The "done" label, the widget id and the task id go to getWidgetActivity together with
        // the request's request-code provider.
        remoteViews.setOnClickPendingIntent(R.id.taskPanel, WidgetCalendarUtils.getWidgetActivity(context, intent, taskDetailDoneRemoteViewsRequest.requestCodeProvider, "done", new String[]{String.valueOf(taskDetailDoneRemoteViewsRequest.appWidgetId), task.getId().toString()}));
        Resources resources = context.getResources();
        String name = task.getTitle();
        // A null or empty title falls back to the localized "unnamed" string before it is
        // formatted into the done text.
        if (name == null || name.length() == 0) {
            name = resources.getString(R.string.unnamed);
        }
        remoteViews.setTextViewText(R.id.text, context.getString(R.string.widget_task_detail_done_text, name));
        remoteViews.setOnClickPendingIntent(R.id.settingButton, taskDetailDoneRemoteViewsRequest.configurePendingIntent);
        return remoteViews;
    }

    /**
     * Ordinals 2 and 3 get the notification and verified-widget actions. Ordinals 0, 1 and 4 fail
     * with an "Unsupported external route source" state error, and any other ordinal goes to the
     * default error helper.
     */
    public static Intent buildExternalRouteIntent(Context context, RouteEnvelope2 routeEnvelope) {
        RouteSource source = routeEnvelope.source;
        int ordinal = source.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            String action;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        ErrorReporter2.throwDefault();
                        return null;
                    }
                    ErrorThrower.throwStateWithValue("Unsupported external route source: ", source);
                    return null;
                }
                action = "com.fenlania.relax.route.VERIFIED_WIDGET";
            } else {
                action = "com.fenlania.relax.route.NOTIFICATION";
            }
            // The action is the prefix plus "." plus the route id, which is the form
            // hasRoutePrefix and parseExternalRoute expect. Because the action differs per route,
            // Intent.filterEquals treats intents for different routes as different. The serialized
            // envelope rides in the ROUTE_ENVELOPE extra.
            return new Intent(context, ExternalRouteGatewayActivity.class).setAction(action + "." + routeEnvelope.routeId)
                    .putExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE", RouteParser.serialize(routeEnvelope));
        }
        ErrorThrower.throwStateWithValue("Unsupported external route source: ", source);
        return null;
    }

    // Returns an empty set when the platform lacks the API or any element is not a code-point array.
    public static final Set<Object> loadEmojiConsistencySet() {
        try {
            // Looks up the static getEmojiConsistencySet through reflection, so the code still
            // runs where the class or method is absent. Any throwable from lookup, invocation or
            // the cast lands in the catch below and yields an empty set.
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", (Class<?>[]) null)
                    .invoke(null, (Object[]) null);
            if (invoke == null) {
                return Collections.EMPTY_SET;
            }
            Set<Object> emptySet = (Set<Object>) invoke;
            Iterator<Object> iterator = emptySet.iterator();
            // Scans every element. The first element that is not an int[] makes the whole result
            // empty, and an empty platform set is returned as it is.
            do {
                if (!iterator.hasNext()) {
                    return emptySet;
                }
            } while (iterator.next() instanceof int[]);
            emptySet = Collections.EMPTY_SET;
            return emptySet;
        } catch (Throwable unused) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Maps each code point through the mapper. AvailableSelection stores its selection ids, and
     * NoSelection stores an empty list. Pending or Error stops at once and returns BlockedResult
     * for that code point, discarding entries already gathered. Any other state goes to the
     * default error helper. For example, [65, 66] with 66 pending yields BlockedResult(66,
     * Pending). An empty array yields LoadSuccess with an empty map, and a repeated code point
     * keeps its first position but its latest value.
     */
    public static final LoadResult2 mapCodePoints(int[] codePoints, ResultMapper mapper) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (int codePoint : codePoints) {
            SelectionState set = (SelectionState) mapper.invoke(codePoint);
            if (set instanceof AvailableSelection) {
                linkedHashMap.put(codePoint, ((AvailableSelection) set).selectionIds);
            } else if (ObjectEquality.equalsNullSafe(set, NoSelection.INSTANCE)) {
                linkedHashMap.put(codePoint, EmptyList.INSTANCE);
            } else if (!ObjectEquality.equalsNullSafe(set, PendingSelection.INSTANCE) && !ObjectEquality.equalsNullSafe(set, ErrorSelection.INSTANCE)) {
                ErrorReporter2.throwDefault();
                return null;
            } else {
                return new BlockedResult(codePoint, set);
            }
        }
        return new LoadSuccess(linkedHashMap);
    }

    /**
     * The center uses the measured height but the plain width. Non-hue palettes are clamped by
     * bisecting toward the center over the bitmap. Hue palettes are clamped geometrically to a
     * circle of radius min(width, height) / 2.
     */
    public static final Point clampPointToWheel(ColorPickerView colorPickerView, Point point) {
        Point point2 = new Point(colorPickerView.getWidth() / 2, colorPickerView.getMeasuredHeight() / 2);
        if (!colorPickerView.isHuePalette()) {
            return findEdgePoint(colorPickerView, point, point2);
        }
        float width = colorPickerView.getWidth() * 0.5f;
        float height = colorPickerView.getHeight() * 0.5f;
        float f = point.x - width;
        float f2 = point.y - height;
        float min = Math.min(width, height);
        double sqrt = Math.sqrt((f2 * f2) + (f * f));
        // Points outside the radius are scaled back along the line from the center. For example,
        // in a 200x100 view the center is (100,50) and the radius is 50, so a touch at (200,50) is
        // 100 away and scales to (150,50). Points inside only lose their fraction to int
        // truncation.
        if (sqrt > min) {
            f = (float) (f * (min / sqrt));
            f2 = (float) (f2 * (min / sqrt));
        }
        return new Point((int) (f + width), (int) (f2 + height));
    }

    /**
     * Builds an "NP" envelope from the current time, a payload and a persisted sequence count. If
     * anything throws, it falls back to an "EX" envelope with time 0, an empty payload and
     * sequence 0. If that also throws, it returns null.
     */
    public static final com.alipay.sdk.m.j.a buildSignedEnvelope() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            com.alipay.sdk.m.j.c payload = new com.alipay.sdk.m.j.c(com.alipay.sdk.m.w.b.c().d());
            Context context = com.alipay.sdk.m.w.b.c().b();
            long sequence;
            // Holds the WidgetUtils class lock around the counter call, so concurrent callers of
            // this method take turns reading the count.
            synchronized (WidgetUtils.class) {
                sequence = ViewDragCallback.nextCount(context, "alipay_cashier_ap_seq_v");
            }
            // The sequence is narrowed to a short, so counts above 32767 wrap. For example, 32768
            // becomes -32768.
            return com.alipay.sdk.m.j.a.a("NP", currentTimeMillis, payload, (short) (int) sequence, new com.alipay.sdk.m.j.f());
        } catch (Exception unused) {
            com.alipay.sdk.m.j.a fallback;
            try {
                fallback = com.alipay.sdk.m.j.a.a("EX", 0L, new com.alipay.sdk.m.j.c(""), (short) 0, new com.alipay.sdk.m.j.f());
            } catch (Exception unused2) {
                fallback = null;
            }
            return fallback;
        }
    }

    /**
     * Reverses buildExternalRouteIntent. The action prefix chooses the source, and an action that
     * matches neither prefix returns null before the extra is read.
     */
    public static final ExternalRoute parseExternalRoute(Intent intent) {
        RouteParseResult route;
        String action = intent.getAction();
        Pair pair = null;
        if (hasRoutePrefix(action, "com.fenlania.relax.route.NOTIFICATION")) {
            pair = new Pair(RouteSource.Notification, "com.fenlania.relax.route.NOTIFICATION");
        } else if (hasRoutePrefix(action, "com.fenlania.relax.route.VERIFIED_WIDGET")) {
            pair = new Pair(RouteSource.WidgetSigned, "com.fenlania.relax.route.VERIFIED_WIDGET");
        }
        if (pair == null) {
            return null;
        }
        RouteSource source = (RouteSource) pair.getFirst();
        String str = (String) pair.getSecond();
        RouteParseResult parse = RouteParser.parse(intent.getStringExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE"));
        if (parse instanceof SuccessEnvelope) {
            // A successfully parsed envelope is copied with a newly generated UUID string. A
            // GenericRouteEnvelope result passes through unchanged, and any other result type goes
            // to the default error helper.
            route = new SuccessEnvelope(RouteEnvelope2.copy(((SuccessEnvelope) parse).envelope, null, null, UUID.randomUUID().toString(), 15));
        } else if (!(parse instanceof GenericRouteEnvelope)) {
            ErrorReporter2.throwDefault();
            return null;
        } else {
            route = parse;
        }
        String str2 = null;
        if (action != null) {
            // The text after "prefix." becomes the route id, or null when it is blank. For
            // example, "com.fenlania.relax.route.NOTIFICATION.42" yields "42".
            String suffix = StringsKt.removePrefix(action, str + ".");
            if (!StringsKt.isBlank(suffix)) {
                str2 = suffix;
            }
        }
        return new ExternalRoute(route, source, str2);
    }

    /**
     * The first bundle is restored state and the second holds defaults. Defaults are used only
     * when there is no restored state, and both null give an empty handle.
     */
    public static final androidx.lifecycle.SavedStateHandle restoreState(Bundle bundle, Bundle bundle2) {
        int i = 0;
        if (bundle == null) {
            if (bundle2 == null) {
                return new androidx.lifecycle.SavedStateHandle();
            }
            HashMap hashMap = new HashMap();
            for (String str : bundle2.keySet()) {
                hashMap.put(str, bundle2.get(str));
            }
            return new androidx.lifecycle.SavedStateHandle(hashMap);
        }
        // Restored state holds parallel "keys" and "values" lists that are paired by index. For
        // example, keys [a, b] with values [1, 2] give {a=1, b=2}. A missing list or unequal sizes
        // raise "Invalid bundle passed as restored state".
        ArrayList parcelableArrayList = bundle.getParcelableArrayList("keys");
        ArrayList parcelableArrayList2 = bundle.getParcelableArrayList("values");
        if (parcelableArrayList != null && parcelableArrayList2 != null && parcelableArrayList.size() == parcelableArrayList2.size()) {
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            int size = parcelableArrayList.size();
            while (i < size) {
                int i2 = i + 1;
                Object obj = parcelableArrayList.get(i);
                linkedHashMap2.put((String) obj, parcelableArrayList2.get(i));
                i = i2;
            }
            return new androidx.lifecycle.SavedStateHandle(linkedHashMap2);
        }
        CoroutineErrors.throwIllegalState("Invalid bundle passed as restored state");
        return null;
    }

    /**
     * Accepts a confirmation only when its correlation id equals the stored one, with two nulls
     * counting as equal. A mismatch keeps the state and reports StaleCorrelation. A match copies
     * the state with the given flag, recalculates flags, and emits Ticket only when the flag is
     * true.
     */
    public static final GoalEditorTransition applyCorrelation(EditingState editingState, String str, boolean z) {
        if (!ObjectEquality.equalsNullSafe(editingState.correlationId, str)) {
            return new GoalEditorTransition(editingState, null, EmptyList.INSTANCE, GoalEditorError.StaleCorrelation);
        }
        EditingState copy$default = EditingState.copy$default(editingState, null, null, null, null, null, null, z, 383);
        return new GoalEditorTransition(TaskAppUtils.withRecalculatedFlags(copy$default), null, z ? TaskSupport.listOf(Ticket.INSTANCE) : EmptyList.INSTANCE, null);
    }

    /**
     * Flattens a navigation request into plain values: the tab ordinal, the calendar mode name and
     * date string, the action kind, the task id and date strings, the statistics period value and
     * reset flag, and the analytics event name and params. Each absent part gives null fields, and
     * the reset flag is false when statistics are absent.
     */
    public static final MainRouteArgs toAnalyticsEvent(MainNavigationRequest mainNavigationRequest) {
        Statistics statistics = mainNavigationRequest.statistics;
        OpenDetailsContract openDetailsContract = mainNavigationRequest.taskAction;
        int i = mainNavigationRequest.tab.ordinal();
        TasksCalendar tasksCalendar = mainNavigationRequest.tasksCalendar;
        String name = tasksCalendar == null ? null : tasksCalendar.mode.name();
        LocalDate calendarDate = tasksCalendar == null ? null : tasksCalendar.date;
        String localDate = calendarDate == null ? null : calendarDate.toString();
        String str;
        // OpenDetails2 maps to "open_details" and OpenAddQuantity to "add_quantity". A null action
        // gives null, and any other action type goes to the default error helper.
        if (openDetailsContract instanceof OpenDetails2) {
            str = "open_details";
        } else if (openDetailsContract instanceof OpenAddQuantity) {
            str = "add_quantity";
        } else {
            if (openDetailsContract != null) {
                ErrorReporter2.throwDefault();
                return null;
            }
            str = null;
        }
        UUID taskId = openDetailsContract == null ? null : openDetailsContract.getTaskId();
        String uuid = taskId == null ? null : taskId.toString();
        LocalDate actionDate = openDetailsContract == null ? null : openDetailsContract.getDate();
        String localDate2 = actionDate == null ? null : actionDate.toString();
        Integer valueOf = statistics == null ? null : Integer.valueOf(statistics.period.value);
        boolean z = statistics != null && statistics.resetDailyDateToToday;
        AnalyticsEvent userRegistrationDto = mainNavigationRequest.analyticsEvent;
        String str2 = userRegistrationDto == null ? null : userRegistrationDto.name;
        Map fields = userRegistrationDto == null ? null : userRegistrationDto.params;
        return new MainRouteArgs(i, name, localDate, str, uuid, localDate2, valueOf, z, str2, fields);
    }

    /**
     * Swaps in the new draft and recomputes the flags in the same copy. The flags come from the
     * new draft together with the state's launch, environment, saved draft, save state, completed
     * flag and pending discard, so they never describe the old draft. There is no command, effect
     * or error.
     */
    public static final GoalEditorTransition withUpdatedDetails(EditingState editingState, GoalEditorDraft goalEditorDraft) {
        return new GoalEditorTransition(EditingState.copy$default(editingState, null, goalEditorDraft, TaskAppUtils.computeFlags(editingState.launch, editingState.environment, editingState.savedDraft, goalEditorDraft, editingState.saveState, editingState.completed, editingState.pendingDiscard), null, null, null, false, 999), null, EmptyList.INSTANCE, null);
    }

    public static final Intent buildWidgetIntent(Context context, RouteNavigator routeNavigator, Object obj) {
        // Always uses the WidgetSigned source, which createRouteRequest accepts, and passes its
        // envelope on to be turned into an intent.
        return buildExternalRouteIntent(context, createRouteRequest(routeNavigator.spec, obj, RouteSource.WidgetSigned));
    }

    /**
     * Running and paused states give their elapsed milliseconds. NotStarted and Done give 0.
     */
    public static final long getLoadedVersion(TimerStatus timerStatus) {
        if (!ObjectEquality.equalsNullSafe(timerStatus, NotStartedStatus.INSTANCE) && !(timerStatus instanceof DoneStatus)) {
            if (timerStatus instanceof RunningTimerState) {
                return ((RunningTimerState) timerStatus).elapsedMillSeconds;
            }
            if (timerStatus instanceof PausedState) {
                return ((PausedState) timerStatus).elapsedMillSeconds;
            }
            ErrorReporter2.throwDefault();
        }
        return 0L;
    }

    /**
     * Reducer for the goal editor. The adapter is called only on paths that need a new id: each
     * load request and each discard confirmation. The returned string is used as the LoadGoal id
     * or as the correlation id.
     */
    public static final GoalEditorTransition reduceState(GoalEditorState goalEditorState, InitializeParams initializeParams, FunctionReferenceAdapter functionReferenceAdapter) {
        NotInitializedState notInitialized = NotInitializedState.INSTANCE;
        if (goalEditorState.equals(notInitialized)) {
            if (!(initializeParams instanceof InitializeState)) {
                // Before initialization only InitializeState is accepted; any other event keeps
                // the state and reports NotInitialized.
                return new GoalEditorTransition(notInitialized, null, EmptyList.INSTANCE, GoalEditorError.NotInitialized);
            }
            InitializeState initializeState = (InitializeState) initializeParams;
            EnvironmentConfig environmentConfig = initializeState.environment;
            LaunchSource launchSource = initializeState.launch;
            if (launchSource instanceof NewGoalLaunch) {
                NewGoalLaunch newGoalLaunch = (NewGoalLaunch) launchSource;
                DraftState draftState = initializeState.savedDraft;
                LocalDate startDate = environmentConfig.today;
                // New goals default to an enabled date range from today to three months later.
                // plusMonths clamps to the end of a shorter month.
                DateInfo datePickerSelection = new DateInfo(true, startDate, startDate.plusMonths(3L));
                GoalEditorDraft goalEditorDraft = new GoalEditorDraft(newGoalLaunch.title, "", newGoalLaunch.themeColorArgb, datePickerSelection);
                // A saved draft restores the description slot and, if present, the date selection.
                // The title still comes from the launch. The back request (ShowMessage) builds DraftState from the
                // description.
                if (draftState != null) {
                    goalEditorDraft = GoalEditorDraft.copy(goalEditorDraft, null, draftState.description, null, draftState.dates == null ? datePickerSelection : draftState.dates, 5);
                }
                // New goals start editing at once with generation 1, an Idle save state and flags
                // computed from the launch draft.
                EditingState editingState = new EditingState(newGoalLaunch, environmentConfig, null, goalEditorDraft, TaskAppUtils.computeFlags(newGoalLaunch, environmentConfig, null, goalEditorDraft, GoalEditorSaveStatus.Idle.INSTANCE, false, null), 1L, GoalEditorSaveStatus.Idle.INSTANCE, null, null, false);
                return new GoalEditorTransition(editingState, null, EmptyList.INSTANCE, null);
            }
            if (launchSource instanceof EditGoalLaunch) {
                String str = (String) functionReferenceAdapter.invoke();
                EditGoalLaunch editGoalLaunch = (EditGoalLaunch) launchSource;
                // Editing an existing goal first enters loading at generation 1 and issues a
                // LoadGoal command carrying the new id, the generation and the goal id.
                LoadingState2 loadingState = new LoadingState2(editGoalLaunch, environmentConfig, 1L);
                return new GoalEditorTransition(loadingState, new LoadGoal(str, 1L, editGoalLaunch.goalId), EmptyList.INSTANCE, null);
            }
            ErrorReporter2.throwDefault();
            return null;
        }
        if (goalEditorState instanceof LoadingState2) {
            // While loading, only ShowMessage is answered, with a Ticket effect; every other event
            // keeps the state and reports Loading.
            if (initializeParams.equals(ShowMessage.INSTANCE)) {
                List listOf2 = TaskSupport.listOf(Ticket.INSTANCE);
                return new GoalEditorTransition(goalEditorState, null, listOf2, null);
            }
            return new GoalEditorTransition(goalEditorState, null, EmptyList.INSTANCE, GoalEditorError.Loading);
        }
        if (goalEditorState instanceof GoalEditorLoadFailedState) {
            GoalEditorLoadFailedState loadFailedState = (GoalEditorLoadFailedState) goalEditorState;
            if (initializeParams.equals(ShowMessage.INSTANCE)) {
                List listOf2 = TaskSupport.listOf(Ticket.INSTANCE);
                return new GoalEditorTransition(loadFailedState, null, listOf2, null);
            }
            if (!initializeParams.equals(RetryLoad.INSTANCE)) {
                return new GoalEditorTransition(loadFailedState, null, EmptyList.INSTANCE, GoalEditorError.LoadFailed);
            }
            // A retry bumps the generation, for example from 1 to 2, and issues a new LoadGoal
            // with a new id. The load always uses the launch and environment kept in the failed
            // state.
            long j = loadFailedState.generation + 1;
            String str = (String) functionReferenceAdapter.invoke();
            EditGoalLaunch launch = loadFailedState.launch;
            return new GoalEditorTransition(new LoadingState2(launch, loadFailedState.environment, j), new LoadGoal(str, j, launch.goalId), EmptyList.INSTANCE, null);
        }
        if (goalEditorState instanceof EditingState) {
            EditingState editingState2 = (EditingState) goalEditorState;
            EnvironmentConfig environmentConfig3 = editingState2.environment;
            LocalDate today = environmentConfig3.today;
            GoalEditorDraft goalEditorDraft2 = editingState2.draft;
            DateInfo datePickerSelection2 = goalEditorDraft2.dateSelection;
            // Events are handled only while not completed and while the save state is not
            // Completed. Otherwise every event reports Completed, and a save in progress reports
            // SaveInProgress.
            if (!editingState2.completed && !(editingState2.saveState instanceof GoalEditorSaveStatus.Completed)) {
                // While a save is running, every event is rejected with SaveInProgress and the
                // state is left unchanged.
                if (editingState2.saveState instanceof GoalEditorSaveStatus.Saving) {
                    return new GoalEditorTransition(editingState2, null, EmptyList.INSTANCE, GoalEditorError.SaveInProgress);
                }
                // Title, description and colour edits replace one draft field each and go through
                // withUpdatedDetails, so the flags are recalculated every time.
                if (initializeParams instanceof TitleChangedEvent2) {
                    return withUpdatedDetails(editingState2, GoalEditorDraft.copy(goalEditorDraft2, ((TitleChangedEvent2) initializeParams).title, null, null, null, 14));
                }
                if (initializeParams instanceof DescriptionChanged) {
                    return withUpdatedDetails(editingState2, GoalEditorDraft.copy(goalEditorDraft2, null, ((DescriptionChanged) initializeParams).value, null, null, 13));
                }
                if (initializeParams instanceof ThemeColorChanged) {
                    return withUpdatedDetails(editingState2, GoalEditorDraft.copy(goalEditorDraft2, null, null, ((ThemeColorChanged) initializeParams).themeColorArgb, null, 11));
                }
                if (initializeParams instanceof PlanAvailabilityChanged) {
                    boolean planAvailable = ((PlanAvailabilityChanged) initializeParams).planAvailable;
                    SessionIdentity sessionIdentity = environmentConfig3.sessionIdentity;
                    boolean flag = environmentConfig3.embedded;
                    // Plan availability rebuilds the environment and keeps today, the session
                    // identity and the embedded flag, then recalculates the flags.
                    EditingState copy$default = EditingState.copy$default(editingState2, new EnvironmentConfig(today, planAvailable, sessionIdentity, flag), null, null, null, null, null, false, 1021);
                    return new GoalEditorTransition(TaskAppUtils.withRecalculatedFlags(copy$default), null, EmptyList.INSTANCE, null);
                }
                if (initializeParams instanceof SelectionChanged) {
                    // The toggle changes only the enabled flag, and start or end date events
                    // change only their own date. All three keep the rest of the selection.
                    return withUpdatedDetails(editingState2, GoalEditorDraft.copy(goalEditorDraft2, null, null, null, DateInfo.copy(datePickerSelection2, ((SelectionChanged) initializeParams).enabled, null, null, 6), 7));
                }
                if (initializeParams instanceof StartDateChanged) {
                    return withUpdatedDetails(editingState2, GoalEditorDraft.copy(goalEditorDraft2, null, null, null, DateInfo.copy(datePickerSelection2, false, ((StartDateChanged) initializeParams).date, null, 5), 7));
                }
                if (initializeParams instanceof EndDateChanged) {
                    return withUpdatedDetails(editingState2, GoalEditorDraft.copy(goalEditorDraft2, null, null, null, DateInfo.copy(datePickerSelection2, false, null, ((EndDateChanged) initializeParams).date, 3), 7));
                }
                if (initializeParams.equals(ViewRequest.INSTANCE)) {
                    // Opening the colour picker is an effect only. It carries the current colour
                    // and the custom-colour lock, and the state is unchanged.
                    return new GoalEditorTransition(editingState2, null, TaskSupport.listOf(new ShowColorPicker(goalEditorDraft2.themeColorArgb, editingState2.display.customColorLocked)), null);
                }
                if (initializeParams.equals(ShowStartPicker.INSTANCE)) {
                    // Quick choices are today and today plus 30, 60 and 90 days.
                    List quickItems = TaskSupport.listOf((Object[]) new QuickItem[]{new TodayQuickItem(today), new AddDays(30), new AddDays(60), new AddDays(90)});
                    return new GoalEditorTransition(editingState2, null, TaskSupport.listOf(new OpenStartDatePicker(datePickerSelection2, quickItems)), null);
                }
                if (initializeParams.equals(ShowEndPicker.INSTANCE)) {
                    List quickItems = TaskSupport.listOf((Object[]) new QuickItem[]{new TodayQuickItem(today), new AddDays(30), new AddDays(60), new AddDays(90)});
                    StartOfYear startOfYear = new StartOfYear(datePickerSelection2.getStartDate());
                    // The end picker adds the goal's chosen start date and the
                    // end of the year for today.
                    LocalDate endOfYear = today.withMonth(12).withDayOfMonth(31);
                    ArrayList allItems = (ArrayList) CollectionsKt.plus(quickItems, TaskSupport.listOf((Object[]) new QuickItem[]{startOfYear, new EndOfYear(Objects.requireNonNull(endOfYear))}));
                    return new GoalEditorTransition(editingState2, null, TaskSupport.listOf(new OpenEndDatePicker(datePickerSelection2, allItems)), null);
                }
                if (initializeParams.equals(ShowMessage.INSTANCE)) {
                    LaunchSource launchSource2 = editingState2.launch;
                    if (launchSource2 instanceof NewGoalLaunch) {
                        // For a new goal, back marks the state done. It emits the draft
                        // (description and date selection) for later restoring, then Ticket.
                        EditingState copy$default2 = TaskAppUtils.withRecalculatedFlags(EditingState.copy$default(editingState2, null, null, null, null, null, null, true, 511));
                        DraftState draftState = new DraftState(goalEditorDraft2.description, datePickerSelection2);
                        return new GoalEditorTransition(copy$default2, null, TaskSupport.listOf((Object[]) new GoalFormAction[]{new DraftResult(draftState), Ticket.INSTANCE}), null);
                    }
                    if (launchSource2 instanceof EditGoalLaunch) {
                        if (!editingState2.display.confirmDiscardOnBack) {
                            EditingState copy$default3 = TaskAppUtils.withRecalculatedFlags(EditingState.copy$default(editingState2, null, null, null, null, null, null, true, 511));
                            return new GoalEditorTransition(copy$default3, null, TaskSupport.listOf(Ticket.INSTANCE), null);
                        }
                        // When discarding needs confirmation, a new correlation id is stored and
                        // sent with ConfirmDiscard2. Only a DiscardConfirmedEvent carrying that
                        // same id later closes the editor.
                        String str = (String) functionReferenceAdapter.invoke();
                        EditingState pendingDiscard = EditingState.copy$default(editingState2, null, null, null, null, str, null, false, 895);
                        return new GoalEditorTransition(pendingDiscard, null, TaskSupport.listOf(new ConfirmDiscard2(str)), null);
                    }
                    ErrorReporter2.throwDefault();
                    return null;
                }
                if (initializeParams instanceof DiscardConfirmedEvent) {
                    return applyCorrelation(editingState2, ((DiscardConfirmedEvent) initializeParams).correlationId, true);
                }
                if (initializeParams instanceof SaveConfirmedEvent) {
                    return applyCorrelation(editingState2, ((SaveConfirmedEvent) initializeParams).correlationId, false);
                }
                // InitializeState, RetryLoad and DismissRequest are known but invalid while
                // editing and report InvalidCommand. Any other event type goes to the default
                // error helper.
                if (!(initializeParams instanceof InitializeState) && !initializeParams.equals(RetryLoad.INSTANCE) && !(initializeParams instanceof DismissRequest)) {
                    ErrorReporter2.throwDefault();
                    return null;
                }
                return new GoalEditorTransition(editingState2, null, EmptyList.INSTANCE, GoalEditorError.InvalidCommand);
            }
            return new GoalEditorTransition(editingState2, null, EmptyList.INSTANCE, GoalEditorError.Completed);
        }
        ErrorReporter2.throwDefault();
        return null;
    }

    /**
     * Implemented by subclasses to draw on the given surface at the two float coordinates.
     */
    public abstract void drawAt(CornerPath paintSurface, float f, float f2);
}
