/*
 * Turns one click on a today_tasks or today_todo_tasks collection item into either an in-app
 * navigation or a broadcast back to the widget's provider. onCreate reads the provider extra and
 * then the click data through WidgetActionRegistry.readClickData, resolves a single ClickOutcome,
 * and runs exactly one switch branch. Failures go through reportErrorAndFinish, which reports a
 * ResultStatus with a WidgetActionFeedbackTarget describing the widget and then removes the task.
 * parseUuidOrNull is the shared task id check, used when choosing the outcome and again inside the
 * branches.
 */
package com.fenlania.relax.feature.widgets;

import unnamed.ObjectEquality;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenlania.relax.Application;
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasks;
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasks;

import java.time.LocalDate;
import java.util.Objects;
import java.util.UUID;

import unnamed.ButtonRole;
import unnamed.ClickOutcome;
import unnamed.CoroutineErrors;
import unnamed.DateAlarmRecord;
import unnamed.ErrorReporter;
import unnamed.ErrorThrower;
import unnamed.MainNavigationRequest;
import unnamed.MainTab;
import unnamed.QuantityLogEditorRoute;
import unnamed.RelaxUtilities;
import unnamed.ErrorReporter2;
import unnamed.ResultStatus;
import unnamed.RouteIntents;
import unnamed.RouteOrigin;
import unnamed.SearchRouteHelpers;
import unnamed.OpenDetails2;
import unnamed.TaskTimerWidgetHelper;
import unnamed.ViewRange;
import unnamed.TasksCalendar;
import unnamed.WeekStartSnapshot;
import unnamed.WidgetActionFeedbackTarget;
import unnamed.WidgetActionKind;
import unnamed.WidgetActionPayload;
import unnamed.WidgetActionRegistry;
import unnamed.WidgetRenderUtils;

// Dispatches widget collection item clicks. The action is chosen from the payload's click target and whether the clicked task is a quantity task.
public final class WidgetCollectionClickDispatchActivity extends Activity {

    /**
     * Passes the error and its target to RelaxUtilities.scheduleFeedbackSync, tagged with this
     * class's name, then calls finishAndRemoveTask so the activity does not stay open after a
     * failed click. Finishing does not stop onCreate, so every caller returns or breaks right
     * after this call.
     */
    public final void reportErrorAndFinish(ResultStatus error, WidgetActionFeedbackTarget widgetActionPayload) {
        Context appContext = getApplicationContext();
        RelaxUtilities.scheduleFeedbackSync(appContext, "WidgetCollectionClickDispatchActivity", error, widgetActionPayload);
        finishAndRemoveTask();
    }

    // Returns null when the id is not a valid UUID.
    private static UUID parseUuidOrNull(String rawId) {
        Object parsed;
        // Any Throwable from UUID.fromString, for example from a malformed id such as "abc", is
        // wrapped in kotlin.Result.Failure, and the return maps that failure to null. Callers
        // therefore only ever see a UUID or null.
        try {
            parsed = UUID.fromString(rawId);
        } catch (Throwable e) {
            parsed = new kotlin.Result.Failure(e);
        }
        return (UUID) (parsed instanceof kotlin.Result.Failure ? null : parsed);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        // A missing provider extra is reported before anything else is read, so the feedback
        // target carries no widget context at all.
        String provider = intent.getStringExtra("EXTRA_PROVIDER");
        if (provider == null) {
            reportErrorAndFinish(ResultStatus.InvalidSignature, new WidgetActionFeedbackTarget(null, null, null, null, 28));
            return;
        }

        // Only the two known provider strings map to a DateAlarmRecord. Any other value leaves
        // entity null, and the early feedback targets below then pass null instead of the provider
        // string.
        DateAlarmRecord entity;
        if (provider.equals("today_tasks")) {
            entity = DateAlarmRecord.TodayTasks;
        } else if (provider.equals("today_todo_tasks")) {
            entity = DateAlarmRecord.TodayTodoTasks;
        } else {
            entity = null;
        }

        // A null payload means no click data could be read for this provider under the
        // collection_click key, and it is reported as InvalidSignature.
        WidgetActionPayload payload = WidgetActionRegistry.readClickData(
                this, intent, provider, "collection_click");
        if (payload == null) {
            reportErrorAndFinish(ResultStatus.InvalidSignature, new WidgetActionFeedbackTarget(entity, entity != null ? provider : null, null, null, 28));
            return;
        }

        // A null task id is treated like an empty one, which later selects OpenCalendar.
        String taskId = payload.taskId == null ? "" : payload.taskId;
        ButtonRole clickTarget = payload.collectionClickTarget;
        Boolean isQuantityTask = payload.collectionClickIsQuantityTask;
        // Both the click target and the quantity flag are needed to choose an outcome. From this
        // point the payload's widget id is known, so it is included in the feedback.
        if (clickTarget == null || isQuantityTask == null) {
            reportErrorAndFinish(ResultStatus.InvalidSignature, new WidgetActionFeedbackTarget(entity, entity != null ? provider : null, payload.appWidgetId, null, 24));
            return;
        }

        // Shared feedback target for every later failure. Unlike the earlier targets, it uses
        // payload.provider even when entity is null.
        final WidgetActionFeedbackTarget errorCtx = new WidgetActionFeedbackTarget(entity, payload.provider, payload.appWidgetId, null, 24);
        final boolean iqTask = isQuantityTask;
        final boolean replySelectingAction = clickTarget == ButtonRole.Action;

        final ClickOutcome clickOutcome;
        // Traced outcomes: taskId "" gives OpenCalendar. "   " is blank and "abc" fails parsing,
        // so both give InvalidTaskId. A valid UUID on a quantity task clicked on the Action target
        // gives OpenQuantity. Otherwise, Primary gives OpenTaskDetails, and any other target,
        // including Action on a non-quantity task, gives DispatchToProvider.
        if (taskId.length() == 0) {
            clickOutcome = ClickOutcome.OpenCalendar;
        } else {
            String rawId = !StringsKt.isBlank(taskId) ? taskId : null;
            UUID taskIdUuid;
            if (rawId != null) {
                taskIdUuid = parseUuidOrNull(rawId);
            } else {
                taskIdUuid = null;
            }
            if (taskIdUuid == null) {
                clickOutcome = ClickOutcome.InvalidTaskId;
            } else if (iqTask && replySelectingAction) {
                clickOutcome = ClickOutcome.OpenQuantity;
            } else if (clickTarget == ButtonRole.Primary) {
                clickOutcome = ClickOutcome.OpenTaskDetails;
            } else {
                clickOutcome = ClickOutcome.DispatchToProvider;
            }
        }

        switch (clickOutcome) {
            case OpenCalendar: {
                // Today's date is read at click time, so the calendar opens on the day the user
                // tapped.
                LocalDate taskDate = LocalDate.now();
                Intent taskIntent = TaskTimerWidgetHelper.buildCalendarIntent(this, taskDate);
                taskIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(taskIntent);
                finish();
                break;
            }
            case OpenTaskDetails: {
                // The id is parsed again here, and a null result is reported as InvalidSignature
                // before any details route is built.
                String rawId = StringsKt.isBlank(taskId) ? null : taskId;
                UUID taskIdUuid;
                if (rawId != null) {
                    taskIdUuid = parseUuidOrNull(rawId);
                } else {
                    taskIdUuid = null;
                }
                if (taskIdUuid == null) {
                    reportErrorAndFinish(ResultStatus.InvalidSignature, errorCtx);
                    break;
                }
                LocalDate taskDate = LocalDate.now();
                // Opens the tasks tab in week view around today, with details requested for this
                // task on today's date.
                Intent taskIntent = RouteIntents.createInAppIntent(
                        this, new MainNavigationRequest(MainTab.TASKS, new TasksCalendar(ViewRange.WEEK, taskDate), new OpenDetails2(taskIdUuid, taskDate), null, null, 24));
                taskIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(taskIntent);
                finish();
                break;
            }
            case OpenQuantity: {
                // Quantity logging opens only for the account that owns the widget data. The
                // current user id from the application's network client is compared with
                // payload.ownerUserId, and a mismatch is reported as OwnerMismatch.
                String ownerUserId = payload.ownerUserId;
                Context appContext = this.getApplicationContext();
                // An application context of any other type is a setup error. It is thrown as an
                // illegal state rather than reported, and the activity is not finished on this
                // path.
                if (!(appContext instanceof Application)) {
                    ErrorThrower.throwIllegalState(ErrorReporter.prefixed(appContext, "Application must implement AppEntryPoint: "));
                    return;
                }

                Application container = (Application) appContext;
                if (!ObjectEquality.equalsNullSafe(container.getNetworkClient().accountSession.getCurrentUserId(), ownerUserId)) {
                    reportErrorAndFinish(ResultStatus.OwnerMismatch, errorCtx);
                    break;
                }

                LocalDate taskDate = LocalDate.now();
                final String rawTaskId = StringsKt.isBlank(taskId) ? null : taskId;
                UUID taskIdUuid;
                if (rawTaskId != null) {
                    taskIdUuid = parseUuidOrNull(rawTaskId);
                } else {
                    taskIdUuid = null;
                }
                // With a parsed id, two intents start together: the tasks tab in week view below,
                // and on top the quantity log editor for this task and today's date in yyyy-MM-dd
                // form. Pressing back from the editor therefore lands in the task list. Only the
                // first intent gets FLAG_ACTIVITY_NEW_TASK.
                Intent[] intents;
                if (taskIdUuid == null) {
                    // If parsing yields null, the user gets today's calendar instead of an editor.
                    LocalDate todayInLambda = LocalDate.now();
                    intents = new Intent[] {TaskTimerWidgetHelper.buildCalendarIntent(this, todayInLambda)};
                    intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    String taskIdStr = Objects.requireNonNull(taskIdUuid.toString());
                    String dateStr = taskDate.toString();
                    intents = new Intent[] {
                            RouteIntents.createInAppIntent(
                                    this,
                                    new MainNavigationRequest(MainTab.TASKS, new TasksCalendar(ViewRange.WEEK, taskDate), null, null, null, 12)
                            ),
                            SearchRouteHelpers.buildWidgetIntent(this, RouteOrigin.WIDGET, new QuantityLogEditorRoute(taskIdStr, null, dateStr, 2))
                    };
                    intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                startActivities(intents);
                finish();
                break;
            }
            case DispatchToProvider: {
                String rawOwnerUserId = payload.ownerUserId;
                WeekStartSnapshot weekStartSnapshot = payload.weekStartSnapshot;
                WidgetActionKind actionKind = payload.actionKind;
                Intent widgetIntent;
                WidgetActionPayload intentPayload;
                // Hands the check action back to the widget's own provider. An explicit broadcast
                // is built for WidgetTodayTasks or WidgetTodayTodoTasks with the provider-specific
                // action and EXTRA_TASK_ID, plus a new WidgetActionPayload that repeats the
                // provider, action, task id, owner, week-start snapshot and action kind.
                if (ObjectEquality.equalsNullSafe(payload.provider, "today_tasks")) {
                    widgetIntent = new Intent(this, WidgetTodayTasks.class);
                    widgetIntent.setAction("ACTION_TODAY_TASKS_CHECK_TASK");
                    widgetIntent.putExtra("EXTRA_TASK_ID", taskId);
                    intentPayload = new WidgetActionPayload(
                            "today_tasks",
                            "ACTION_TODAY_TASKS_CHECK_TASK",
                            taskId,
                            null,
                            rawOwnerUserId,
                            null,
                            null,
                            weekStartSnapshot,
                            actionKind,
                            weekStartSnapshot != null ? 3 : 2,
                            104
                    );
                } else if (ObjectEquality.equalsNullSafe(payload.provider, "today_todo_tasks")) {
                    widgetIntent = new Intent(this, WidgetTodayTodoTasks.class);
                    widgetIntent.setAction("ACTION_TODAY_TODO_TASKS_CHECK_TASK");
                    widgetIntent.putExtra("EXTRA_TASK_ID", taskId);
                    intentPayload = new WidgetActionPayload(
                            "today_todo_tasks",
                            "ACTION_TODAY_TODO_TASKS_CHECK_TASK",
                            taskId,
                            null,
                            rawOwnerUserId,
                            null,
                            null,
                            weekStartSnapshot,
                            actionKind,
                            weekStartSnapshot != null ? 3 : 2,
                            104
                    );
                } else {
                    // A provider other than the two known ones has no broadcast target, so it is
                    // logged as a warning and reported.
                    CoroutineErrors.logWarning("Unknown widget provider");
                    reportErrorAndFinish(ResultStatus.InvalidSignature, errorCtx);
                    break;
                }

                // withPayload can return null. In that case no broadcast is sent, but the activity
                // still finishes.
                widgetIntent = WidgetActionRegistry.withPayload(this, widgetIntent, intentPayload);
                if (widgetIntent != null) {
                    sendBroadcast(widgetIntent);
                }
                // No screen follows this click, so the task is removed as well, as on the error
                // path.
                finishAndRemoveTask();
                break;
            }
            // Blank or unparsable task ids end here with InvalidSignature.
            case InvalidTaskId:
                reportErrorAndFinish(ResultStatus.InvalidSignature, errorCtx);
                break;
            // Guard for any ClickOutcome constant not listed above.
            default:
                ErrorReporter2.noWhenBranchMatched();
                return;
        }
    }
}
