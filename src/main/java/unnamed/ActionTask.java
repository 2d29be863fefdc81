package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.fenlania.relax.R;
import com.fenlania.relax.data.network.NetworkProvider;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.main.MainActivity;
import com.fenlania.relax.feature.widgets.today_tasks.TodayTasksWidgetLogic;
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasksService;
import com.fenlania.relax.feature.widgets.today_todo_tasks.TodayTodoWidgetLogic;
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasksService;
import com.fenlania.relax.shared.notification.NotificationAccessView;
import com.fenlania.relax.shared.notification.NotificationCategory;
import com.fenlania.relax.shared.notification.NotificationEffectDispatcher;
import com.fenlania.relax.shared.notification.NotificationReceiver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

public final class ActionTask implements Function0 {
    /**
     * The four argument slots have no fixed type; what each one holds depends entirely on kind,
     * and each case casts them on its own.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Selects the branch of invoke(): 0 to 9 have their own cases, and every other value falls
     * through to the network client factory.
     */
    public final int kind;

    /**
     * Shortcut for kind 4, the timer schedule signal. The scheduler goes into the third slot and
     * the session identity into the second, which is the order case 4 reads them in, not the
     * parameter order.
     */
    public ActionTask(FlowSignal restoreResult, TimerNotificationScheduler scheduler, SessionIdentity sessionIdentity,
            RefreshReason refreshReason) {
        this.kind = 4;
        this.firstArg = restoreResult;
        this.thirdArg = scheduler;
        this.secondArg = sessionIdentity;
        this.fourthArg = refreshReason;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // unitValue is the result of the branches that act only through side effects; the slots
        // are read into locals once so each case can cast them.
        UnitValue unitValue = UnitValue.INSTANCE;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (i) {
            case 0: {
                List list = (List) first;
                SessionIdentity sessionIdentity = (SessionIdentity) second;
                NotificationEffectDispatcher notificationEffectDispatcher = (NotificationEffectDispatcher) third;
                String tag = notificationEffectDispatcher.tag;
                Function2 suspendFunction2 = (Function2) fourth;
                ApplyOutcome status = ApplyOutcome.Failed;
                // An empty list skips this validation and goes on to commit an empty record list,
                // still subject to the cleanup check under the lock.
                if (!list.isEmpty()) {
                    // every item has to belong to this session and to the dispatcher's category
                    for (NotificationReceiver.NotificationItem item : (List<NotificationReceiver.NotificationItem>) list) {
                        if (!ObjectEquality.equalsNullSafe(item.getOwnerIdentity(), sessionIdentity) || !NotificationCategory.resolveCategory(item).equals(tag)) {
                            return status;
                        }
                    }
                }
                ArrayList upcomingItems = new ArrayList();
                for (Object element : list) {
                    // Items timed before the dispatcher clock are dropped, and an item exactly at
                    // the current time is kept. The clock is invoked again for each element, so
                    // items in a long list may be compared against slightly different current
                    // values.
                    if (((NotificationReceiver.NotificationItem) element).getTime() >= ((Number) notificationEffectDispatcher.clock.invoke()).longValue()) {
                        upcomingItems.add(element);
                    }
                }
                ArrayList records = new ArrayList(CollectionSizes.sizeOrDefault(upcomingItems, 10));
                Iterator it = upcomingItems.iterator();
                while (it.hasNext()) {
                    // Each kept item becomes a record tied to this session through the
                    // dispatcher's createRecord, in the original list order.
                    records.add(notificationEffectDispatcher.createRecord((NotificationReceiver.NotificationItem) it.next(), sessionIdentity));
                }
                // The lock is shared through NotificationLock, so the cleanup-status check and
                // the schedule call happen under one hold.
                ReentrantLock reentrantLock = (ReentrantLock) NotificationLock.INSTANCE.lock;
                reentrantLock.lock();
                try {
                    // status still holds Failed here, so the commit runs only when the cleanup
                    // store reports some other status for this session, and the store's result
                    // becomes the return value; otherwise Failed is returned without committing.
                    if (((CleanupStore) notificationEffectDispatcher.cleanupStore.getValue()).statusOf(sessionIdentity) != status) {
                        status = notificationEffectDispatcher.getStore().commitRecords(tag, sessionIdentity, records, suspendFunction2);
                    }
                } finally {
                    reentrantLock.unlock();
                }
                return status;
            }
            case 1: {
                BaseBottomSheetDialog baseBottomSheetDialog = (BaseBottomSheetDialog) first;
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) second;
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) third;
                Function0 onDismissed = (Function0) fourth;
                // The window animation and the dismiss animation are both turned off so the sheet
                // disappears at once; a null dialog skips both and still gets dismissed.
                if (baseBottomSheetDialog != null) {
                    Window window = baseBottomSheetDialog.getWindow();
                    if (window != null) {
                        window.setWindowAnimations(0);
                    }
                }
                if (baseBottomSheetDialog != null) {
                    baseBottomSheetDialog.setDismissWithAnimation(false);
                }
                // Once the manager has saved state, dismissNow would throw IllegalStateException
                // because it commits synchronously, so the state-loss variant is used instead.
                if (fragmentManager.isStateSaved()) {
                    bottomSheetFragment.dismissAllowingStateLoss();
                } else {
                    bottomSheetFragment.dismissNow();
                }
                // Flushes pending transactions, including the one queued by
                // dismissAllowingStateLoss, so the fragment is removed before onDismissed runs.
                fragmentManager.executePendingTransactions();
                onDismissed.invoke();
                return unitValue;
            }
            case 2: {
                Intent intent = (Intent) first;
                CalendarDisplayMode calendarDisplayMode = (CalendarDisplayMode) second;
                MainActivity mainActivity = (MainActivity) third;
                kotlin.Lazy statisticsViewModel = mainActivity.statisticsViewModel;
                NavigationSource activityEvent = (NavigationSource) fourth;
                int noValue = MainActivity.NO_VALUE;
                // Every path that completes this case ends by clearing the intent's extras; only
                // unexpected result types throw before that.
                ParseResult routeArgsResult = MiscHelpers.parseRoute(intent, RouteIntents.MAIN_ROUTE);
                ObjectPair parsedRoute;
                // Each textual route field is parsed on its own, and a field that fails to parse
                // becomes null instead of failing the whole request.
                if (routeArgsResult instanceof ParseSuccess) {
                    MainRouteArgs mainRouteArgs = (MainRouteArgs) ((ParseSuccess) routeArgsResult).payload;
                    mainRouteArgs.getClass();
                    String rangeName = mainRouteArgs.calendarMode;
                    ViewRange viewRangeFound = rangeName != null ? ViewRangeLookup.findByName(rangeName) : null;
                    String rangeDateText = mainRouteArgs.calendarDate;
                    LocalDate rangeDate;
                    if (rangeDateText != null) {
                        Object parsedDate;
                        try {
                            // LocalDate.parse expects ISO yyyy-MM-dd text; any other text throws,
                            // is wrapped as a Failure and then turned into null.
                            parsedDate = LocalDate.parse(rangeDateText);
                        } catch (Throwable th) {
                            parsedDate = new kotlin.Result.Failure(th);
                        }
                        rangeDate = (LocalDate) (parsedDate instanceof kotlin.Result.Failure ? null : parsedDate);
                    } else {
                        rangeDate = null;
                    }
                    String taskIdText = mainRouteArgs.taskId;
                    UUID taskId;
                    if (taskIdText != null) {
                        Object parsedId;
                        try {
                            parsedId = UUID.fromString(taskIdText);
                        } catch (Throwable th) {
                            parsedId = new kotlin.Result.Failure(th);
                        }
                        taskId = (UUID) (parsedId instanceof kotlin.Result.Failure ? null : parsedId);
                    } else {
                        taskId = null;
                    }
                    String taskDateText = mainRouteArgs.taskDate;
                    LocalDate taskDate;
                    if (taskDateText != null) {
                        Object parsedDate;
                        try {
                            parsedDate = LocalDate.parse(taskDateText);
                        } catch (Throwable th) {
                            parsedDate = new kotlin.Result.Failure(th);
                        }
                        taskDate = (LocalDate) (parsedDate instanceof kotlin.Result.Failure ? null : parsedDate);
                    } else {
                        taskDate = null;
                    }
                    MainTab.lookup.getClass();
                    MainTab mainTabFound = MainTabLookups.fromCode(mainRouteArgs.tab);
                    // A calendar range is built only when both the mode name resolved and the date
                    // parsed; if either is missing, the range is dropped.
                    TasksCalendar rangeSelection = (viewRangeFound != null && rangeDate != null) ? new TasksCalendar(viewRangeFound, rangeDate) : null;
                    OpenDetailsContract taskActionFound;
                    // A task action needs both a valid UUID and a task date, and only the action
                    // names open_details and add_quantity are recognised; anything else gives no
                    // action.
                    if (taskId != null && taskDate != null) {
                        String action = mainRouteArgs.taskAction;
                        if (ObjectEquality.equalsNullSafe(action, "open_details")) {
                            taskActionFound = new OpenDetails2(taskId, taskDate);
                        } else if (ObjectEquality.equalsNullSafe(action, "add_quantity")) {
                            taskActionFound = new OpenAddQuantity(taskId, taskDate);
                        } else {
                            taskActionFound = null;
                        }
                    } else {
                        taskActionFound = null;
                    }
                    Number number = mainRouteArgs.statisticsPeriod;
                    // A statistics selection exists only when a period number was supplied, and it
                    // carries the flag for resetting the daily date to today.
                    Statistics repeatSelection = number != null ? new Statistics(PeriodTypeLookup.fromValue(number.intValue()), mainRouteArgs.resetDailyDateToToday) : null;
                    String eventName = mainRouteArgs.analyticsName;
                    AnalyticsEvent analyticsEvent = eventName != null ? new AnalyticsEvent(eventName, mainRouteArgs.analyticsParams) : null;
                    MainNavigationRequest mainNavigationRequest = new MainNavigationRequest(mainTabFound, rangeSelection, taskActionFound, repeatSelection, analyticsEvent);
                    // The route envelope extra is parsed separately to get a delivery id: a
                    // GenericRouteEnvelope result means no envelope, and any other unrecognised
                    // result type throws.
                    RouteParseResult envelopeResult = RouteParser.parse(intent.getStringExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE"));
                    RouteEnvelope2 routeEnvelope;
                    if (envelopeResult instanceof SuccessEnvelope) {
                        routeEnvelope = ((SuccessEnvelope) envelopeResult).envelope;
                    } else {
                        if (!(envelopeResult instanceof GenericRouteEnvelope)) {
                            ErrorThrower.throwDefault();
                            return null;
                        }
                        routeEnvelope = null;
                    }
                    String deliveryText = routeEnvelope != null ? routeEnvelope.requestId : null;
                    String parsedDeliveryId;
                    if (deliveryText != null) {
                        Object parsedId;
                        try {
                            // Parsing and printing the UUID again, then comparing the result with
                            // the input, rejects text UUID.fromString accepts but does not print
                            // back the same way. For example, uppercase hex prints in lowercase,
                            // so the comparison fails and the id becomes null.
                            parsedId = UUID.fromString(deliveryText).toString();
                        } catch (Throwable th) {
                            parsedId = new kotlin.Result.Failure(th);
                        }
                        parsedDeliveryId = (String) (parsedId instanceof kotlin.Result.Failure ? null : parsedId);
                        // only a canonical UUID string is accepted
                        if (parsedDeliveryId == null || !parsedDeliveryId.equals(deliveryText)) {
                            parsedDeliveryId = null;
                        }
                    } else {
                        parsedDeliveryId = null;
                    }
                    parsedRoute = new ObjectPair(mainNavigationRequest, parsedDeliveryId);
                } else {
                    // RouteMissing and ParseFailureResult both give a null request, which is
                    // rebuilt from the intent by RouteIntents.parseRouteArgs below; any other
                    // result type throws.
                    if (!(routeArgsResult instanceof RouteMissing || routeArgsResult instanceof ParseFailureResult)) {
                        ErrorThrower.throwDefault();
                        return null;
                    }
                    parsedRoute = new ObjectPair(null, null);
                }
                MainNavigationRequest mainNavigationRequest2 = (MainNavigationRequest) parsedRoute.first;
                String deliveryId = (String) parsedRoute.second;
                if (mainNavigationRequest2 == null) {
                    mainNavigationRequest2 = RouteIntents.parseRouteArgs(intent);
                }
                MainNavigationActionCoordinator navigationActionCoordinator = mainActivity.navigationActionCoordinator;
                // navigationActionCoordinator is initialised late; reading it before setup throws
                // instead of going on with a null coordinator.
                if (navigationActionCoordinator == null) {
                    ObjectEquality.throwNotInitialized("navigationActionCoordinator");
                    throw null;
                }
                MainTab mainTab = navigationActionCoordinator.currentNavigationState().selectedTab;
                // Display-mode ordinal 0 keeps the request as parsed. Ordinal 1 keeps only the
                // calendar range and statistics, swaps in the currently selected tab and drops the
                // task action and analytics event. Any other ordinal throws.
                int iOrdinal = calendarDisplayMode.ordinal();
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        ErrorThrower.throwDefault();
                        return null;
                    }
                    mainNavigationRequest2 = new MainNavigationRequest(mainTab, mainNavigationRequest2.tasksCalendar, null, mainNavigationRequest2.statistics, null);
                }
                TasksCalendar rangeSelection3 = mainNavigationRequest2.tasksCalendar;
                MainNavigationActionCoordinator navigationActionCoordinator2 = mainActivity.navigationActionCoordinator;
                if (navigationActionCoordinator2 == null) {
                    ObjectEquality.throwNotInitialized("navigationActionCoordinator");
                    throw null;
                }
                OpenDetailsContract taskAction = mainNavigationRequest2.taskAction;
                // outcome starts as the pending marker, and every path below copies that same
                // marker into rejectedMarker. Only the queue-full path leaves outcome unchanged,
                // so only that path later matches equals(rejectedMarker).
                Object outcome = NavigationPendingMarker.INSTANCE;
                NavigationSuccessMarker navigationSuccessMarker = NavigationSuccessMarker.INSTANCE;
                Object rejectedMarker;
                enqueue: {
                    // Without a task action nothing is queued, and navigation goes ahead with a
                    // NavigationIssued carrying a null entry id.
                    if (taskAction == null) {
                        NavigationIssued navigationIssued = new NavigationIssued(null);
                        rejectedMarker = outcome;
                        outcome = navigationIssued;
                    } else {
                        // Queued actions use the request's calendar mode, or WEEK when the request
                        // has no range.
                        ViewRange viewRange = rangeSelection3 != null ? rangeSelection3.mode : ViewRange.WEEK;
                        taskAction.getDate().getClass();
                        ArrayDeque arrayDeque = navigationActionCoordinator2.getPendingEntries();
                        // A delivery id matching an acknowledged id, the in-flight entry or any
                        // queued entry counts as already handled. A null key skips this check and
                        // goes straight to the capacity test.
                        String entryKey = DeliveryIds.normalize(deliveryId);
                        notYetSeen: {
                            if (entryKey != null) {
                                String normalizedKey = DeliveryIds.normalize(entryKey);
                                if (normalizedKey != null) {
                                    if (!navigationActionCoordinator2.getAcknowledgedIds().contains(normalizedKey)) {
                                        PendingNavigationEntry pendingNavigationEntry = navigationActionCoordinator2.getInFlightEntry();
                                        if (!ObjectEquality.equalsNullSafe(pendingNavigationEntry != null ? pendingNavigationEntry.getDeliveryId() : null, normalizedKey)) {
                                            if (arrayDeque != null && arrayDeque.isEmpty()) {
                                                break notYetSeen;
                                            }
                                            Iterator queueIterator = arrayDeque.iterator();
                                            Object queued;
                                            do {
                                                if (!queueIterator.hasNext()) {
                                                    break notYetSeen;
                                                }
                                                queued = queueIterator.next();
                                            } while (!ObjectEquality.equalsNullSafe(((PendingNavigationEntry) queued).getDeliveryId(), normalizedKey));
                                        }
                                    }
                                    // this delivery was already handled or is still queued
                                    rejectedMarker = outcome;
                                    outcome = navigationSuccessMarker;
                                    break enqueue;
                                }
                            }
                        }
                        // at most 32 entries may be pending, the current one included
                        if (arrayDeque.size() + (navigationActionCoordinator2.getInFlightEntry() == null ? 0 : 1) >= 32) {
                            // For example, 31 queued entries plus one in flight make 32, so
                            // outcome stays the pending marker and the request-error toast is
                            // shown below.
                            rejectedMarker = outcome;
                        } else {
                            // Each enqueue takes the coordinator's current token as the entry id
                            // and advances the token by one, so ids grow with each call.
                            long entryId = navigationActionCoordinator2.getNextToken(); navigationActionCoordinator2.setNextToken(entryId + 1);
                            LocalDate actionDate = taskAction.getDate();
                            TasksCalendar actionRange = new TasksCalendar(viewRange, actionDate);
                            MainTab tasksTab = MainTab.TASKS;
                            // The queued entry records that the action must run on the TASKS tab,
                            // with the calendar showing the action date in the chosen view mode.
                            MainNavigationActionContext actionContext = new MainNavigationActionContext(tasksTab, actionRange);
                            rejectedMarker = outcome;
                            arrayDeque.addLast(new PendingNavigationEntry(entryId, taskAction, entryKey, actionContext));
                            outcome = new NavigationIssued(Long.valueOf(entryId));
                        }
                    }
                }
                // Navigation is applied only for NavigationIssued. A duplicate delivery only
                // clears the extras, and a full queue shows a toast before clearing them.
                if (outcome instanceof NavigationIssued) {
                    String previousDeliveryId = mainActivity.baseDeliveryId;
                    // An ON_CREATE source replaces the activity's base delivery id with this
                    // intent's id; any other source keeps the previous id, normalised again.
                    mainActivity.baseDeliveryId = activityEvent == NavigationSource.ON_CREATE ? DeliveryIds.normalize(deliveryId) : DeliveryIds.normalize(previousDeliveryId);
                    mainActivity.navigateTo(mainNavigationRequest2.tab);
                    AnalyticsEvent analyticsEvent2 = mainNavigationRequest2.analyticsEvent;
                    if (analyticsEvent2 != null) {
                        AnalyticsUtils.logEvent(mainActivity, analyticsEvent2.name, analyticsEvent2.params);
                    }
                    // Selecting a range sends it to the calendar view model, then rewrites the
                    // resume state, keeping its last observed date with the flag set to true.
                    if (rangeSelection3 != null) {
                        DailyNotifier calendarViewModel = (DailyNotifier) mainActivity.calendarViewModel.getValue();
                        calendarViewModel.dispatch(new RangeSelectedEvent(rangeSelection3.mode, rangeSelection3.date));
                        LocalDate resumeDate = mainActivity.lastResumeState.getLastObservedDate();
                        mainActivity.lastResumeState = new ResumeDateState(resumeDate, true);
                    }
                    Statistics repeatSelection2 = mainNavigationRequest2.statistics;
                    if (repeatSelection2 != null) {
                        // The period is turned into its code and looked up again through
                        // PeriodTypeLookup before dispatch. Each action reads the view model's own
                        // clock, and the optional second action then selects today.
                        StatisticsPeriodViewModel statisticsPeriodViewModel = (StatisticsPeriodViewModel) statisticsViewModel.getValue();
                        int periodCode = repeatSelection2.period.value;
                        LocalDate today = (LocalDate) statisticsPeriodViewModel.clock.invoke();
                        StatisticsPeriod periodKind = PeriodTypeLookup.fromValue(periodCode);
                        statisticsPeriodViewModel.applyAction(new PeriodSelectedEvent(periodKind, today), today);
                        if (repeatSelection2.resetDailyDateToToday) {
                            StatisticsPeriodViewModel statisticsPeriodViewModel2 = (StatisticsPeriodViewModel) statisticsViewModel.getValue();
                            LocalDate localDate = (LocalDate) statisticsPeriodViewModel2.clock.invoke();
                            statisticsPeriodViewModel2.applyAction(SelectTodayAction.INSTANCE, localDate);
                        }
                    }
                    intent.replaceExtras((Bundle) null);
                } else {
                    if (outcome.equals(navigationSuccessMarker)) {
                        intent.replaceExtras((Bundle) null);
                    } else {
                        if (!outcome.equals(rejectedMarker)) {
                            ErrorThrower.throwDefault();
                            return null;
                        }
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(mainActivity, R.string.error_request_error, 0).show();
                        intent.replaceExtras((Bundle) null);
                    }
                }
                return unitValue;
            }
            case 3:
                // Passes the four slots straight to the renderer as view, gate state, repeat kind
                // and action, in that order.
                NotificationAccessView.render((NotificationAccessView) first, (GateState) second, (RepeatKind) third, (NotificationAction) fourth);
                return unitValue;
            case 4: {
                FlowSignal restoreResult = (FlowSignal) first;
                TimerNotificationScheduler timerNotificationScheduler = (TimerNotificationScheduler) third;
                SessionIdentity sessionIdentity2 = (SessionIdentity) second;
                RefreshReason refreshReason = (RefreshReason) fourth;
                // NoSchedule is matched by equality and leads straight to Applied without touching
                // any notification.
                boolean cancelled = ObjectEquality.equalsNullSafe(restoreResult, NoSchedule.INSTANCE);
                ApplyOutcome applied = ApplyOutcome.Applied;
                if (!cancelled) {
                    boolean completed = ObjectEquality.equalsNullSafe(restoreResult, ClearSchedule.INSTANCE);
                    ApplyOutcome failed = ApplyOutcome.Failed;
                    // On completion the session is cleared, the outcome is recorded and the
                    // scheduled notifications are cleared. The result is Applied only if both the clear and the
                    // second clear return Applied.
                    if (completed) {
                        timerNotificationScheduler.getClass();
                        ApplyOutcome clearStatus;
                        try {
                            // Any exception from the dispatcher's apply call counts as Failed, so
                            // the outcome is still published and the second clear still runs.
                            clearStatus = TimerNotificationScheduler.toOutcome(((NotificationEffectDispatcher) timerNotificationScheduler.lazyStateStore.getValue()).apply(sessionIdentity2));
                        } catch (Exception exception) {
                            // The exception is reported to Crashlytics only when
                            // DebugFlags.enabled is set; otherwise it is dropped silently.
                            if (DebugFlags.enabled) {
                                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
                                Map map = Collections.EMPTY_MAP;
                            }
                            clearStatus = failed;
                        }
                        // A null record is stored for the clear before the second clear runs.
                        timerNotificationScheduler.publishEvent(sessionIdentity2, null, clearStatus);
                        ApplyOutcome restoreStatus = timerNotificationScheduler.clearScheduledNotificationsOnDispatcher(sessionIdentity2);
                        if (clearStatus != applied || restoreStatus != applied) {
                            return failed;
                        }
                    } else {
                        // Count-up and paused signals take the same route and differ only in the
                        // CountDownState passed; runSafely's result is returned directly, without
                        // the event publishing used below.
                        if (restoreResult instanceof ScheduleCountUpReminder) {
                            long time = ((ScheduleCountUpReminder) restoreResult).notificationAtMillis;
                            timerNotificationScheduler.getClass();
                            CountDownState state = CountDownState.CountUpStarted;
                            return TimerNotificationScheduler.runSafely(new ReminderUpdateAction(timerNotificationScheduler, sessionIdentity2, state, time, refreshReason));
                        }
                        if (restoreResult instanceof ScheduleTimerPaused) {
                            long time = ((ScheduleTimerPaused) restoreResult).notificationAtMillis;
                            timerNotificationScheduler.getClass();
                            CountDownState state = CountDownState.TimerPaused;
                            return TimerNotificationScheduler.runSafely(new ReminderUpdateAction(timerNotificationScheduler, sessionIdentity2, state, time, refreshReason));
                        }
                        // A signal that is none of the handled types throws.
                        if (!(restoreResult instanceof ScheduleCountDownEnd)) {
                            ErrorThrower.throwDefault();
                            return null;
                        }
                        long time = ((ScheduleCountDownEnd) restoreResult).notificationAtMillis;
                        timerNotificationScheduler.getClass();
                        // The count-down end runs as a guarded sequence: a prepare step, the
                        // completion step, then the timed task. Each step's outcome decides
                        // whether the next one runs.
                        TimerCleanupStep prepareStep = new TimerCleanupStep(timerNotificationScheduler, sessionIdentity2, 4);
                        CountDownCompletionAction countDownStep = new CountDownCompletionAction(timerNotificationScheduler, sessionIdentity2, time, refreshReason);
                        TimedTask timedTask = new TimedTask(1, time, timerNotificationScheduler, sessionIdentity2);
                        // The two rollback steps are the cleanup step with kinds 0 and 1. They run
                        // only if the timed task fails, and their own outcomes are ignored.
                        TimerCleanupStep rollbackFirst = new TimerCleanupStep(timerNotificationScheduler, sessionIdentity2, 0);
                        TimerCleanupStep rollbackSecond = new TimerCleanupStep(timerNotificationScheduler, sessionIdentity2, 1);
                        DebugFlags exceptionLogger = DebugFlags.INSTANCE;
                        TaskStatsBinder logException = new TaskStatsBinder(1, exceptionLogger, DebugFlags.class, "logException", "logException(Ljava/lang/Throwable;)V",
                                0, 3);
                        // The runner's error handler is a reference to DebugFlags.logException, so
                        // a step that throws is logged through it.
                        GuardedStepRunner stepRunner = new GuardedStepRunner();
                        stepRunner.errorHandler = logException;
                        // A failed prepare step returns Failed at once, without publishing any
                        // event.
                        if (stepRunner.run(prepareStep) == failed) {
                            return failed;
                        }
                        ApplyOutcome countDownStatus = stepRunner.run(countDownStep);
                        CountDownState doneState = CountDownState.CountDownDone;
                        // A failed completion step publishes the CountDownDone event with Failed
                        // but runs no rollback.
                        if (countDownStatus == failed) {
                            timerNotificationScheduler.publishEvent(sessionIdentity2, new TriggerItemB(doneState, time), failed);
                            return failed;
                        }
                        if (stepRunner.run(timedTask) == failed) {
                            // undo the earlier steps in reverse order
                            stepRunner.run(rollbackSecond);
                            stepRunner.run(rollbackFirst);
                            return failed;
                        }
                        // Only when all three steps succeed is the CountDownDone event published
                        // with Applied, before falling through to return Applied.
                        timerNotificationScheduler.publishEvent(sessionIdentity2, new TriggerItemB(doneState, time), applied);
                    }
                }
                return applied;
            }
            case 5: {
                WidgetConfigSaver widgetConfigSaver = (WidgetConfigSaver) first;
                CompletionReady completionReady = (CompletionReady) second;
                Ref.ObjectRef cacheHolder = (Ref.ObjectRef) third;
                ResultMapper resultMapper = (ResultMapper) fourth;
                // Claims a pending save at most once. The request is taken only if the holder is
                // in CompletionReady for the same correlation id and not yet claimed, and the
                // state is switched to claimed before the mapper runs.
                SaveStateHolder timerStateController = widgetConfigSaver.stateHolder;
                String requestId = completionReady.request.correlationId;
                timerStateController.getClass();
                requestId.getClass();
                SnapshotState snapshotState = (SnapshotState) timerStateController.delegate;
                CompletionReady completionReady2 = snapshotState instanceof CompletionReady ? (CompletionReady) snapshotState : null;
                WidgetConfigSaveRequest uploadRequest;
                // A different correlation id, any other state type, or a request that is already
                // claimed leaves uploadRequest null, and the case then does nothing.
                if (ObjectEquality.equalsNullSafe(completionReady2 != null ? completionReady2.request.correlationId : null, requestId)) {
                    boolean consumed = completionReady2.isClaimed;
                    uploadRequest = completionReady2.request;
                    if (!consumed) {
                        timerStateController.delegate = new CompletionReady(uploadRequest, true);
                    } else {
                        uploadRequest = null;
                    }
                } else {
                    uploadRequest = null;
                }
                if (uploadRequest != null) {
                    // The claimed request is handed to the caller through cacheHolder before
                    // resultMapper consumes it.
                    cacheHolder.element = uploadRequest;
                    resultMapper.invoke(uploadRequest);
                    SaveStateHolder timerStateController2 = widgetConfigSaver.stateHolder;
                    String uploadId = uploadRequest.correlationId;
                    timerStateController2.getClass();
                    uploadId.getClass();
                    SnapshotState snapshotState2 = (SnapshotState) timerStateController2.delegate;
                    CompletionReady completionReady3 = snapshotState2 instanceof CompletionReady ? (CompletionReady) snapshotState2 : null;
                    // Once the mapper returns, the state moves to ReadySaveState only if it still
                    // holds the same claimed request; a state replaced in the meantime is left as
                    // it is.
                    if (ObjectEquality.equalsNullSafe(completionReady3 != null ? completionReady3.request.correlationId : null, uploadId) && completionReady3.isClaimed) {
                        timerStateController2.delegate = new ReadySaveState(uploadId);
                    }
                }
                return unitValue;
            }
            case 6: {
                Context context = (Context) first;
                WidgetRenderInput widgetRenderInput = (WidgetRenderInput) second;
                ArrayList items = (ArrayList) third;
                TodayTasksState taskSource = (TodayTasksState) fourth;
                String ownerUserId = widgetRenderInput.ownerUserId;
                // Stores the rendered items under the owner user id together with the total task
                // count, which is taken from the state and not from items.
                int size = taskSource.tasks.getItems().size();
                context.getClass();
                return WidgetTodayTasksService.dataStore.writeItems(context, ownerUserId, items, size);
            }
            case 7: {
                Context context2 = (Context) first;
                WidgetRenderInput widgetRenderInput2 = (WidgetRenderInput) second;
                int[] widgetIds = (int[]) third;
                TodayTasksState taskSource = (TodayTasksState) fourth;
                long ownerEpoch = widgetRenderInput2.ownerEpoch;
                String ownerUserId = widgetRenderInput2.ownerUserId;
                // Collects the widget ids into a set, packs them with owner, date, week start,
                // language, task state and revision into one render state, and returns the
                // renderer's result.
                Set setOfInts = CollectionUtils.toIntSet(widgetIds);
                LocalDate localDate2 = widgetRenderInput2.date;
                DayOfWeek dayOfWeek = widgetRenderInput2.startOfWeek;
                String language = widgetRenderInput2.language;
                Long weekStartRevision = widgetRenderInput2.weekStartRevision;
                return TodayTasksWidgetLogic.render(context2,
                        new TodayTasksRenderState(ownerEpoch, ownerUserId, setOfInts, localDate2, dayOfWeek, language, taskSource, weekStartRevision));
            }
            case 8: {
                Context context3 = (Context) first;
                WidgetRenderInput widgetRenderInput3 = (WidgetRenderInput) second;
                ArrayList items = (ArrayList) third;
                TodoTasksState todoTaskSource = (TodoTasksState) fourth;
                String ownerUserId = widgetRenderInput3.ownerUserId;
                int size = todoTaskSource.tasks.getItems().size();
                context3.getClass();
                return WidgetTodayTodoTasksService.dataStore.writeItems(context3, ownerUserId, items, size);
            }
            case 9: {
                Context context4 = (Context) first;
                WidgetRenderInput widgetRenderInput4 = (WidgetRenderInput) second;
                int[] widgetIds = (int[]) third;
                TodoTasksState todoTaskSource = (TodoTasksState) fourth;
                long ownerEpoch = widgetRenderInput4.ownerEpoch;
                String ownerUserId = widgetRenderInput4.ownerUserId;
                Set setOfInts2 = CollectionUtils.toIntSet(widgetIds);
                LocalDate localDate3 = widgetRenderInput4.date;
                DayOfWeek dayOfWeek2 = widgetRenderInput4.startOfWeek;
                String language = widgetRenderInput4.language;
                Long weekStartRevision = widgetRenderInput4.weekStartRevision;
                return TodayTodoWidgetLogic.render(context4,
                        new WidgetUpdate(ownerEpoch, ownerUserId, setOfInts2, localDate3, dayOfWeek2, language, todoTaskSource, weekStartRevision));
            }
            default:
                // Every kind outside 0 to 9 lands here; the slots are a Function0, a result
                // mapper, a Context and an OkHttp interceptor.
                return NetworkProvider.createClient((Function0) first, (ResultMapper) second, (Context) third, (okhttp3.Interceptor) fourth);
        }
    }

    /**
     * General constructor. Nothing checks that kind matches the argument types until invoke()
     * casts them.
     */
    public ActionTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }
}
