/*
 * Trampoline activity started by a click on a progress-tasks widget row. onCreate checks the
 * intent's signed click data with WidgetActionRegistry.readClickData. On success it launches an
 * open-details request for the row's widget, owner and task through MiscUtils.launchInScope, with
 * CoroutineBody(this, 27, payload) handling it. A failed check goes to reportErrorAndFinish, which
 * schedules an InvalidSignature feedback sync and closes the activity together with its task.
 */
package com.fenlania.relax.feature.widgets.progress_tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetActionType;
import unnamed.CoroutineBody;
import unnamed.DateAlarmRecord;
import unnamed.MiscUtils;
import unnamed.RelaxUtilities;
import unnamed.ResultStatus;
import unnamed.WeekStartSnapshot;
import unnamed.WidgetActionFeedbackTarget;
import unnamed.WidgetActionPayload;
import unnamed.WidgetActionRegistry;
import unnamed.WidgetConfiguredTaskActionRequest;

/**
 * Opens the task of a clicked progress-tasks widget row, as the check-in widget's dispatch
 * activity does for its rows.
 */
public final class WidgetProgressTasksClickDispatchActivity extends Activity {
    public static final int INIT_MARKER = 0;

    /**
     * Every error is attributed to the ProgressTasks entity and the "progress_tasks" provider.
     */
    public final void reportErrorAndFinish(ResultStatus error, Integer appWidgetId, WeekStartSnapshot widgetPayload) {
        // The application context is used here because this activity finishes on the next line
        // while the sync is only scheduled.
        Context appContext = getApplicationContext();
        RelaxUtilities.scheduleFeedbackSync(appContext, "WidgetProgressTasksClickDispatchActivity", error, new WidgetActionFeedbackTarget(DateAlarmRecord.ProgressTasks, "progress_tasks", appWidgetId, widgetPayload, 8));
        finishAndRemoveTask();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Accepts only the click data that buildProgressTaskViews signs for a row.
        WidgetActionPayload widgetPayload = WidgetActionRegistry.readClickData(
                this,
                getIntent(),
                "progress_tasks",
                "progress_tasks_open_task_details"
        );
        // No widget id or payload is known when the signature check fails, so both reach the
        // feedback target as null.
        if (widgetPayload == null) {
            reportErrorAndFinish(ResultStatus.InvalidSignature, null, null);
            return;
        }

        // The activity is handed to both launchInScope and CoroutineBody, and onCreate itself does
        // not finish on this path.
        MiscUtils.launchInScope(
                this,
                "WidgetProgressTasksClickDispatchActivity.openTaskDetails",
                new WidgetConfiguredTaskActionRequest(
                        DateAlarmRecord.ProgressTasks,
                        WidgetActionType.OpenDetails,
                        widgetPayload.appWidgetId,
                        widgetPayload.ownerUserId,
                        widgetPayload.taskId,
                        null,
                        null
                ),
                new CoroutineBody(
                        this,
                        27,
                        widgetPayload
                )
        );
    }
}
